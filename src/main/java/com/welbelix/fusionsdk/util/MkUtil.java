/*
 * Small helpers for the adapters: a short tip to the player and the app's name.
 */
package com.welbelix.fusionsdk.util;

import android.content.Context;
import android.widget.Toast;

public final class MkUtil {
    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
