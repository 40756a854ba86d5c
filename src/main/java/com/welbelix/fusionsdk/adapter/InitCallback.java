/*
 * Reports the MK SDK's init result to the adapter: success, or failure -1 with the SDK's message.
 */
package com.welbelix.fusionsdk.adapter;

import com.mk.sdk.MKSDK;
import com.welbelix.fusionsdk.util.MkLog;

final class InitCallback implements MKSDK.IMKSDKInitCallback {
    final BaseAdapter adapter;

    InitCallback(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initFail(String msg) {
        MkLog.i("初始化SDK失败-" + msg);
        adapter.afterInitSDKFailed(-1, msg);
    }

    @Override
    public void initSuccess() {
        MkLog.i("初始化SDK成功");
        adapter.afterInitSDK();
    }
}
