/*
 * Tells the game's listener how a logout ended; nothing is told when there is no listener.
 */
package com.welbelix.fusionsdk.helper;

import android.app.Activity;

import com.welbelix.fusionsdk.listener.FusionSDKListener;

public final class LogoutHelper {
    public static void notifyLogoutResult(Activity activity, boolean success, int code, String msg,
                                          FusionSDKListener listener) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onLogoutSuccess();
        } else {
            listener.onLogoutFailed(code, msg);
        }
    }
}
