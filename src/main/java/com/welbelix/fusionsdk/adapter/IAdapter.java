/*
 * The calls a game makes on its platform adapter; AdapterFactory creates the configured one.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;

import org.json.JSONObject;

/**
 * Methods that run in an activity are given it on each call, while onBackPressed,
 * onConfigurationChanged and onNewIntent are not.
 */
public interface IAdapter {
    String callExtMethod(Activity activity, String methodName, String extString);

    void exit(Activity activity);

    /**
     * In the MK adapters, InitCallback reports the outcome through BaseAdapter's afterInitSDK or
     * afterInitSDKFailed.
     */
    void initSDK(Activity activity);

    boolean isShowExitDialog();

    void login(Activity activity, String extString);

    void logout(Activity activity);

    /**
     * Besides the order and role, each adapter receives a JSON object; BaseAdapter leaves pay to
     * each platform adapter.
     */
    void pay(Activity activity, FsOrderInfo orderInfo, GameRoleInfo gameRoleInfo, JSONObject result);

    /**
     * BaseAdapter's default saves the role in UsLocalSaveHelper.
     */
    void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    /**
     * BaseAdapter keeps this activity in its activity field.
     */
    void onResume(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);
}
