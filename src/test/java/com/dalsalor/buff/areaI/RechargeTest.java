/*
 * Tests the recharge page of one game and the Q-coin and balance top-ups, all against stubbed
 * replies. setUp answers the five requests the recharge page makes on opening. openGame starts the
 * page for a fixed game and waits until those replies are applied, so each test starts from a
 * loaded page. Tests type an account and an amount, choose vouchers or games by delivering results
 * with receiveResult, and follow the order through the pay sheet popup, checking what each request
 * sent. Other tests check refusals: an amount under the minimum, a game the server stops, a
 * cancelled search and a missing QQ number.
 */
package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;
import com.dalsalor.common.jssdk.RechargeInfoEntity;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The recharge page of a game, and the Q-coin and balance top-ups. */
public class RechargeTest extends ScreenCase {

    @Before
    public void setUp() throws Exception {
        ok("getRechargeInit", "");
        ok("getRechargeMsg", "\"message\":\"\"");
        // A minimum of 10 becomes the money hint "最低充值10元", and the same figure is the limit the
        // refusal test checks against.
        ok("getRechargeMinMoney", "\"data\":10");
        ok("getRechargeRebate", "\"message\":\"充值返利10%\"");
        // Two past accounts by default; the first test serves thirty instead.
        ok("getRechargeAccountRecord", "\"dataList\":[{\"account\":\"acc1\"},{\"account\":\"acc2\"}]");
    }

    private RechargeActivity openGame() throws Exception {
        RechargeInfoEntity info = new RechargeInfoEntity();
        info.setGamename("仙侠传");
        info.setPlatformname("九游");
        info.setPlatformId(3);
        info.setPfgameId(55);
        info.setFristDiscount(3.5f);
        // The game travels as the recharge_info extra. platformId 3 and pfgameId 55 are what
        // getRechargeInit must receive.
        RechargeActivity activity = start(RechargeActivity.class, new Intent().putExtra("recharge_info", info));
        RecyclerView accounts = activity.findViewById(R.id.rv_recharge_accounts);
        // Each condition follows a different reply: the accounts adapter from
        // getRechargeAccountRecord, the rebate view from getRechargeRebate and the hint from
        // getRechargeMinMoney. Waiting on all three keeps later checks from racing the loads.
        waitFor("the page", () -> accounts.getAdapter() != null
                && activity.findViewById(R.id.tv_recharge_rebate).getVisibility() == View.VISIBLE
                && String.valueOf(((EditText) activity.findViewById(R.id.et_recharge_money)).getHint()).equals("最低充值10元"));
        return activity;
    }

    /** On a phone's screen, which the past accounts pass. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void opensTheGamesPageWithItsMinimumRebateAndPastAccounts() throws Exception {
        // Overrides setUp's accounts with twenty-nine "acc1" and then "acc30", so only the last
        // row can show which one was tapped.
        ok("getRechargeAccountRecord", "\"dataList\":[" + String.join(",", Collections.nCopies(29, "{\"account\":\"acc1\"}")) + ",{\"account\":\"acc30\"}]");
        RechargeActivity activity = openGame();

        assertEquals("仙侠传", text(activity, R.id.tv_recharge_game));
        // setFristDiscount(3.5f) is shown as "首充3.5折".
        assertEquals("首充3.5折", text(activity, R.id.tv_recharge_discount));
        assertEquals("充值返利10%", text(activity, R.id.tv_recharge_rebate));
        assertEquals("最低充值10元", ((EditText) activity.findViewById(R.id.et_recharge_money)).getHint().toString());
        RecyclerView accounts = activity.findViewById(R.id.rv_recharge_accounts);
        assertEquals(30, accounts.getAdapter().getItemCount());
        Map<String, String> init = request("getRechargeInit");
        assertEquals("3", init.get("platformId"));
        assertEquals("55", init.get("pfgameId"));

        // Scrolled to the page's end, the last account is shown, and a tap on it takes it.
        click(scrollPageToEnd(accounts));
        assertEquals("acc30", text(activity, R.id.et_recharge_account));
    }

    @Test
    public void theTitlesRecordButtonShowsAndOpensTheRecords() throws Exception {
        RechargeActivity activity = openGame();
        // The title bar's right button is made visible with the records label.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_layout_right1).getVisibility());
        assertEquals("充值记录", text(activity, R.id.title_layout_right1));

        click(activity, R.id.title_layout_right1);
        started(activity, RechargeRecordActivity.class);
    }

    @Test
    public void rechargeOrdersWithTheChosenVoucherAndPaysFromTheBalance() throws Exception {
        ok("checkRechargeAccount", "");
        ok("createRechargeOrder", "\"data\":{\"appUserBalance\":200,\"money\":\"35\",\"orderId\":\"R1\"}");
        ok("getRechargeOrderPay", "\"data\":{\"orderId\":\"R1\"}");
        ok("getRechargeOrderInfo", "");
        RechargeActivity activity = openGame();
        type(activity, R.id.et_recharge_account, "acc9");
        // Amount 100 is above the minimum of 10, so the recharge goes on to the account check.
        type(activity, R.id.et_recharge_money, "100");

        click(activity, R.id.tv_recharge_coupon);
        Intent select = started(activity, VoucherSelectListActivity.class);
        // The typed "100" reaches the voucher list as the int extra money, with account acc9.
        assertEquals(100, select.getIntExtra("money", 0));
        assertEquals("acc9", select.getStringExtra("account"));
        // The chosen voucher returns couponId 88 and reduceAmout 10. The label then shows the
        // amount and the order carries the id.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("couponId", 88).putExtra("reduceAmout", 10));
        assertEquals("代金券：¥10", text(activity, R.id.tv_recharge_coupon));
        click(activity, R.id.btn_recharge);
        // Pressing recharge checks the account, creates the order and only then shows the pay
        // sheet, so the sheet must be awaited.
        waitFor("the pay sheet", () -> popup() != null && popup().isShowing());

        Map<String, String> order = request("createRechargeOrder");
        assertEquals("acc9", order.get("account"));
        assertEquals("100", order.get("money"));
        assertEquals("88", order.get("couponId"));
        assertEquals("55", order.get("pfgameId"));
        View sheet = popup().getContentView();
        // Ticking cb_balance selects payment from the balance, which is sent as payType "6".
        click(sheet.findViewById(R.id.cb_balance));
        click(sheet.findViewById(R.id.btn_pay));
        // After payment the order info for R1 is fetched. The page then finishes and starts the
        // records page.
        awaitRequest("getRechargeOrderInfo", 1);
        waitFor("the records page", activity::isFinishing);
        Map<String, String> pay = request("getRechargeOrderPay");
        assertEquals("R1", pay.get("orderId"));
        assertEquals("6", pay.get("payType"));
        assertEquals("R1", request("getRechargeOrderInfo").get("orderId"));
        started(activity, RechargeRecordActivity.class);
    }

    @Test
    public void anotherGameDropsTheVoucherChosenForTheFirst() throws Exception {
        ok("checkRechargeAccount", "");
        ok("createRechargeOrder", "\"data\":{\"appUserBalance\":200,\"money\":\"35\",\"orderId\":\"R1\"}");
        RechargeActivity activity = openGame();
        type(activity, R.id.et_recharge_account, "acc9");
        type(activity, R.id.et_recharge_money, "100");
        click(activity, R.id.tv_recharge_coupon);
        shadowOf(activity).receiveResult(started(activity, VoucherSelectListActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("couponId", 88).putExtra("reduceAmout", 10));

        // A second game with pfgameId 66 comes back from the search as a RESULT_OK recharge_info
        // extra.
        RechargeInfoEntity other = new RechargeInfoEntity();
        other.setGamename("星际远征");
        other.setPlatformId(3);
        other.setPfgameId(66);
        click(activity, R.id.tv_recharge_game);
        shadowOf(activity).receiveResult(started(activity, RechargeGameSearchActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("recharge_info", other));
        click(activity, R.id.btn_recharge);

        Map<String, String> order = request("createRechargeOrder");
        assertEquals("66", order.get("pfgameId"));
        // The voucher chosen for the first game is dropped: couponId falls back to "0" and the
        // label to "不使用".
        assertEquals("0", order.get("couponId"));
        assertEquals("代金券：不使用", text(activity, R.id.tv_recharge_coupon));
    }

    @Test
    public void anAmountBelowTheMinimumIsRefusedBeforeAnyCheck() throws Exception {
        RechargeActivity activity = openGame();
        type(activity, R.id.et_recharge_account, "acc9");
        // "5" is below the minimum of 10 from setUp.
        type(activity, R.id.et_recharge_money, "5");

        click(activity, R.id.btn_recharge);
        // The amount is refused on the phone, so the account check is never sent.
        assertNotRequested("checkRechargeAccount");

        assertEquals("最低充值10元", toast());
    }

    @Test
    public void aGameTheServerRefusesHidesThePage() throws Exception {
        // An error reply with code 3. Its message is expected as the toast.
        serve("getRechargeInit", "{\"code\":3,\"message\":\"该游戏暂停充值\"}");
        RechargeInfoEntity info = new RechargeInfoEntity();
        info.setPlatformId(3);
        // Only platformId is set on the game.
        RechargeActivity activity = start(RechargeActivity.class, new Intent().putExtra("recharge_info", info));

        waitForToast("该游戏暂停充值");

        // The page content is hidden and the empty view shown in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.sv_recharge_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recharge_empty).getVisibility());
    }

    @Test
    public void withoutAGameTheSearchPicksOneAndCancellingItLeaves() throws Exception {
        // No recharge_info extra, so the page first opens the search.
        RechargeActivity activity = start(RechargeActivity.class);

        Intent search = started(activity, RechargeGameSearchActivity.class);
        // Cancelling the search, with no result Intent, finishes the page before any game is
        // loaded.
        shadowOf(activity).receiveResult(search, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertNotRequested("getRechargeInit");
    }

    @Test
    public void qqCoinsAreOrderedForACheckedQqNumberAndThatOrderIsPaid() throws Exception {
        ok("getQQCoinDiscount", "\"message\":\"Q币9.5折\"");
        ok("checkQQNumber", "");
        ok("createQQCoinOrder", "\"data\":{\"appUserBalance\":0,\"money\":\"95\",\"orderId\":\"Q1\"}");
        RechargeQQCoinActivity activity = start(RechargeQQCoinActivity.class);
        // getQQCoinDiscount's message is shown as it is.
        waitForText(activity, R.id.tv_qq_discount, "Q币9.5折");
        type(activity, R.id.et_qq, "10001");
        type(activity, R.id.et_qq_amount, "100");

        // Pressing pay checks the QQ number, creates the order and then shows the pay sheet.
        click(activity, R.id.btn_qq_pay);
        waitFor("the pay sheet", () -> popup() != null && popup().isShowing());

        assertEquals("10001", request("checkQQNumber").get("qq"));
        Map<String, String> order = request("createQQCoinOrder");
        assertEquals("10001", order.get("qq"));
        assertEquals("100", order.get("money"));
        View sheet = popup().getContentView();
        click(sheet.findViewById(R.id.cb_balance));
        click(sheet.findViewById(R.id.btn_pay));
        // As on the recharge page, paying from the balance sends payType "6" with the created
        // order's id.
        Map<String, String> pay = request("getRechargeOrderPay");
        assertEquals("Q1", pay.get("orderId"));
        assertEquals("6", pay.get("payType"));
    }

    @Test
    public void qqCoinsNeedAQqNumber() throws Exception {
        ok("getQQCoinDiscount", "");
        RechargeQQCoinActivity activity = start(RechargeQQCoinActivity.class);
        // Only an amount is typed, with no QQ number.
        type(activity, R.id.et_qq_amount, "100");

        click(activity, R.id.btn_qq_pay);
        // A missing number is refused before the QQ check is sent.
        assertNotRequested("checkQQNumber");

        assertEquals("请输入QQ号", toast());
    }

    @Test
    public void balanceTopUpShowsTheBalanceAndPaysTheAmountByTheChosenChannel() throws Exception {
        ok("getUserInfo", "\"data\":{\"balance\":12.5}");
        ok("getBalanceRechargeMin", "\"data\":10");
        ok("getBalanceOrderPay", "\"data\":{\"orderId\":\"B1\"}");
        RechargeBalanceActivity activity = start(RechargeBalanceActivity.class);
        EditText amount = activity.findViewById(R.id.et_balance_amount);
        // Waits for both the balance reply and the minimum reply before any amount is tried.
        waitFor("the balance", () -> text(activity, R.id.tv_balance).contains("12.5")
                && String.valueOf(amount.getHint()).equals("最低充值10元"));
        assertEquals("账户余额：12.5元", text(activity, R.id.tv_balance));

        // 5 is below the minimum of 10: refused with a toast and no pay request.
        amount.setText("5");
        click(activity, R.id.btn_balance_wechat);
        assertNotRequested("getBalanceOrderPay");
        assertEquals("最低充值10元", toast());

        amount.setText("30");
        // 30 passes. The WeChat button sends the amount as money "30" with payType "9".
        click(activity, R.id.btn_balance_wechat);
        Map<String, String> pay = request("getBalanceOrderPay");
        assertEquals("30", pay.get("money"));
        assertEquals("9", pay.get("payType"));
    }
}
