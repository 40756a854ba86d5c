/*
 * Stand-in for Baidu's game SDK, a sign-in and billing service that cannot be had here; its API is
 * shaped from what BaiduSDK calls. Init needs an app id and key; login, once inited, hands out a
 * fresh user with a generated id and a random token; switchAccount stands for the player changing
 * account in Baidu's own window; exit is confirmed at once; billing always answers unpaid.
 */
package com.baidu.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import java.util.Random;
import java.util.UUID;

public final class BaiduGameSDK {
    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;
    private static final String TAG = "BaiduGameSDK";
    private static final Random RANDOM = new Random();

    private static boolean inited;
    /** Billing answers unpaid; nothing but a test sets this. */
    private static boolean paid;
    private static Callback<Account> changeAccountListener;

    public interface Callback<T> {
        void onResult(int code, String msg, T data);
    }

    /** A user as Baidu hands it out: a new one for every login or switch. */
    public static final class Account {
        public final long uid = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
        public final String name = "bd_" + uid;
        public final String token = UUID.randomUUID().toString();
    }

    public static void init(Context context, String appId, String appKey, Callback<Void> callback) {
        inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        callback.onResult(inited ? SUCCESS : FAILURE, inited ? "init success" : "app id or app key missing", null);
    }

    public static void setChangeAccountListener(Callback<Account> listener) {
        changeAccountListener = listener;
    }

    public static void login(Activity activity, Callback<Account> callback) {
        if (inited) {
            callback.onResult(SUCCESS, "login success", new Account());
        } else {
            callback.onResult(FAILURE, "not initialised", null);
        }
    }

    public static void switchAccount() {
        if (changeAccountListener != null) {
            changeAccountListener.onResult(SUCCESS, "account changed", new Account());
        }
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    public static void exit(Activity activity, Callback<Void> callback) {
        callback.onResult(SUCCESS, "exit confirmed", null);
    }

    public static void pay(Activity activity, String orderId, String productName, int price, Callback<String> callback) {
        Log.i(TAG, "pay " + orderId + " " + productName + " " + price + (paid ? ": paid" : ": unpaid"));
        callback.onResult(paid ? SUCCESS : FAILURE, paid ? "pay success" : "unpaid", orderId);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
    }

    public static void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onStart() {
        Log.d(TAG, "onStart");
    }

    public static void onStop() {
        Log.d(TAG, "onStop");
    }
}
