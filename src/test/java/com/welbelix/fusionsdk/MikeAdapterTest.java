/*
 * The Mike adapters' calls through the MK stand-in, for SDKmikeAdapter and SDKmikeAdapter_ alike.
 */
package com.welbelix.fusionsdk;

import static com.welbelix.fusionsdk.MayaAdapterTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welbelix.fusionsdk.adapter.BaseAdapter;
import com.welbelix.fusionsdk.adapter.SDKmikeAdapter;
import com.welbelix.fusionsdk.adapter.SDKmikeAdapter_;
import com.welbelix.fusionsdk.example.GameActivity;
import com.welbelix.fusionsdk.helper.FusionConfigParamsHelper;
import com.welbelix.fusionsdk.helper.UsLocalSaveHelper;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Each test runs once for each adapter class returned by adapters(), and each run is named after
 * its class.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MikeAdapterTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> adapters() {
        return List.of(new Object[] {SDKmikeAdapter.class}, new Object[] {SDKmikeAdapter_.class});
    }

    private final Class<? extends BaseAdapter> type;
    private GameActivity game;
    private BaseAdapter adapter;

    public MikeAdapterTest(Class<? extends BaseAdapter> type) {
        this.type = type;
    }

    @Before
    public void setUp() throws Exception {
        LaunchTest.metaData().putString("sdk_name", "Mike");
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The activity's own init is wiped so that index 0 holds the result of the test's adapter,
        // which is created by reflection from the parameter.
        game.results.clear();
        // newInstance needs a public no-argument constructor on both adapter classes.
        adapter = type.newInstance();
        adapter.initSDK(game);
    }

    @Test
    public void init() {
        assertEquals(List.of("onInitSuccess"), game.results);
        // gameId 1001 and subGameId 1 come from the configured meta-data as numbers by the time
        // mkInit logs them.
        assertTrue(MayaAdapterTest.logs("MKSDK").contains("mkInit gameId=1001, subGameId=1"));
        LaunchTest.metaData().putString("apiKey", "");
        // FusionConfigParamsHelper keeps the Bundle from its last read, so it is read again after
        // each meta-data change.
        FusionConfigParamsHelper.getInstance().setFusionConfig(game);
        adapter.initSDK(game);
        assertEquals("onInitFailed -1 apiKey is empty", game.results.get(1));
        LaunchTest.metaData().putString("gameId", "g1");
        FusionConfigParamsHelper.getInstance().setFusionConfig(game);
        // A non-numeric gameId makes initSDK throw NumberFormatException instead of reporting
        // onInitFailed.
        assertThrows(NumberFormatException.class, () -> adapter.initSDK(game));
    }

    @Test
    public void login() {
        adapter.login(game, "");
        idle();
        HashMap<String, String> map = game.account.getAccountMap();
        assertTrue(game.results.get(1).startsWith("onLoginSuccess Mike"));
        // The MK user name is mk_ plus the user id; access token and token are both 36-character
        // UUID strings.
        assertEquals("mk_" + map.get("userId"), map.get("username"));
        assertEquals(36, map.get("accessToken").length());
        assertEquals(36, map.get("token").length());
    }

    @Test
    public void logout() {
        adapter.logout(game);
        idle();
        assertEquals("onLogoutSuccess", game.results.get(1));
    }

    @Test
    public void payHandsTheOrderToMkAndStaysUnpaid() {
        // The amount 6.8 reaches MKOrder as totalFee=6, cut to an int, and customInfo repeats the
        // bill number B1.
        adapter.pay(game, MayaAdapterTest.order(6.8), MayaAdapterTest.role(1), null);
        List<String> logs = MayaAdapterTest.logs("MKSDK");
        assertEquals("mkPay MKOrder{productId=g1, productName=gems, productDescription=null, serverId=7,"
                + " serverName=S7, totalFee=6, roleId=r1, roleName=hero, orderId=B1, customInfo=B1}: unpaid",
                logs.get(logs.size() - 1));
        // mkPay only logs, so no pay result reaches the listener and results still holds just
        // onInitSuccess.
        assertEquals(List.of("onInitSuccess"), game.results);
    }

    @Test
    public void exitClearsRoleThenReports() {
        UsLocalSaveHelper.getInstance().setUsGameRoleInfo(MayaAdapterTest.role(1));
        adapter.exit(game);
        idle();
        // After idle the saved role is null and onExitSuccess is the second result, after the init
        // result.
        assertNull(UsLocalSaveHelper.getInstance().getUsGameRoleInfo());
        assertEquals("onExitSuccess", game.results.get(1));
    }
}
