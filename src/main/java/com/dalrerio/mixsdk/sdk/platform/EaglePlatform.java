/*
 * The mix SDK's facade for the game. init keeps the game's listener, registers one listener with
 * EagleSDK that turns its results into EagleInitListener calls, creates the channel's user plugin
 * and starts the Baidu init. User actions go to the plugin, payment and lifecycle calls to BaiduSDK.
 */
package com.dalrerio.mixsdk.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.dalrerio.mixsdk.sdk.BaiduSDK;
import com.dalrerio.mixsdk.sdk.BaiduUser;
import com.dalrerio.mixsdk.sdk.EagleSDK;
import com.dalrerio.mixsdk.sdk.EagleUserAdapter;
import com.dalrerio.mixsdk.sdk.PayParams;
import com.dalrerio.mixsdk.sdk.ProductQueryResult;
import com.dalrerio.mixsdk.sdk.UserExtraData;
import com.dalrerio.mixsdk.sdk.base.IEagleSDKListener;
import com.dalrerio.mixsdk.sdk.impl.listeners.ISDKOrderIDListener;
import com.dalrerio.mixsdk.sdk.verify.EagleOrder;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;

import java.util.List;

/**
 * Process-wide singleton. init must run before any other call, because the methods below use user
 * and initListener without checking them.
 */
public class EaglePlatform {
    private static final EaglePlatform INSTANCE = new EaglePlatform();

    /**
     * Set by init; the forwarding methods call it directly, so a result arriving before init has
     * no listener to reach.
     */
    private EagleInitListener initListener;
    /**
     * Created in init. login, logout, switchLogin, exitSDK, isSupportMethod and submitExtraData
     * all go through it.
     */
    private EagleUserAdapter user;

    /** Codes 1 and 2 are init results; every other code of onResult is a pay result. */
    private final IEagleSDKListener sdkListener = new IEagleSDKListener() {
        @Override
        public void onResult(int code, String msg) {
            // Baidu init success arrives as 1 and goes to onInitResult(1, msg). A paid order
            // arrives as 10 and, being neither 1 nor 2, goes to onPayResult(10, msg).
            if (code == 1 || code == 2) {
                initListener.onInitResult(code, msg);
            } else {
                initListener.onPayResult(code, msg);
            }
        }

        // The raw string is dropped; the game learns of the login through onAuthResult, which
        // EagleSDK calls next for the same login.
        @Override
        public void onLoginResult(String resultStr) {
        }

        @Override
        public void onSwitchAccount() {
        }

        @Override
        public void onSwitchAccount(String resultStr) {
            // The token is null when the JSON could not be built or parsed.
            initListener.onSwitchAccount(EagleToken.parse(resultStr));
        }

        @Override
        public void onLogout() {
            initListener.onLogout();
        }

        @Override
        public void onLoginFail(int code, String msg) {
            initListener.onLoginFail(code, msg);
        }

        @Override
        public void onAuthResult(EagleToken token) {
            initListener.onLoginResult(4, token);
        }

        @Override
        public void onProductQueryResult(List<ProductQueryResult> results) {
            initListener.onProductQueryResult(results);
        }
    };

    public static EaglePlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, EagleInitListener listener) {
        // The listener is saved before registering, so callbacks can find it. The context is set
        // before initSDK, because initSDK reads the meta-data through that activity.
        initListener = listener;
        EagleSDK.getInstance().setContext(activity);
        EagleSDK.getInstance().setSDKListener(sdkListener);
        user = new BaiduUser(activity);
        BaiduSDK.getInstance().initSDK();
    }

    public void login(Activity activity) {
        // The activity argument is not passed to the plugin.
        user.login();
    }

    public void logout() {
        user.logout();
    }

    public void switchLogin() {
        user.switchLogin();
    }

    public void exitSDK() {
        user.exit();
    }

    public boolean isSupportMethod(String methodName) {
        return user.isSupportMethod(methodName);
    }

    public void submitExtraData(UserExtraData extraData) {
        Log.d("EagleSDK", "submitExtraData dataType:" + extraData.getDataType());
        user.submitExtraData(extraData);
    }

    public void pay(Activity activity, PayParams params, ISDKOrderIDListener orderListener) {
        // The order is reported as created before the Baidu payment starts, with the game's own
        // order id and extension. onFailed is never called here, and the payment outcome arrives
        // later through onPayResult.
        orderListener.onSuccess(new EagleOrder(params.getGameOrderID(), params.getExtension()));
        BaiduSDK.getInstance().pay(activity, params);
    }

    /** Opens the configured customer service page for this app id. */
    public void openCustomerService(String appID) {
        Bundle metaData = EagleSDK.getInstance().getMetaData();
        // The URL is the configured prefix followed directly by appID, so a prefix "X" with appID
        // "42" gives "X42".
        Uri uri = Uri.parse(metaData.getString("Eagle_Customer_Service_Url") + appID);
        // Started from EagleSDK's current activity, which must be set.
        EagleSDK.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lifecycle calls from here down bypass the user plugin and go through BaiduSDK to
        // BaiduGameSDK.
        BaiduSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        BaiduSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public void onDestroy() {
        BaiduSDK.getInstance().onDestroy();
    }

    public void onNewIntent(Intent intent) {
        BaiduSDK.getInstance().onNewIntent(intent);
    }

    public void onPause() {
        BaiduSDK.getInstance().onPause();
    }

    public void onRestart() {
        BaiduSDK.getInstance().onRestart();
    }

    public void onResume() {
        BaiduSDK.getInstance().onResume();
    }

    public void onStart() {
        BaiduSDK.getInstance().onStart();
    }

    public void onStop() {
        BaiduSDK.getInstance().onStop();
    }
}
