/*
 * Cleans up the fusion layer's state when the game exits: the saved role is cleared.
 */
package com.welbelix.fusionsdk.util;

import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;

public final class ExitUtil {
    public static void onExit() {
        MkLog.i("onExit");
        UsLocalSaveHelper.getInstance().setUsGameRoleInfo(null);
    }
}
