/*
 * Hands an MK login to the adapter: the MKUser's four values as the account map, or failure 22002
 * with the SDK's message.
 */
package com.welbelix.fusionsdk.adapter;

import com.mk.sdk.MKSDK;
import com.mk.sdk.models.biz.output.MKUser;

import java.util.HashMap;

final class LoginCallback implements MKSDK.IMKSDKLoginCallback {
    final BaseAdapter adapter;

    LoginCallback(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loginSuccess(MKUser user) {
        HashMap<String, String> accountMap = new HashMap<String, String>();
        accountMap.put("accessToken", user.getAccessToken());
        accountMap.put("username", user.getUsername());
        accountMap.put("userId", user.getUserId());
        accountMap.put("token", user.getToken());
        adapter.afterLoginSDK(adapter.getApiLoginAccount(accountMap));
    }

    @Override
    public void loginFail(String msg) {
        adapter.afterLoginSDKFailed(22002, msg);
    }
}
