/*
 * The game's listener for EaglePlatform's results, given to EaglePlatform.init.
 */
package com.dalrerio.mixsdk.sdk.platform;

import com.dalrerio.mixsdk.sdk.ProductQueryResult;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;

import java.util.List;

/**
 * Called only from EaglePlatform's internal sdkListener, which translates EagleSDK's results.
 */
public interface EagleInitListener {
    /**
     * Receives code 1 when Baidu's init succeeds and code 2 otherwise.
     */
    void onInitResult(int resultCode, String resultMsg);

    void onLoginFail(int errorCode, String msg);

    /**
     * EaglePlatform always passes 4 as the code; the token may be null.
     */
    void onLoginResult(int resultCode, EagleToken token);

    void onLogout();

    /**
     * Receives code 10 for a paid order and 11 otherwise, with Baidu's message.
     */
    void onPayResult(int resultCode, String result);

    void onProductQueryResult(List<ProductQueryResult> mProductQueryList);

    void onSwitchAccount(EagleToken token);
}
