/*
 * The fusion layer's log, written to android.util.Log under one tag.
 */
package com.welbelix.fusionsdk.util;

import android.util.Log;

public final class MkLog {
    /**
     * Shared by all four methods, so filtering logs on this tag shows every fusion message.
     */
    private static final String TAG = "FusionSDK";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
