/*
 * The game's listener for every result of the fusion layer; the game saves it in
 * UsLocalSaveHelper before it calls the adapter.
 */
package com.welbelix.fusionsdk.listener;

import com.welbelix.fusionsdk.entity.ApiLoginAccount;

public interface FusionSDKListener {
    void onInitSuccess();

    void onInitFailed(int code, String msg);

    void onLoginSuccess(String channelName, ApiLoginAccount account);

    void onLoginFailed(String channelName, int code, int errorCode, String msg);

    void onLogoutSuccess();

    void onLogoutFailed(int code, String msg);

    void onPaySuccess();

    void onPayFailed(int code, String msg);

    void onExitSuccess();
}
