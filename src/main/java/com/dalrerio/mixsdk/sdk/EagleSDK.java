/*
 * The mix SDK's core: it keeps the current activity, the application and the registered
 * listeners, reads the meta-data, and passes every channel result to all listeners. The loops run
 * over a copy because a listener may clear the list.
 */
package com.dalrerio.mixsdk.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.dalrerio.mixsdk.sdk.base.IEagleSDKListener;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Process-wide singleton shared by BaiduSDK and EaglePlatform. All of its state lives in the three
 * fields below.
 */
public class EagleSDK {
    private static final EagleSDK INSTANCE = new EagleSDK();

    /**
     * The current activity. EaglePlatform.init sets it and onTerminate clears it; BaiduSDK's init
     * and exit, getMetaData and openCustomerService read it.
     */
    private Activity context;
    /**
     * Set by each of the three onApp* calls. In this code it is read only as getMetaData's
     * fallback when no activity is set.
     */
    private Application application;
    /**
     * Registration order is dispatch order, and setSDKListener keeps duplicates out.
     */
    private final List<IEagleSDKListener> listeners = new ArrayList<IEagleSDKListener>();

    public static EagleSDK getInstance() {
        return INSTANCE;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        // Only the application is kept; the base context is not stored.
        this.application = application;
    }

    public void onAppCreate(Application application) {
        this.application = application;
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        this.application = application;
    }

    public void onTerminate() {
        // The application is kept, so getMetaData still works through it after termination.
        listeners.clear();
        context = null;
    }

    public void setSDKListener(IEagleSDKListener listener) {
        // contains compares with equals, so calling EaglePlatform.init twice registers its single
        // sdkListener only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<IEagleSDKListener> getEagleSDKListener() {
        // Returns the live list, not a copy, so a caller's changes affect later dispatches.
        return listeners;
    }

    /** The application's meta-data, read through the current activity, else the application. */
    public Bundle getMetaData() {
        // The activity is preferred. When neither an activity nor an application is set, the
        // result is null and callers receive no meta-data.
        Context c = context != null ? context : application;
        if (c == null) {
            return null;
        }
        try {
            return c.getPackageManager().getApplicationInfo(c.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("EagleSDK", "getMetaData", e);
            return null;
        }
    }

    public void onResult(int code, String msg) {
        each(l -> l.onResult(code, msg));
    }

    public void onLoginResult(String result) {
        // The result is parsed once, before the loop, so every listener gets the same token
        // object. That token is null when the text is not valid user JSON.
        EagleToken token = EagleToken.parse(result);
        each(l -> {
            // Each listener gets the raw string and then the token, in that order, before the next
            // listener runs.
            l.onLoginResult(result);
            l.onAuthResult(token);
        });
    }

    public void onLoginFail(int code, String msg) {
        each(l -> l.onLoginFail(code, msg));
    }

    public void onLogout() {
        each(l -> l.onLogout());
    }

    public void onSwitchAccount(String result) {
        each(l -> l.onSwitchAccount(result));
    }

    private void each(Consumer<IEagleSDKListener> call) {
        // A listener added during a dispatch is first called on the next result.
        for (IEagleSDKListener l : new ArrayList<IEagleSDKListener>(listeners)) {
            call.accept(l);
        }
    }
}
