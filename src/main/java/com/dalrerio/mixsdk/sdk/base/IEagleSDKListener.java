/*
 * Receives EagleSDK's results; EagleSDK calls every registered listener.
 */
package com.dalrerio.mixsdk.sdk.base;

import com.dalrerio.mixsdk.sdk.ProductQueryResult;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;

import java.util.List;

/**
 * EagleSDK calls these methods on each registered listener, in registration order.
 */
public interface IEagleSDKListener {
    void onResult(int code, String msg);

    void onLoginResult(String resultStr);

    /**
     * EagleSDK dispatches only the String overload below; this no-argument form is not called by
     * EagleSDK.
     */
    void onSwitchAccount();

    void onSwitchAccount(String resultStr);

    void onLogout();

    void onLoginFail(int code, String msg);

    /**
     * Called right after onLoginResult for the same login, with the token parsed from that string;
     * the token is null if parsing failed.
     */
    void onAuthResult(EagleToken eStationAuthResult);

    void onProductQueryResult(List<ProductQueryResult> results);
}
