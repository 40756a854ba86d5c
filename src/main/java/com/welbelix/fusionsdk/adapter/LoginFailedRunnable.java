/*
 * Reports one login failure, with its error code and message, to the saved game listener together
 * with the saved channel name.
 */
package com.welbelix.fusionsdk.adapter;

import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;
import com.welbelix.fusionsdk.util.MkLog;

final class LoginFailedRunnable implements Runnable {
    final BaseAdapter adapter;
    private final int errorCode;
    private final String message;

    LoginFailedRunnable(BaseAdapter adapter, int errorCode, String message) {
        this.adapter = adapter;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        MkLog.i("afterLoginSDKFailed");
        FusionSDKListener l = UsLocalSaveHelper.getInstance().getUsListener();
        String channelName = UsLocalSaveHelper.getInstance().getChannelName();
        // With no saved listener the failure is only logged; the constant 2 is passed to
        // onLoginFailed as it stands.
        if (l != null) {
            l.onLoginFailed(channelName, 2, errorCode, message);
        }
    }
}
