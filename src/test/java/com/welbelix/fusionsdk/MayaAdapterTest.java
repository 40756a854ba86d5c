/*
 * The Maya adapter's calls as a game runs them, through EaglePlatform, EagleSDK, BaiduUser,
 * BaiduSDK and the Baidu stand-in, back to the game's listener.
 */
package com.welbelix.fusionsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.baidu.game.sdk.BaiduGameSDK;
import com.welbelix.fusionsdk.adapter.SDKmayaAdapter;
import com.welbelix.fusionsdk.entity.FsOrderInfo;
import com.welbelix.fusionsdk.entity.GameRoleInfo;
import com.welbelix.fusionsdk.example.GameActivity;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MayaAdapterTest {
    private GameActivity game;
    private SDKmayaAdapter adapter;

    /**
     * Robolectric's main looper holds posted tasks until idled, so a callback posted to the main
     * thread reaches the game's listener only after this call.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Message texts logged under one tag, oldest first, for exact-list and prefix checks.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * The fixed server 7 and S7 and the role r1 and hero are what MikeAdapterTest expects to see
     * inside the MKOrder text.
     */
    static GameRoleInfo role(int dataType) {
        GameRoleInfo role = new GameRoleInfo();
        role.setDataType(dataType);
        role.setServerID(7);
        role.setServerName("S7");
        role.setRoleID("r1");
        role.setRoleName("hero");
        return role;
    }

    /**
     * Goods g1 and gems and bill B1 are fixed; only the amount varies, such as 0.5 for the minimum
     * check and 6.8 for truncation in MikeAdapterTest.
     */
    static FsOrderInfo order(double money) {
        FsOrderInfo order = new FsOrderInfo();
        order.setGoodsId("g1");
        order.setGoodsName("gems");
        order.setUsBillNo("B1");
        order.setPayMoney(money);
        return order;
    }

    /**
     * The most recent listener result; the list starts with onInitSuccess from setup.
     */
    private String last() {
        return game.results.get(game.results.size() - 1);
    }

    @Before
    public void setUp() {
        // The activity's own onCreate saves the listener and inits the adapter, so each test
        // starts with exactly one onInitSuccess result.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        adapter = (SDKmayaAdapter) game.adapter;
    }

    @Test
    public void init() {
        assertEquals(List.of("onInitSuccess"), game.results);
    }

    @Test
    public void loginReportsFreshBaiduUser() {
        adapter.login(game, "");
        idle();
        HashMap<String, String> map = game.account.getAccountMap();
        assertTrue(last().startsWith("onLoginSuccess Maya"));
        // The user id is a positive random int and the name is bd_ plus that id; the token is a
        // UUID string, 36 characters (32 hex digits and 4 hyphens).
        assertTrue(map.get("accountID").matches("\\d+"));
        assertEquals("bd_" + map.get("accountID"), map.get("accountName"));
        assertEquals(36, map.get("token").length());
    }

    @Test
    public void loginBeforeBaiduInitFails() {
        // Re-running initSDK without the app id leaves BaiduGameSDK uninitialised; init fails with
        // 31001 and the later login fails with codes 2 and 32002.
        LaunchTest.metaData().remove("BAIDU_APPID");
        adapter.initSDK(game);
        assertEquals("onInitFailed 31001 app id or app key missing", last());
        adapter.login(game, "");
        idle();
        assertEquals("onLoginFailed Maya 2 32002 登陆失败,not initialised", last());
    }

    @Test
    public void logout() {
        adapter.logout(game);
        idle();
        assertEquals("onLogoutSuccess", last());
    }

    @Test
    public void switchAccountLogsOutAndNextLoginReportsItAtOnce() {
        // Baidu's own login now refuses, so a successful login can only be the switched account.
        LaunchTest.metaData().remove("BAIDU_APPID");
        adapter.initSDK(game);
        // switchAccount only reaches a listener registered through setChangeAccountListener, so
        // the logout result shows the adapter registered one during init.
        BaiduGameSDK.switchAccount();
        idle();
        assertEquals("onLogoutSuccess", last());
        adapter.login(game, "");
        idle();
        assertTrue(last().startsWith("onLoginSuccess Maya"));
    }

    @Test
    public void payIsUnpaidUnlessBillingSaysPaid() throws Exception {
        adapter.pay(game, order(6), role(1), null);
        assertEquals("onPayFailed 34002 unpaid", last());
        // The bill number B1 is logged both as orderID and inside the extension JSON as
        // mk_orderid.
        assertTrue(logs("FusionSDK").contains("orderID = B1;extension = {\"mk_orderid\":\"B1\"}"));
        // paid is a private static flag, set by reflection and put back in finally so later tests
        // still see billing answer unpaid.
        Field paid = BaiduGameSDK.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            adapter.pay(game, order(6), role(1), null);
            assertEquals("onPaySuccess", last());
        } finally {
            paid.set(null, false);
        }
    }

    @Test
    public void payUnderOneYuanOnlyShowsTip() {
        adapter.pay(game, order(0.5), role(1), null);
        assertEquals("充值金额不能小于1元", ShadowToast.getTextOfLatestToast());
        assertEquals("onInitSuccess", last());
        // Below the minimum the adapter only shows a toast: no listener result is added and
        // BaiduGameSDK never logs a pay line.
        assertTrue(logs("BaiduGameSDK").stream().noneMatch(m -> m.startsWith("pay")));
    }

    @Test
    public void submitForwardsTypesOneToFourAndSavesEveryRole() {
        // Types 0 to 4 are all saved as the current role, yet EagleSDK logs only types 1 to 4, so
        // type 0 is kept locally without being forwarded.
        for (int type = 0; type <= 4; type++) {
            GameRoleInfo role = role(type);
            adapter.submitGameRoleInfo(game, role);
            assertSame(role, UsLocalSaveHelper.getInstance().getUsGameRoleInfo());
        }
        assertEquals(List.of("submitExtraData dataType:1", "submitExtraData dataType:2",
                "submitExtraData dataType:3", "submitExtraData dataType:4"), logs("EagleSDK"));
    }

    @Test
    public void exitSubmitsRoleThenFinishes() {
        adapter.submitGameRoleInfo(game, role(0));
        // exit submits the saved role again as type 5, and then the game activity finishes.
        adapter.exit(game);
        assertEquals(List.of("submitExtraData dataType:5"), logs("EagleSDK"));
        assertTrue(game.isFinishing());

        GameActivity other = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertFalse(other.isFinishing());
        // GameActivity.onBackPressed skips super, so the finishing seen here comes from the
        // adapter's back handling.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void callExtMethodOpensCustomerService() {
        // An empty method name returns an error string rather than throwing; openCustomerserivce,
        // spelled as it stands, returns a success string and starts an ACTION_VIEW intent.
        assertEquals("方法名不能为空", adapter.callExtMethod(game, "", ""));
        assertEquals("调用callExtMethod成功,openCustomerserivce",
                adapter.callExtMethod(game, "openCustomerserivce", ""));
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://kefu.example.com/service?appid=10086", intent.getDataString());
    }

    @Test
    public void lifecycleReachesBaiduSDK() {
        adapter.onActivityResult(game, 1, 0, null);
        adapter.onConfigurationChanged(new Configuration());
        adapter.onNewIntent(new Intent());
        adapter.onRestart(game);
        adapter.onPause(game);
        adapter.onStop(game);
        adapter.onDestroy(game);
        // onStart and onResume are not called directly above; they come from setup() through
        // GameActivity's forwarding.
        assertTrue(logs("BaiduGameSDK").containsAll(List.of("onStart", "onResume", "onActivityResult",
                "onConfigurationChanged", "onNewIntent", "onRestart", "onPause", "onStop", "onDestroy")));
    }
}
