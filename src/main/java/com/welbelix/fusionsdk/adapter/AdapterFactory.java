/*
 * Chooses and instantiates the platform adapter named in the fusion config and keeps the result in
 * a static field that getAdapter returns. createAdapter has to be called before getAdapter returns
 * anything but null.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;

import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.util.MkLog;

import java.util.Locale;

/**
 * 接口适配器的简单工厂类.
 * 由于提供不同SDK的支持，使用该类生成适配器对象.
 */
public final class AdapterFactory {

    /**
     * Holds the last adapter that was created successfully; null until createAdapter first
     * succeeds.
     */
    private static IAdapter adapter = null;

    public static IAdapter getAdapter() {
        return adapter;
    }

    public static IAdapter createAdapter(Activity activity) {
        FusionConfigParamsHelper.getInstance().setFusionConfig(activity);
        String sdkName = FusionConfigParamsHelper.getInstance().getSDKName();
        IAdapter usAdapter = null;
        if (sdkName != null && sdkName.length() > 0) {
            // The class name is built from the configured name, so "Maya" becomes
            // com.welbelix.fusionsdk.adapter.SDKmayaAdapter; that class needs a no-argument
            // constructor that reflection can call.
            String className = "com.welbelix.fusionsdk.adapter.SDK" + sdkName.toLowerCase(Locale.ROOT) + "Adapter";
            try {
                adapter = (IAdapter) Class.forName(className).newInstance();
            } catch (Exception ex) {
                // On any failure null is returned and the static adapter keeps its earlier value,
                // because the assignment never completed.
                MkLog.e(ex.getMessage(), ex);
                MkLog.e("找不到" + sdkName + "对应的实现类");
                return usAdapter;
            }
            usAdapter = adapter;
        } else {
            MkLog.e("sdkName不能为空！");
        }
        return usAdapter;
    }
}
