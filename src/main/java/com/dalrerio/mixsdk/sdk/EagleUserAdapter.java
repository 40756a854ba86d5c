/*
 * A channel's user plugin: every action does nothing and none is supported until the channel's
 * plugin overrides it.
 */
package com.dalrerio.mixsdk.sdk;

public abstract class EagleUserAdapter {
    public void login() {
    }

    public void logout() {
    }

    public void switchLogin() {
    }

    public void exit() {
    }

    public void submitExtraData(UserExtraData extraData) {
    }

    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
