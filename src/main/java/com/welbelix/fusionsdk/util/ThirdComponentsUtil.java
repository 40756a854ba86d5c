/*
 * Tells third-party components of user events; no third-party component is bundled, so a logout
 * is only logged.
 */
package com.welbelix.fusionsdk.util;

import android.app.Activity;

public final class ThirdComponentsUtil {
    private static final ThirdComponentsUtil INSTANCE = new ThirdComponentsUtil();

    public static ThirdComponentsUtil getInstance() {
        return INSTANCE;
    }

    public void onUserLogout(Activity activity) {
        MkLog.i("onUserLogout: no third-party component is bundled");
    }
}
