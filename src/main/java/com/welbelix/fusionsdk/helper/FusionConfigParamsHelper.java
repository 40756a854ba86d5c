/*
 * Reads the fusion config, the application's meta-data, and hands out its values as strings; the
 * configured sdk_name is also saved as the channel name.
 */
package com.welbelix.fusionsdk.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.welbelix.fusionsdk.util.MkLog;

public final class FusionConfigParamsHelper {
    private static final FusionConfigParamsHelper INSTANCE = new FusionConfigParamsHelper();

    private Bundle config = new Bundle();

    public static FusionConfigParamsHelper getInstance() {
        return INSTANCE;
    }

    public void setFusionConfig(Context context) {
        try {
            config = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ex) {
            MkLog.e(ex.getMessage(), ex);
        }
        if (config == null) {
            config = new Bundle();
        }
        UsLocalSaveHelper.getInstance().setChannelName(getSDKName());
    }

    public String getSDKName() {
        return getSdkParam("sdk_name");
    }

    /** A value that looks like a number is kept as one, so every value goes through toString. */
    public String getSdkParam(String key) {
        Object value = config.get(key);
        return value == null ? null : value.toString();
    }
}
