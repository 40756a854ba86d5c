/*
 * The adapters' common part: sdk params, the account wrapper and the after* reports to the game's
 * listener saved in UsLocalSaveHelper. Init and pay results are told at once; login, logout and
 * exit results are posted to the main thread. A submitted role is saved; the lifecycle calls are
 * hooks, and onResume keeps the activity.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.welbelix.fusionsdk.entity.ApiLoginAccount;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;

import java.util.HashMap;

/**
 * Implements every IAdapter method except exit, initSDK, isShowExitDialog, login, logout and pay,
 * which each platform adapter must provide.
 */
public abstract class BaseAdapter implements IAdapter {
    /**
     * Package-visible so that subclasses and the callbacks in this package can read it. It is set
     * only by onResume, so it is null until the first resume.
     */
    Activity activity;
    /**
     * Bound to the main looper when the adapter is built, so posted reports run on the main thread
     * whichever thread the SDK calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected String getSdkParam(String key) {
        return FusionConfigParamsHelper.getInstance().getSdkParam(key);
    }

    protected ApiLoginAccount getApiLoginAccount(HashMap<String, String> accountMap) {
        return new ApiLoginAccount(accountMap);
    }

    private FusionSDKListener listener() {
        // Fetched on each call, so a listener saved after the adapter is built is still used. With
        // none saved, each after* method drops its report.
        return UsLocalSaveHelper.getInstance().getUsListener();
    }

    protected void afterInitSDK() {
        if (listener() != null) {
            listener().onInitSuccess();
        }
    }

    protected void afterInitSDKFailed(int code, String msg) {
        if (listener() != null) {
            listener().onInitFailed(code, msg);
        }
    }

    protected void afterPaySDK() {
        if (listener() != null) {
            listener().onPaySuccess();
        }
    }

    protected void afterPaySDKFailed(int code, String msg) {
        if (listener() != null) {
            listener().onPayFailed(code, msg);
        }
    }

    protected void afterLoginSDK(ApiLoginAccount account) {
        // Posted to the main thread rather than run inline, so the report comes after the current
        // main-thread work. The same holds for the login failure, logout and exit reports below.
        handler.post(new LoginRunnable(this, account));
    }

    protected void afterLoginSDKFailed(int code, String msg) {
        handler.post(new LoginFailedRunnable(this, code, msg));
    }

    protected void afterLogoutSDK() {
        // A logout is always reported as success, with code 0 and an empty message.
        handler.post(new LogoutRunnable(this, true, 0, ""));
    }

    protected void afterExitSDK() {
        handler.post(new ExitRunnable(this));
    }

    /** Tells the given listener, or the saved one when none is given, that the login succeeded. */
    protected void afterLoginSDK(Activity activity, ApiLoginAccount account, String channelName,
                                 FusionSDKListener listener) {
        // A listener passed in takes precedence over the saved one. Unlike the one-argument
        // afterLoginSDK, this runs on the caller's thread.
        FusionSDKListener l = listener != null ? listener : listener();
        if (l != null) {
            l.onLoginSuccess(channelName, account);
        }
    }

    @Override
    public String callExtMethod(Activity activity, String methodName, String extString) {
        // By default every method name gives an empty string.
        return "";
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        // Replaces any role saved earlier; nothing is sent to a platform here.
        UsLocalSaveHelper.getInstance().setUsGameRoleInfo(gameRoleInfo);
    }

    @Override
    public void onResume(Activity activity) {
        // Keeps the most recently resumed activity. An override that does not call super leaves
        // the field unchanged.
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }
}
