/*
 * Keeps the fusion layer's shared state for the whole process: the game's listener, the channel
 * name, the last submitted role and the proxy application.
 */
package com.welbelix.fusionsdk.helper;

import android.app.Application;

import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.listener.FusionSDKListener;

/**
 * Process-wide holder created eagerly; each getter returns whatever its setter last stored, and
 * null until a setter has run.
 */
public final class UsLocalSaveHelper {
    private static final UsLocalSaveHelper INSTANCE = new UsLocalSaveHelper();

    /**
     * The listener the game saves before it calls the adapter; the example game stores it first
     * thing in onCreate.
     */
    private FusionSDKListener usListener;
    /**
     * Filled by FusionConfigParamsHelper.setFusionConfig from sdk_name, so it is null when that
     * key is absent.
     */
    private String channelName;
    /**
     * Holds the last submitted role; ExitUtil.onExit sets it back to null.
     */
    private GameRoleInfo usGameRoleInfo;
    private Application fusionsdkApplication;

    public static UsLocalSaveHelper getInstance() {
        return INSTANCE;
    }

    public FusionSDKListener getUsListener() { return usListener; }
    public void setUsListener(FusionSDKListener usListener) { this.usListener = usListener; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public GameRoleInfo getUsGameRoleInfo() { return usGameRoleInfo; }
    public void setUsGameRoleInfo(GameRoleInfo usGameRoleInfo) { this.usGameRoleInfo = usGameRoleInfo; }
    public Application getFusionsdkApplication() { return fusionsdkApplication; }
    public void setFusionsdkApplication(Application application) { this.fusionsdkApplication = application; }
}
