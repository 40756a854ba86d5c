/*
 * Told of the order that EaglePlatform.pay creates, or of the error.
 */
package com.dalrerio.mixsdk.sdk.impl.listeners;

import com.dalrerio.mixsdk.sdk.verify.EagleOrder;

public interface ISDKOrderIDListener {
    void onSuccess(EagleOrder eagleOrder);

    void onFailed(int errCode, String errMsg);
}
