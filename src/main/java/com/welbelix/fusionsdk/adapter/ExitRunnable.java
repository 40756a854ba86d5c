/*
 * Runs the exit cleanup in ExitUtil and then tells the saved game listener that exit succeeded,
 * skipping the listener when none is saved.
 */
package com.welbelix.fusionsdk.adapter;

import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;
import com.welbelix.fusionsdk.util.ExitUtil;

final class ExitRunnable implements Runnable {
    final BaseAdapter adapter;

    ExitRunnable(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ExitUtil.onExit();
        FusionSDKListener l = UsLocalSaveHelper.getInstance().getUsListener();
        if (l != null) {
            l.onExitSuccess();
        }
    }
}
