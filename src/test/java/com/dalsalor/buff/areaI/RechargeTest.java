package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;
import com.dalsalor.common.jssdk.RechargeInfoEntity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recharge page of a game, and the Q-coin and balance top-ups. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn()
                .ok("getRechargeInit", "")
                .ok("getRechargeMsg", "\"message\":\"\"")
                .ok("getRechargeMinMoney", "\"data\":10")
                .ok("getRechargeRebate", "\"message\":\"充值返利10%\"")
                .ok("getRechargeAccountRecord", "\"dataList\":[{\"account\":\"acc1\"},{\"account\":\"acc2\"}]");
    }

    @After
    public void stop() {
        server.stop();
    }

    private RechargeActivity openGame() throws Exception {
        RechargeInfoEntity info = new RechargeInfoEntity();
        info.setGamename("仙侠传");
        info.setPlatformname("九游");
        info.setPlatformId(3);
        info.setPfgameId(55);
        info.setFristDiscount(3.5f);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("recharge_info", info)).setup().get();
        RecyclerView accounts = activity.findViewById(R.id.rv_recharge_accounts);
        StandIn.waitFor("the page", () -> accounts.getAdapter() != null
                && activity.findViewById(R.id.tv_recharge_rebate).getVisibility() == View.VISIBLE
                && ((EditText) activity.findViewById(R.id.et_recharge_money)).getHint() != null);
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTheGamesPageWithItsMinimumRebateAndPastAccounts() throws Exception {
        RechargeActivity activity = openGame();

        assertEquals("仙侠传", text(activity, R.id.tv_recharge_game));
        assertEquals("首充3.5折", text(activity, R.id.tv_recharge_discount));
        assertEquals("充值返利10%", text(activity, R.id.tv_recharge_rebate));
        assertEquals("最低充值10元", ((EditText) activity.findViewById(R.id.et_recharge_money)).getHint().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_recharge_accounts)).getAdapter().getItemCount());
        Map<String, String> init = server.query("getRechargeInit");
        assertEquals("3", init.get("platformId"));
        assertEquals("55", init.get("pfgameId"));
    }

    @Test
    public void rechargeOrdersWithTheChosenVoucherAndPaysFromTheBalance() throws Exception {
        server.ok("checkRechargeAccount", "")
                .ok("createRechargeOrder", "\"data\":{\"appUserBalance\":200,\"money\":\"35\"}")
                .ok("getRechargeOrderPay", "\"data\":{\"orderId\":\"R1\"}")
                .ok("getRechargeOrderInfo", "");
        RechargeActivity activity = openGame();
        type(activity, R.id.et_recharge_account, "acc9");
        type(activity, R.id.et_recharge_money, "100");

        activity.findViewById(R.id.tv_recharge_coupon).performClick();
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoucherSelectListActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(100, select.getIntExtra("money", 0));
        assertEquals("acc9", select.getStringExtra("account"));
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("couponId", 88));
        activity.findViewById(R.id.btn_recharge).performClick();
        StandIn.waitFor("the pay sheet", () -> StandIn.popup() != null && StandIn.popup().isShowing());

        Map<String, String> order = server.query("createRechargeOrder");
        assertEquals("acc9", order.get("account"));
        assertEquals("100", order.get("money"));
        assertEquals("88", order.get("couponId"));
        assertEquals("55", order.get("pfgameId"));
        View sheet = StandIn.popup().getContentView();
        sheet.findViewById(R.id.cb_balance).performClick();
        sheet.findViewById(R.id.btn_pay).performClick();
        server.waitForRequest("getRechargeOrderInfo");
        StandIn.waitFor("the records page", () -> activity.isFinishing());
        assertEquals("6", server.query("getRechargeOrderPay").get("payType"));
        assertEquals("R1", server.query("getRechargeOrderInfo").get("orderId"));
        assertEquals(RechargeRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAmountBelowTheMinimumIsRefusedBeforeAnyCheck() throws Exception {
        RechargeActivity activity = openGame();
        type(activity, R.id.et_recharge_account, "acc9");
        type(activity, R.id.et_recharge_money, "5");

        activity.findViewById(R.id.btn_recharge).performClick();
        StandIn.settle();

        assertEquals("最低充值10元", StandIn.toast());
        assertTrue(server.requests("checkRechargeAccount").isEmpty());
    }

    @Test
    public void aGameTheServerRefusesHidesThePage() throws Exception {
        server.answer("getRechargeInit", "{\"code\":3,\"message\":\"该游戏暂停充值\"}");
        RechargeInfoEntity info = new RechargeInfoEntity();
        info.setPlatformId(3);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("recharge_info", info)).setup().get();

        StandIn.waitFor("the refusal", () -> "该游戏暂停充值".equals(StandIn.toast()));

        assertEquals(View.GONE, activity.findViewById(R.id.sv_recharge_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recharge_empty).getVisibility());
    }

    @Test
    public void withoutAGameTheSearchPicksOneAndCancellingItLeaves() throws Exception {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeGameSearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertTrue(server.requests("getRechargeInit").isEmpty());
    }

    @Test
    public void qqCoinsAreOrderedForACheckedQqNumber() throws Exception {
        server.ok("getQQCoinDiscount", "\"message\":\"Q币9.5折\"")
                .ok("checkQQNumber", "")
                .ok("createQQCoinOrder", "\"data\":{\"appUserBalance\":0,\"money\":\"95\"}");
        RechargeQQCoinActivity activity = Robolectric.buildActivity(RechargeQQCoinActivity.class).setup().get();
        StandIn.waitFor("the discount", () -> "Q币9.5折".equals(text(activity, R.id.tv_qq_discount)));
        type(activity, R.id.et_qq, "10001");
        type(activity, R.id.et_qq_amount, "100");

        activity.findViewById(R.id.btn_qq_pay).performClick();
        StandIn.waitFor("the pay sheet", () -> StandIn.popup() != null && StandIn.popup().isShowing());

        assertEquals("10001", server.query("checkQQNumber").get("qq"));
        Map<String, String> order = server.query("createQQCoinOrder");
        assertEquals("10001", order.get("qq"));
        assertEquals("100", order.get("money"));
    }

    @Test
    public void qqCoinsNeedAQqNumber() throws Exception {
        server.ok("getQQCoinDiscount", "");
        RechargeQQCoinActivity activity = Robolectric.buildActivity(RechargeQQCoinActivity.class).setup().get();
        type(activity, R.id.et_qq_amount, "100");

        activity.findViewById(R.id.btn_qq_pay).performClick();
        StandIn.settle();

        assertEquals("请输入QQ号", StandIn.toast());
        assertTrue(server.requests("checkQQNumber").isEmpty());
    }

    @Test
    public void balanceTopUpShowsTheBalanceAndPaysTheAmountByTheChosenChannel() throws Exception {
        server.ok("getUserInfo", "\"data\":{\"balance\":12.5}")
                .ok("getBalanceRechargeMin", "\"data\":10")
                .ok("getBalanceOrderPay", "\"data\":{\"orderId\":\"B1\"}");
        RechargeBalanceActivity activity = Robolectric.buildActivity(RechargeBalanceActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.et_balance_amount);
        StandIn.waitFor("the balance", () -> text(activity, R.id.tv_balance).contains("12.5") && amount.getHint() != null);
        assertEquals("账户余额：12.5元", text(activity, R.id.tv_balance));

        amount.setText("5");
        activity.findViewById(R.id.btn_balance_wechat).performClick();
        StandIn.settle();
        assertEquals("最低充值10元", StandIn.toast());
        assertTrue(server.requests("getBalanceOrderPay").isEmpty());

        amount.setText("30");
        activity.findViewById(R.id.btn_balance_wechat).performClick();
        server.waitForRequest("getBalanceOrderPay");
        Map<String, String> pay = server.query("getBalanceOrderPay");
        assertEquals("30", pay.get("money"));
        assertEquals("9", pay.get("payType"));
    }
}
