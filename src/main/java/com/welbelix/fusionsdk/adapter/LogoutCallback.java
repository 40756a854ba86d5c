/*
 * Reports an MK logout to the adapter as a successful logout.
 */
package com.welbelix.fusionsdk.adapter;

import com.mk.sdk.MKSDK;
import com.welbelix.fusionsdk.util.MkLog;

final class LogoutCallback implements MKSDK.IMKSDKLogoutCallback {
    final BaseAdapter adapter;

    LogoutCallback(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void logout() {
        MkLog.i("MKSDK 注销成功");
        adapter.afterLogoutSDK();
    }
}
