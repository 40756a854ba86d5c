/*
 * Bridges the fusion layer's adapter calls to the EaglePlatform singleton and turns the platform's
 * callbacks back into BaseAdapter's after* reports. initSDK must run first: it stores the app id
 * and registers the single listener through which login, logout, account-switch and payment
 * results all arrive. The usersToken field is the state shared between that listener and
 * login/logout: a token delivered by a login or account switch stays there until login() reports
 * it or logout() clears it. Payment is started by pay through onEaglePay, but its outcome comes
 * back later through onPayResult, not through the order listener. Activity lifecycle methods call
 * the base class first and then the platform.
 */
package com.welbelix.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.dalrerio.mixsdk.sdk.PayParams;
import com.dalrerio.mixsdk.sdk.ProductQueryResult;
import com.dalrerio.mixsdk.sdk.UserExtraData;
import com.dalrerio.mixsdk.sdk.impl.listeners.ISDKOrderIDListener;
import com.dalrerio.mixsdk.sdk.platform.EagleInitListener;
import com.dalrerio.mixsdk.sdk.platform.EaglePlatform;
import com.dalrerio.mixsdk.sdk.verify.EagleOrder;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;
import com.welbelix.fusionsdk.entity.ApiLoginAccount;
import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;
import com.welbelix.fusionsdk.util.MkLog;
import com.welbelix.fusionsdk.util.MkUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SDKmayaAdapter extends BaseAdapter {
    /**
     * Set from the sdk param app_id in initSDK and only read when callExtMethod opens customer
     * service; it stays empty until initSDK runs.
     */
    private String appID = "";
    /**
     * Token of the latest platform login or account switch; null when no login is pending and
     * after logout.
     */
    private EagleToken usersToken;

    private void doLogin(Activity activity) {
        EaglePlatform.getInstance().login(activity);
    }

    /**
     * Builds the account map from usersToken, so it may only be called while usersToken is
     * non-null; the numeric user id is turned into a string so every map value has the same type.
     */
    private void onSdkLoginSuccess() {
        HashMap<String, String> accountMap = new HashMap<String, String>();
        accountMap.put("accountID", String.valueOf(usersToken.getUserID()));
        accountMap.put("accountName", usersToken.getUsername());
        accountMap.put("token", usersToken.getToken());

        ApiLoginAccount account = getApiLoginAccount(accountMap);
        this.afterLoginSDK(account);
    }

    private void refreshLog(String logMessage) {
        MkLog.d(logMessage);
    }

    @Override
    public String callExtMethod(Activity activity, String methodName,
                                String extString) {
        // A null or empty method name returns an error text and the platform is never called.
        if (TextUtils.isEmpty(methodName)) {
            return "方法名不能为空";
        }
        // Only this exact name, spelled as it stands, triggers a platform call, and it passes the
        // appID captured in initSDK.
        if (methodName.equals("openCustomerserivce")) {
            EaglePlatform.getInstance().openCustomerService(appID);
        }
        // Every other non-empty name still returns the success text, so an unknown method is not
        // reported as an error.
        return "调用callExtMethod成功," + methodName;
    }

    @Override
    public void exit(Activity activity) {
        // Reports the last saved role with data type 5 before the platform shuts down;
        // submitGameRoleInfo never forwards that type, so exit is its only source.
        GameRoleInfo gameRoleInfo = UsLocalSaveHelper.getInstance().getUsGameRoleInfo();
        this.onSubmitData(activity, 5, gameRoleInfo);
        EaglePlatform.getInstance().exitSDK();
    }

    @Override
    public void initSDK(Activity activity) {
        // Read before init so that customer service and any later call see the configured id.
        appID = this.getSdkParam("app_id");

        // This one listener receives every asynchronous platform result, so it is the only route
        // by which login, logout and pay outcomes reach the fusion layer.
        EaglePlatform.getInstance().init(activity, new EagleInitListener() {
            @Override
            public void onInitResult(int resultCode, String resultMsg) {
                refreshLog("onInitResult:");

                // Only result code 1 counts as success; any other code is reported as init failure
                // 31001 with the platform's message.
                if (resultCode == 1) {
                    afterInitSDK();
                } else {
                    afterInitSDKFailed(31001, resultMsg);
                }
            }

            @Override
            public void onLoginFail(int errorCode, String msg) {
                afterLoginSDKFailed(32002, "登陆失败," + msg);
            }

            @Override
            public void onLoginResult(int resultCode, EagleToken token) {
                // Only code 4 is a successful login; the token is stored before the call because
                // onSdkLoginSuccess reads it from the field.
                switch (resultCode) {
                    case 4:
                        usersToken = token;
                        onSdkLoginSuccess();
                        break;
                    default:
                        afterLoginSDKFailed(32002, "登陆失败");
                        break;
                }
            }

            @Override
            public void onLogout() {
                refreshLog("onLogout ");
                // Clearing the token keeps a later login() from reporting an account that has
                // already logged out.
                usersToken = null;
                afterLogoutSDK();

            }

            @Override
            public void onPayResult(int resultCode, String result) {
                refreshLog("onPayResult code :" + resultCode + " \nmsg:"
                        + result);

                // Codes 10, 11, 33 and 34 map to fusion results: 11 and 34 both give failure 34002
                // and 33 gives 34001; any other code is only logged and reports nothing.
                switch (resultCode) {
                    case 10:
                        afterPaySDK();
                        break;
                    case 11:
                        afterPaySDKFailed(34002, result);
                        break;
                    case 33:
                        afterPaySDKFailed(34001, result);
                        break;
                    case 34:
                        afterPaySDKFailed(34002, result);
                        break;
                }
            }

            @Override
            public void onProductQueryResult(
                    List<ProductQueryResult> mProductQueryList) {
            }

            @Override
            public void onSwitchAccount(EagleToken token) {
                refreshLog("onSwitchAccount ");
                // The new token is kept while the game is told it logged out, so the game's next
                // login() reports this stored account at once and does not open the platform
                // login.
                usersToken = token;
                MkLog.d("切换账号成功");
                afterLogoutSDK();
            }
        });
    }

    @Override
    public boolean isShowExitDialog() {
        return true;
    }

    @Override
    public void login(Activity activity, String extString) {
        // A stored token, for example one left by onSwitchAccount, is reported straight away and
        // then cleared, so the following login() goes to the platform again.
        if (usersToken != null) {
            onSdkLoginSuccess();
            usersToken = null;
        } else {
            doLogin(activity);
        }
    }

    @Override
    public void logout(Activity activity) {
        // The token is cleared first so that login() never reuses the old account's token after a
        // switch or logout.
        usersToken = null;
        // switchLogin is preferred, then logout, depending on which one the platform reports as
        // supported; if it supports neither, the logout is reported directly.
        if (EaglePlatform.getInstance().isSupportMethod("switchLogin")) {
            EaglePlatform.getInstance().switchLogin();
        } else if (EaglePlatform.getInstance().isSupportMethod("logout")) {
            EaglePlatform.getInstance().logout();
        } else {
            afterLogoutSDK();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        EaglePlatform.getInstance().onActivityResult(requestCode, resultCode,
                data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pressing back always hands control to the platform's exit flow after the base handling.
        EaglePlatform.getInstance().exitSDK();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        EaglePlatform.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        EaglePlatform.getInstance().onDestroy();
    }

    public void onEaglePay(final Activity activity, GameRoleInfo gameRoleInfo, FsOrderInfo orderInfo) {
        try {
            // The amount is cast to int, so any amount that truncates below 1 shows a tip and
            // returns before any payment starts.
            int totalPrice = (int) orderInfo.getPayMoney();
            if (totalPrice < 1) {
                MkUtil.showTip(activity, "充值金额不能小于1元");
                return;
            }
            // The fusion bill number travels in the extension as a one-key JSON object under
            // mk_orderid, and it is also set as the game order id below.
            JSONObject json = new JSONObject();
            json.put("mk_orderid", orderInfo.getUsBillNo());
            String extension = json.toString();

            // Exactly one unit is bought, and the price is the same int-cast amount checked above.
            int buyNum = 1;
            int coinNum = gameRoleInfo.getCoinNum();
            int price = (int) orderInfo.getPayMoney();
            String productId = orderInfo.getGoodsId();
            String productName = orderInfo.getGoodsName();
            String productDesc = orderInfo.getGoodsDesc();
            String gameName = MkUtil.getAppName(activity);
            String roleId = gameRoleInfo.getRoleID();
            int roleLevel = gameRoleInfo.getRoleLevel();
            String roleName = gameRoleInfo.getRoleName();
            String serverID = String.valueOf(gameRoleInfo.getServerID());
            String serverName = gameRoleInfo.getServerName();

            String vipLevel = String.valueOf(gameRoleInfo.getVipLevel());
            String gameOrderID = orderInfo.getUsBillNo();
            String payNotifyUrl = "";
            int exchangeGoldRate = orderInfo.getExchangeGoldRate();


            PayParams payParams = new PayParams();
            payParams.setBuyNum(buyNum);
            payParams.setCoinNum(coinNum);
            payParams.setExtension(extension);
            payParams.setPrice(price);
            payParams.setProductId(productId);
            payParams.setProductName(productName);
            payParams.setProductDesc(productDesc);
            payParams.setGameName(gameName);
            payParams.setRoleId(roleId);
            payParams.setRoleLevel(roleLevel);
            payParams.setRoleName(roleName);
            payParams.setServerId(serverID);
            payParams.setServerName(serverName);
            payParams.setVip(vipLevel);
            payParams.setGameOrderID(gameOrderID);
            payParams.setPayNotifyUrl(payNotifyUrl);
            payParams.setRatio(exchangeGoldRate);


            // The order listener only logs the created order or the error; the payment outcome is
            // reported through onPayResult in the init listener.
            EaglePlatform.getInstance().pay(activity, payParams,
                    new ISDKOrderIDListener() {
                        @Override
                        public void onSuccess(EagleOrder eagleOrder) {
                            if (eagleOrder != null) {
                                MkLog.d("orderID = " + eagleOrder.getOrder()
                                        + ";extension = "
                                        + eagleOrder.getExtension());
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg) {
                            MkLog.e("code = " + errCode + ";msg = " + errMsg);
                        }
                    });
        } catch (Exception ex) {
            // Any exception while building or sending the order, such as a null role or order or a
            // JSON error, is reported as payment failure 34002.
            MkLog.e(ex.getMessage(), ex);
            afterPaySDKFailed(34002, "支付失败");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EaglePlatform.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        EaglePlatform.getInstance().onPause();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        EaglePlatform.getInstance().onRestart();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        EaglePlatform.getInstance().onResume();
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        EaglePlatform.getInstance().onStart();
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        EaglePlatform.getInstance().onStop();
    }

    public void onSubmitData(Activity activity, int dataType,
                             GameRoleInfo gameRoleInfo) {
        UserExtraData userExtraData = new UserExtraData();
        userExtraData.setDataType(dataType);
        userExtraData.setMoneyNum(gameRoleInfo.getCoinNum());
        // Role times are multiplied by the long 1000L, so the product is computed in long
        // arithmetic and cannot overflow int; for example, 1,700,000,000 times 1000 is far beyond
        // int range.
        userExtraData.setRoleCreateTime(gameRoleInfo.getCreateRoleTime() * 1000L);
        userExtraData.setRoleID(gameRoleInfo.getRoleID());
        userExtraData.setRoleName(gameRoleInfo.getRoleName());
        userExtraData.setRoleLevel(String.valueOf(gameRoleInfo.getRoleLevel()));
        userExtraData.setRoleLevelUpTime(gameRoleInfo.getLevelupTime() * 1000L);
        userExtraData.setVip(String.valueOf(gameRoleInfo.getVipLevel()));

        userExtraData.setServerID(gameRoleInfo.getServerID());
        userExtraData.setServerName(gameRoleInfo.getServerName());
        // The party ids and the master name are fixed values; only the party name comes from the
        // role, as its family name.
        userExtraData.setPartyID("0");
        userExtraData.setPartyMasterID("0");
        userExtraData.setPartyName(gameRoleInfo.getFamilyName());
        userExtraData.setPartyMasterName("无");
        EaglePlatform.getInstance().submitExtraData(userExtraData);
    }

    @Override
    public void pay(Activity activity, FsOrderInfo orderInfo, GameRoleInfo gameRoleInfo, JSONObject result) {
        // The order and role are passed in the order that onEaglePay's signature expects.
        this.onEaglePay(activity, gameRoleInfo, orderInfo);
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
        super.submitGameRoleInfo(activity, gameRoleInfo);
        // Only data types 1 to 4 are forwarded, each with the same value; 0, 5 or anything else
        // leaves dataType at 0 and nothing goes to the platform, although super has already
        // received the role.
        int dataType = 0;
        if (gameRoleInfo.getDataType() == 1) {
            dataType = 1;
        } else if (gameRoleInfo.getDataType() == 3) {
            dataType = 3;
        } else if (gameRoleInfo.getDataType() == 4) {
            dataType = 4;
        } else if (gameRoleInfo.getDataType() == 2) {
            dataType = 2;
        }
        if (0 != dataType) {
            onSubmitData(activity, dataType, gameRoleInfo);
        }
    }
}
