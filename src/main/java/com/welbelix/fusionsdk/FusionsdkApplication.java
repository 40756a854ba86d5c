/*
 * The fusion layer's proxy application: it saves itself in UsLocalSaveHelper, loads the fusion
 * config and forwards its lifecycle to the configured SDK<name>Application, created by reflection
 * by the same naming rule as AdapterFactory. A platform without such a class gets nothing forwarded.
 */
package com.welbelix.fusionsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.inf.IApplicationListener;
import com.welbelix.fusionsdk.util.MkLog;

import java.util.Locale;

public class FusionsdkApplication extends Application {
    private IApplicationListener listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        UsLocalSaveHelper.getInstance().setFusionsdkApplication(this);
        FusionConfigParamsHelper.getInstance().setFusionConfig(base);
        String sdkName = FusionConfigParamsHelper.getInstance().getSDKName();
        if (sdkName != null && sdkName.length() > 0) {
            String className = "com.welbelix.fusionsdk.adapter.SDK" + sdkName.toLowerCase(Locale.ROOT) + "Application";
            try {
                listener = (IApplicationListener) Class.forName(className).newInstance();
            } catch (Exception ex) {
                MkLog.i("没有" + sdkName + "对应的Application:" + className);
            }
        }
        if (listener != null) {
            listener.onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onProxyCreate(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.onProxyConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (listener != null) {
            listener.onTerminate();
        }
    }
}
