/*
 * Robolectric tests of each channel job that the plug-ins on AgreementActivity run: init,
 * lifecycle, login, logout, pay, role and exit. A plug-in call goes through WancmsSDKManager and
 * JZGameManager, and its outcome comes back as one string in JZSDK's results: the callback name
 * and its arguments joined by bars. All three are static singletons, so results are cleared before
 * each test, counts are compared with their earlier value, and the static account and paid are set
 * by the tests that need them.
 */
package com.ixnofen.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixnofen.sdk.impl.jzimp.game.AgreementActivity;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.wancms.sdk.WancmsSDKManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each channel job, started from the host screen that the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    private final List<String> results = JZSDK.getInstance().results;

    @Before
    public void forgetEarlierResults() {
        // JZSDK outlives each test, so without this, earlier entries would stay in the list.
        results.clear();
    }

    private AgreementActivity host() {
        // setup() runs create through visible; on create, AgreementActivity builds the plug-ins
        // and calls JZSDK.onCreate.
        return Robolectric.buildActivity(AgreementActivity.class).setup().get();
    }

    private String last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void initSucceedsWithHostActivityAndFailsWithout() {
        host();
        assertEquals(Collections.singletonList("onInitSuccess"), results);

        // Nulling the context makes the next onCreate take initService's failure branch; the
        // trailing bar shows an empty reason.
        JZSDK.getInstance().init(null);
        JZSDK.getInstance().onCreate();
        assertEquals("onInitFailed|初始化失败|", last());
    }

    @Test
    public void lifecycleReachesChannelManager() {
        ActivityController<AgreementActivity> controller = Robolectric.buildActivity(AgreementActivity.class).setup();
        WancmsSDKManager manager = WancmsSDKManager.getInstance(controller.get());
        assertNotNull(manager.floatListener);
        // Read first, since the singleton's count carries on from earlier tests; restart() must
        // add exactly one through ReStartServer.
        int restarts = manager.restarts;
        controller.pause().stop().restart();
        assertEquals(restarts + 1, manager.restarts);
        controller.start().resume().pause().stop().destroy();
        // destroy reaches recycle, which drops the float-view listener that was set on create.
        assertNull(manager.floatListener);
    }

    @Test
    public void loginPassesOnlyCheckedChannelAccounts() {
        AgreementActivity activity = host();
        WancmsSDKManager.account = "player1";
        activity.user.login();
        assertEquals("onLoginSuccess|player1", last());

        // An empty account still gets through showLogin, but JZGameManager refuses the empty
        // username with code 400.
        WancmsSDKManager.account = "";
        activity.user.login();
        assertEquals("onLoginFailed|登录失败|", last());

        WancmsSDKManager.account = null;
        // A null account fails inside showLogin itself; the singleton list shows this gives
        // exactly one failure and nothing more.
        results.clear();
        activity.user.login();
        assertEquals(Collections.singletonList("onLoginFailed|登录失败|"), results);
    }

    @Test
    public void floatViewLogoutReachesGame() {
        AgreementActivity activity = host();
        // Plays the tap on the listener that setup handed to showFloatView.
        WancmsSDKManager.getInstance(activity).logout();
        assertEquals("onLogoutSuccess", last());
    }

    @Test
    public void userSupportsOnlyLoginAndExit() {
        AgreementActivity activity = host();
        assertTrue(activity.user.isSupportMethod("login"));
        assertTrue(activity.user.isSupportMethod("exit"));
        assertFalse(activity.user.isSupportMethod("pay"));
    }

    @Test
    public void payHandsOrderToChannelAndReportsItsAnswer() {
        AgreementActivity activity = host();
        WancmsSDKManager manager = WancmsSDKManager.getInstance(activity);
        PayParams params = new PayParams("cp1", "ext", "role1", "s1", "gem", "100 gems", 600);

        activity.pay.pay(params);
        // charge holds showPay's arguments in order, so the price 600 arrives as "600". The last
        // one, attach, is the order key, read now because the second pay overwrites it.
        String unpaidOrder = manager.charge[5];
        assertArrayEquals(new String[]{"role1", "600", "s1", "gem", "100 gems"}, Arrays.copyOf(manager.charge, 5));
        assertEquals("1", JZGameManager.getInstance().payStates.get(unpaidOrder));
        assertEquals("onPayFailed|cp1|支付失败|unpaid", last());

        WancmsSDKManager.paid = true;
        try {
            activity.pay.pay(params);
        } finally {
            // Reset in finally so later tests get unpaid billing even if pay throws.
            WancmsSDKManager.paid = false;
        }
        // Each order gets a new random id, so the paid order's key must be read again.
        String paidOrder = manager.charge[5];
        assertEquals("onPaySuccess|" + paidOrder + "|cp1|ext", last());
        assertEquals("2", JZGameManager.getInstance().payStates.get(paidOrder));
    }

    @Test
    public void payWithoutOrderIdIsRefused() {
        AgreementActivity activity = host();
        activity.pay.pay(new PayParams("", "ext", "role1", "s1", "gem", "100 gems", 600));
        // createOrderId refuses the empty order id with code 400, which shows up in the message,
        // and the order id part is empty.
        assertEquals("onPayFailed||支付失败（400）|创建订单失败", last());
    }

    @Test
    public void roleReachesServerAndChannel() {
        AgreementActivity activity = host();
        RoleInfo role = new RoleInfo("r1", "Hero", "10", "s1", "Server 1");
        activity.role.submitGameRoleInfo(role);
        // The server gets the same RoleInfo object; the channel gets its five fields in
        // constructor order.
        assertSame(role, JZGameManager.getInstance().role);
        assertArrayEquals(new String[]{"r1", "Hero", "10", "s1", "Server 1"},
                WancmsSDKManager.getInstance(activity).role);
    }

    @Test
    public void exitShowsChannelDialogThatFinishesGame() {
        AgreementActivity activity = host();
        activity.user.exit();
        // The channel's exit dialog finishes the activity last passed to
        // WancmsSDKManager.getInstance, which here is the host.
        assertTrue(activity.isFinishing());
    }
}
