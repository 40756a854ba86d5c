/*
 * The example game's main activity, the host's part only: it saves a listener that logs each
 * result (and keeps it for the tests), creates the configured adapter, inits it and forwards its
 * lifecycle to it.
 */
package com.welbelix.fusionsdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.welbelix.fusionsdk.adapter.AdapterFactory;
import com.welbelix.fusionsdk.adapter.IAdapter;
import com.welbelix.fusionsdk.entity.ApiLoginAccount;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.listener.FusionSDKListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by the tests through Robolectric; they read its public fields directly.
 */
public class GameActivity extends Activity {
    /**
     * Each entry is the callback name followed by its arguments joined by spaces, for example
     * onInitFailed 31001 app id or app key missing.
     */
    public final List<String> results = new ArrayList<String>();
    /**
     * The account from the most recent onLoginSuccess; null until a login succeeds.
     */
    public ApiLoginAccount account;
    public IAdapter adapter;

    /**
     * Every result is both logged under the GameActivity tag and appended to results, in arrival
     * order.
     */
    private void result(String text) {
        Log.i("GameActivity", text);
        results.add(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is saved before the adapter is created and inited, so the init result
        // already has a listener to reach.
        UsLocalSaveHelper.getInstance().setUsListener(new FusionSDKListener() {
            public void onInitSuccess() { result("onInitSuccess"); }
            public void onInitFailed(int code, String msg) { result("onInitFailed " + code + " " + msg); }
            public void onLoginSuccess(String channelName, ApiLoginAccount login) {
                account = login;
                result("onLoginSuccess " + channelName + " " + login.getAccountMap());
            }
            public void onLoginFailed(String channelName, int code, int errorCode, String msg) {
                result("onLoginFailed " + channelName + " " + code + " " + errorCode + " " + msg);
            }
            public void onLogoutSuccess() { result("onLogoutSuccess"); }
            public void onLogoutFailed(int code, String msg) { result("onLogoutFailed " + code + " " + msg); }
            public void onPaySuccess() { result("onPaySuccess"); }
            public void onPayFailed(int code, String msg) { result("onPayFailed " + code + " " + msg); }
            public void onExitSuccess() { result("onExitSuccess"); }
        });
        // The adapter is chosen by the configured sdk_name and kept for the activity's lifetime;
        // every lifecycle callback below forwards to it.
        adapter = AdapterFactory.createAdapter(this);
        adapter.initSDK(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On start, restart and resume the adapter is told after the framework's own handling; on
        // pause, stop and destroy it is told before.
        adapter.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onResume(this);
    }

    @Override
    protected void onPause() {
        adapter.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        adapter.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        adapter.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        adapter.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press does nothing by itself; only the adapter can finish
        // the activity.
        adapter.onBackPressed();
    }
}
