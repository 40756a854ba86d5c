/*
 * Carries one logout result and, when run, passes it to the game listener through LogoutHelper,
 * first telling third-party components about the logout on success.
 */
package com.welbelix.fusionsdk.adapter;

import com.welbelix.fusionsdk.helper.LogoutHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;
import com.welbelix.fusionsdk.util.MkLog;
import com.welbelix.fusionsdk.util.ThirdComponentsUtil;

final class LogoutRunnable implements Runnable {
    final BaseAdapter adapter;
    private final boolean success;
    private final int errorCode;
    private final String message;

    LogoutRunnable(BaseAdapter adapter, boolean success, int errorCode,
                   String message) {
        this.adapter = adapter;
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        MkLog.i("afterLogoutSDK,isSuccess=" + this.success);
        // Third-party components are told of the logout only on success, but the listener is
        // notified either way, with the error code and message.
        if (success) {
            ThirdComponentsUtil.getInstance().onUserLogout(this.adapter.activity);
        }
        // The listener and the adapter's activity are read when the runnable runs, not when it is
        // built, so they reflect the state at that moment.
        FusionSDKListener usListener = UsLocalSaveHelper.getInstance().getUsListener();
        LogoutHelper.notifyLogoutResult(adapter.activity, success, errorCode, message,
                usListener);
    }
}
