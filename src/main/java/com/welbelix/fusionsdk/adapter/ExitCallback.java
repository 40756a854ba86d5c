/*
 * Reports a successful MK exit to the adapter; a failed exit reports nothing.
 */
package com.welbelix.fusionsdk.adapter;

import com.mk.sdk.MKSDK;

final class ExitCallback implements MKSDK.IMKSDKExitCallback {
    final BaseAdapter adapter;

    ExitCallback(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void exit(boolean isSuccess) {
        if (isSuccess) {
            adapter.afterExitSDK();
        }
    }
}
