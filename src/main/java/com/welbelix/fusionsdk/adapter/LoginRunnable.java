/*
 * Hands one logged-in account back to the adapter's four-argument afterLoginSDK, adding the saved
 * channel name and null as the last argument.
 */
package com.welbelix.fusionsdk.adapter;

import com.welbelix.fusionsdk.entity.ApiLoginAccount;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.util.MkLog;

final class LoginRunnable implements Runnable {
    final BaseAdapter adapter;
    private final ApiLoginAccount account;

    LoginRunnable(BaseAdapter adapter, ApiLoginAccount account) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public final void run() {
        MkLog.i("afterLoginSDK");
        String channelName = UsLocalSaveHelper.getInstance().getChannelName();
        // The adapter's activity and the channel name are read when the runnable runs, not when it
        // was built.
        adapter.afterLoginSDK(this.adapter.activity, this.account,
                channelName, null);
    }
}
