/*
 * Forwards application-level lifecycle events to EagleSDK on behalf of the fusion layer's proxy
 * application. The Application given to EagleSDK is fetched lazily from UsLocalSaveHelper and
 * cached, except in onProxyCreate, which uses the instance it receives.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dalrerio.mixsdk.sdk.EagleSDK;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.inf.IApplicationListener;

public class SDKmayaApplication implements IApplicationListener {

    private Application application;

    /**
     * Looks the Application up on first use and keeps it afterwards; if the helper has none yet,
     * null is returned and the lookup is repeated on the next call.
     */
    private Application getApplication() {
        if (application == null) {
            application = UsLocalSaveHelper.getInstance().getFusionsdkApplication();
        }
        return application;
    }

    @Override
    public void onTerminate() {
        EagleSDK.getInstance().onTerminate();
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        EagleSDK.getInstance().onAppAttachBaseContext(getApplication(), base);
    }

    @Override
    public void onProxyCreate(Application application) {
        EagleSDK.getInstance().onAppCreate(application);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        EagleSDK.getInstance().onAppConfigurationChanged(getApplication(), newConfig);
    }
}
