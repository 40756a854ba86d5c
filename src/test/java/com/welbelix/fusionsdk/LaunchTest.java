/*
 * The start: the proxy application, the Baidu splash and the game activity it opens, under
 * Robolectric; the README's start command runs it. Also the adapter choice by sdk_name.
 */
package com.welbelix.fusionsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dalrerio.mixsdk.sdk.BaiDuInitActivity;
import com.dalrerio.mixsdk.sdk.EagleSDK;
import com.welbelix.fusionsdk.adapter.AdapterFactory;
import com.welbelix.fusionsdk.adapter.SDKmayaAdapter;
import com.welbelix.fusionsdk.adapter.SDKmikeAdapter;
import com.welbelix.fusionsdk.example.GameActivity;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** The application's meta-data as PackageManager hands it out; a test may change it. */
    static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        // Reached through the shadow package manager's internal package info, so edits land where
        // a later getApplicationInfo reads them.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
    }

    @Test
    public void splashOpensGameActivityWithMayaAdapter() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the app's declared application class, and by the time a test runs
        // that instance is already the one saved in UsLocalSaveHelper.
        assertTrue(app instanceof FusionsdkApplication);
        assertSame(app, UsLocalSaveHelper.getInstance().getFusionsdkApplication());

        // setup() runs create, start and resume, so the splash has already started the next
        // activity and finished itself.
        BaiDuInitActivity splash = Robolectric.buildActivity(BaiDuInitActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(EagleSDK.getInstance().getEagleSDKListener().isEmpty());

        // The game is launched with the very Intent the splash sent, and with the default sdk_name
        // it gets the Maya adapter, whose init has already reported success.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        assertTrue(game.adapter instanceof SDKmayaAdapter);
        assertTrue(game.results.contains("onInitSuccess"));
        // SDKmayaApplication handed the Application to EagleSDK, which reads the meta-data through it.
        EagleSDK.getInstance().setContext(null);
        assertNotNull(EagleSDK.getInstance().getMetaData());
    }

    @Test
    public void splashWithoutBaiduAppIdOnlyLogs() {
        metaData().remove("BAIDU_APPID");
        // Without BAIDU_APPID the splash neither starts another activity nor finishes, and the
        // first EagleSDK log line carries result code 2.
        ActivityController<BaiDuInitActivity> splash = Robolectric.buildActivity(BaiDuInitActivity.class).setup();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        assertTrue(MayaAdapterTest.logs("EagleSDK").get(0).startsWith("onResult.code:2;"));
    }

    @Test
    public void adapterFactoryChoosesByName() {
        // Built without setup(), so onCreate never runs and the activity serves only as a Context
        // for the factory.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).get();
        assertTrue(AdapterFactory.createAdapter(game) instanceof SDKmayaAdapter);
        Locale.setDefault(new Locale("tr"));
        metaData().putString("sdk_name", "MIKE");
        assertTrue(AdapterFactory.createAdapter(game) instanceof SDKmikeAdapter);
        // An empty name and an unknown one both give null rather than a default adapter.
        metaData().putString("sdk_name", "");
        assertNull(AdapterFactory.createAdapter(game));
        metaData().putString("sdk_name", "Nobody");
        assertNull(AdapterFactory.createAdapter(game));
    }
}
