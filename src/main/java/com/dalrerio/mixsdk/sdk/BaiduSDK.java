/*
 * The one class that talks to Baidu's game SDK. Its results go to EagleSDK: init as code 1 or 2,
 * a login as the JSON of the user (userID, username, token), a payment as code 10 (paid) or 11.
 * Exit finishes EagleSDK's activity once Baidu confirms it.
 */
package com.dalrerio.mixsdk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.baidu.game.sdk.BaiduGameSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless singleton: each method calls the static BaiduGameSDK API directly, and the callbacks
 * report results through the EagleSDK singleton, so EagleSDK must already hold a context before
 * init, login or exit run.
 */
public class BaiduSDK {
    private static final BaiduSDK INSTANCE = new BaiduSDK();

    public static BaiduSDK getInstance() {
        return INSTANCE;
    }

    public void initSDK() {
        Bundle metaData = EagleSDK.getInstance().getMetaData();
        // The app id and key come from the meta-data that EagleSDK reads through its current
        // activity or application. If neither is set, param gets a null bundle and both values are
        // passed as null.
        BaiduGameSDK.init(EagleSDK.getInstance().getContext(), param(metaData, "BAIDU_APPID"),
                param(metaData, "BAIDU_APPKEY"), (code, msg, data) ->
                        EagleSDK.getInstance().onResult(code == BaiduGameSDK.SUCCESS ? 1 : 2, msg));
    }

    /** A numeric meta-data value is stored as a number, so it is read with get and toString. */
    private static String param(Bundle metaData, String key) {
        // A missing bundle and a missing key both give null. A key stored as the number 12345
        // gives "12345", where Bundle.getString would give null.
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? null : value.toString();
    }

    public void init() {
        // The callback's code is not checked, so every account change is reported as a switch,
        // with the account turned into the same JSON as a login.
        BaiduGameSDK.setChangeAccountListener((code, msg, account) ->
                EagleSDK.getInstance().onSwitchAccount(toJson(account)));
    }

    public void login(Activity activity) {
        BaiduGameSDK.login(activity, (code, msg, account) -> {
            if (code == BaiduGameSDK.SUCCESS) {
                EagleSDK.getInstance().onLoginResult(toJson(account));
            } else {
                // Baidu's failure code and message are passed on unchanged. They reach the game
                // through EaglePlatform as onLoginFail.
                EagleSDK.getInstance().onLoginFail(code, msg);
            }
        });
    }

    private static String toJson(BaiduGameSDK.Account account) {
        try {
            return new JSONObject().put("userID", account.uid).put("username", account.name)
                    .put("token", account.token).toString();
        } catch (JSONException e) {
            // On a JSON error the result is null. EagleToken.parse(null) then also gives null, so
            // listeners receive a null string and a null token.
            return null;
        }
    }

    public void logout() {
        BaiduGameSDK.logout();
        // The logout is reported right after the Baidu call, without waiting for any confirmation
        // from Baidu.
        EagleSDK.getInstance().onLogout();
    }

    public void exitSDK() {
        // The activity is captured before the call, so the callback finishes the activity that was
        // current when exit began, even if EagleSDK's context changes meanwhile. A failed exit
        // reports nothing.
        final Activity activity = EagleSDK.getInstance().getContext();
        BaiduGameSDK.exit(activity, (code, msg, data) -> {
            if (code == BaiduGameSDK.SUCCESS) {
                activity.finish();
            }
        });
    }

    public void pay(Activity activity, PayParams params) {
        // Only the order id, the product name and the price reach Baidu; the other PayParams
        // fields are not read here. Baidu's own order id in the callback is ignored.
        BaiduGameSDK.pay(activity, params.getGameOrderID(), params.getProductName(), params.getPrice(),
                (code, msg, orderId) ->
                        EagleSDK.getInstance().onResult(code == BaiduGameSDK.SUCCESS ? 10 : 11, msg));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lifecycle calls from here down are passed straight to BaiduGameSDK and report nothing
        // back.
        BaiduGameSDK.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        BaiduGameSDK.onConfigurationChanged(newConfig);
    }

    public void onDestroy() {
        BaiduGameSDK.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        BaiduGameSDK.onNewIntent(intent);
    }

    public void onPause() {
        BaiduGameSDK.onPause();
    }

    public void onRestart() {
        BaiduGameSDK.onRestart();
    }

    public void onResume() {
        BaiduGameSDK.onResume();
    }

    public void onStart() {
        BaiduGameSDK.onStart();
    }

    public void onStop() {
        BaiduGameSDK.onStop();
    }
}
