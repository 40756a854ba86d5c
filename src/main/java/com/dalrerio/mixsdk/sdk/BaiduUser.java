/*
 * Forwards user actions to the BaiduSDK singleton, initialising it on construction; login passes
 * the context stored in EagleSDK, not the constructor argument.
 */
package com.dalrerio.mixsdk.sdk;

import android.app.Activity;

import com.dalrerio.mixsdk.sdk.utils.Arrays;

public class BaiduUser extends EagleUserAdapter{
    
    /**
     * isSupportMethod looks names up in this fixed list of the three overridden actions.
     */
    private String[] supportedMethods = new String[] {"login","logout","exit"};
    
    public BaiduUser(Activity context) {
        BaiduSDK.getInstance().init();
    }
    
    @Override
    public void login() {
        BaiduSDK.getInstance().login(EagleSDK.getInstance().getContext());
    }
    
    @Override
    public void logout(){
        BaiduSDK.getInstance().logout();
    }
    
    @Override
    public void exit() {
        BaiduSDK.getInstance().exitSDK();
    }
    
    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }
}
