/*
 * Stand-in for the outside MK SDK, a sign-in and billing service that cannot be had here. Init
 * needs an api key; login, once inited, hands out a fresh user with a generated id and random
 * tokens; a payment is logged and, as billing, left unpaid, with no result reported; exit succeeds.
 */
package com.mk.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.mk.sdk.models.biz.output.MKOrder;
import com.mk.sdk.models.biz.output.MKUser;

import java.util.Random;
import java.util.UUID;

public final class MKSDK {
    private static final MKSDK INSTANCE = new MKSDK();
    private static final String TAG = "MKSDK";

    private final Random random = new Random();
    private boolean inited;
    private IMKSDKLoginCallback loginCallback;
    private IMKSDKLogoutCallback logoutCallback;

    public interface IMKSDKInitCallback {
        void initFail(String msg);

        void initSuccess();
    }

    public interface IMKSDKLoginCallback {
        void loginSuccess(MKUser user);

        void loginFail(String msg);
    }

    public interface IMKSDKLogoutCallback {
        void logout();
    }

    public interface IMKSDKExitCallback {
        void exit(boolean isSuccess);
    }

    public static MKSDK getInstance() {
        return INSTANCE;
    }

    public void mkInit(Activity activity, int gameId, int subGameId, String apiKey, String ryAppId,
                       String ryKey, String ryChannelID, IMKSDKInitCallback callback) {
        Log.i(TAG, "mkInit gameId=" + gameId + ", subGameId=" + subGameId);
        inited = !TextUtils.isEmpty(apiKey);
        if (inited) {
            callback.initSuccess();
        } else {
            callback.initFail("apiKey is empty");
        }
    }

    public void setSdkLoginCallback(IMKSDKLoginCallback callback) {
        loginCallback = callback;
    }

    public void setSdkLogoutCallback(IMKSDKLogoutCallback callback) {
        logoutCallback = callback;
    }

    public void mkLogin() {
        if (!inited) {
            loginCallback.loginFail("not initialised");
            return;
        }
        String userId = String.valueOf(1 + random.nextInt(Integer.MAX_VALUE - 1));
        loginCallback.loginSuccess(new MKUser(UUID.randomUUID().toString(), "mk_" + userId, userId,
                UUID.randomUUID().toString()));
    }

    public void mkLogout() {
        logoutCallback.logout();
    }

    public void mkPay(MKOrder order) {
        Log.i(TAG, "mkPay " + order + ": unpaid");
    }

    public void mkExit(IMKSDKExitCallback callback) {
        callback.exit(true);
    }
}
