/*
 * Drives the MKSDK singleton for the fusion layer; every callback is written inline and reports
 * straight to BaseAdapter's after* methods. initSDK starts MKSDK and then registers the logout and
 * login callbacks, so login and logout results are delivered only once it has run. A successful
 * login passes the MKUser fields on as an account map, and pay turns the fusion order and role
 * into an MKOrder that is handed to MKSDK.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;

import com.welbelix.fusionsdk.entity.ApiLoginAccount;
import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.util.MkLog;
import com.mk.sdk.MKSDK;
import com.mk.sdk.models.biz.output.MKOrder;
import com.mk.sdk.models.biz.output.MKUser;

import java.util.HashMap;

import org.json.JSONObject;

public class SDKmikeAdapter_ extends BaseAdapter {
    @Override
    public void exit(final Activity activity) {
        MKSDK.getInstance().mkExit(new MKSDK.IMKSDKExitCallback() {
            @Override
            public void exit(boolean isSuccess) {
                // A failed exit reports nothing, so the game is never told that the SDK exited.
                if (isSuccess) {
                    afterExitSDK();
                }
            }
        });
    }

    @Override
    public void initSDK(final Activity activity) {
        String gameId = this.getSdkParam("gameId");
        String subGameId = this.getSdkParam("subGameId");
        String apiKey = this.getSdkParam("apiKey");
        String ryAppId = this.getSdkParam("ryAppId");
        String ryKey = this.getSdkParam("ryKey");
        String ryChannelID = this.getSdkParam("ryChannelID");
        // The numeric ids go through Integer.valueOf, which throws NumberFormatException for a
        // missing or non-numeric param before mkInit is reached.
        MKSDK.getInstance().mkInit(activity, Integer.valueOf(gameId), Integer.valueOf(subGameId), apiKey, ryAppId, ryKey, ryChannelID, new MKSDK.IMKSDKInitCallback() {
            @Override
            public void initFail(String msg) {
                MkLog.i("初始化SDK失败-" + msg);
                // Init failure always uses code -1 and passes the SDK's message on.
                afterInitSDKFailed(-1, msg);
            }

            @Override
            public void initSuccess() {
                MkLog.i("初始化SDK成功");
                afterInitSDK();
            }
        });

        MKSDK.getInstance().setSdkLogoutCallback(new MKSDK.IMKSDKLogoutCallback() {
            @Override
            public void logout() {
                MkLog.i("MKSDK 注销成功");
                afterLogoutSDK();
            }
        });

        MKSDK.getInstance().setSdkLoginCallback(new MKSDK.IMKSDKLoginCallback() {
            @Override
            public void loginSuccess(MKUser user) {
                // The four MKUser values are handed over under these key names; getApiLoginAccount
                // turns the map into the account given to afterLoginSDK.
                HashMap<String, String> accountMap = new HashMap<String, String>();
                accountMap.put("accessToken", user.getAccessToken());
                accountMap.put("username", user.getUsername());
                accountMap.put("userId", user.getUserId());
                accountMap.put("token", user.getToken());

                ApiLoginAccount account = getApiLoginAccount(accountMap);
                afterLoginSDK(account);
            }

            @Override
            public void loginFail(String msg) {
                // Login failures are reported with code 22002 and the SDK's message.
                afterLoginSDKFailed(22002, msg);
            }
        });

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
    public void pay(final Activity activity, FsOrderInfo orderInfo, GameRoleInfo gameRoleInfo, JSONObject result) {
        MKOrder order = new MKOrder();
        order.setProductId(orderInfo.getGoodsId());
        order.setServerId(String.valueOf(gameRoleInfo.getServerID()));
        order.setServerName(gameRoleInfo.getServerName());
        // The amount is narrowed from long to int, and the bill number serves as both the order id
        // and the custom info.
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
