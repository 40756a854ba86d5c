/*
 * Connects the fusion adapter calls to the MKSDK singleton, with callbacks built as separate
 * classes that each receive this adapter. initSDK must run before login, logout, pay or exit: it
 * starts MKSDK and then registers the logout and login callbacks. pay builds an MKOrder from the
 * fusion order and role and hands it to MKSDK.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;

import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.mk.sdk.MKSDK;
import com.mk.sdk.models.biz.output.MKOrder;

import org.json.JSONObject;

public class SDKmikeAdapter extends BaseAdapter {
    @Override
    public void exit(final Activity activity) {
        MKSDK.getInstance().mkExit(new ExitCallback(this));
    }

    @Override
    public void initSDK(final Activity activity) {
        String gameId = this.getSdkParam("gameId");
        String subGameId = this.getSdkParam("subGameId");
        String apiKey = this.getSdkParam("apiKey");
        String ryAppId = this.getSdkParam("ryAppId");
        String ryKey = this.getSdkParam("ryKey");
        String ryChannelID = this.getSdkParam("ryChannelID");

        // gameId and subGameId must be numeric strings: Integer.valueOf throws
        // NumberFormatException on a missing or non-numeric value, nothing here catches it, and in
        // that case mkInit is never called and no callbacks are registered.
        MKSDK.getInstance().mkInit(activity, Integer.valueOf(gameId), Integer.valueOf(subGameId), apiKey, ryAppId, ryKey, ryChannelID, new InitCallback(this));
        MKSDK.getInstance().setSdkLogoutCallback(new LogoutCallback(this));
        MKSDK.getInstance().setSdkLoginCallback(new LoginCallback(this));
    }

    @Override
    public boolean isShowExitDialog() {
        return true;
    }

    @Override
    public void login(Activity activity, String extString) {
        MKSDK.getInstance().mkLogin();
    }

    @Override
    public void logout(Activity activity) {
        MKSDK.getInstance().mkLogout();
    }

    @Override
    public void pay(Activity activity, FsOrderInfo orderInfo, GameRoleInfo gameRoleInfo, JSONObject result) {
        MKOrder order = new MKOrder();
        order.setProductId(orderInfo.getGoodsId());
        order.setServerId(String.valueOf(gameRoleInfo.getServerID()));
        order.setServerName(gameRoleInfo.getServerName());
        // The long amount from getPayMoneyLong is narrowed to int, and the fusion bill number
        // serves as both the order id and the custom info.
        order.setTotalFee((int) orderInfo.getPayMoneyLong());
        order.setRoleId(gameRoleInfo.getRoleID());
        order.setRoleName(gameRoleInfo.getRoleName());
        order.setProductName(orderInfo.getGoodsName());
        order.setProductDescription(orderInfo.getGoodsDesc());
        order.setOrderId(orderInfo.getUsBillNo());
        order.setCustomInfo(orderInfo.getUsBillNo());
        MKSDK.getInstance().mkPay(order);
    }
}
