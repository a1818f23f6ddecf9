/*
 * Covers moving balance out to a bank card: a withdrawal confirmed by pay password, its records
 * and result page, and a transfer confirmed by an SMS code. CARD_USER signs in a user with a pay
 * password, a phone, a balance and a default card, whose name and id the requests must carry. Each
 * withdrawal test sets the withdrawal-state reply itself, then openWithdraw sets the card list and
 * waits until the screen has asked for both. Where no reply is set for a call, as for withdrawBank
 * in one test and the records in another, the screen shows its network error toast.
 */
package com.dalsalor.buff.areaE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawResultActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 余额提现到银行卡（支付密码确认）、提现记录、提现结果、余额转出（短信验证码确认）。
 */
public class WithdrawTest extends ScreenCase {

    /**
     * defaultBankCardId c1 is the id sent with withdrawals and transfers, while the bank name and
     * masked account make up the card label.
     */
    private static final String CARD_USER = "\"paypwd\":1,\"phone\":\"13800000000\",\"balance\":\"99.00\","
            + "\"defaultBankName\":\"招商银行\",\"defaultBankAccount\":\"**** 1234\",\"defaultBankCardId\":\"c1\"";

    private WithdrawActivity openWithdraw() throws Exception {
        ok("getappuserbindbankcardlist", "\"dataList\":[{\"bankName\":\"招商银行\"}]");
        WithdrawActivity activity = start(WithdrawActivity.class);
        // Both startup requests must have gone out before a test types, so later assertions see a
        // loaded screen; the caller sets the ktx reply first.
        waitFor("the cards and the withdrawal state", () -> requested("getappuserbindbankcardlist") && requested("ktx"));
        return activity;
    }

    @Test
    public void withdrawSendsTheAmountCardAndPayPasswordThenShowsTheResult() throws Exception {
        signIn(CARD_USER);
        ok("ktx", "");
        ok("withdrawBank", "");
        WithdrawActivity activity = openWithdraw();
        // The card label joins the default bank name and the masked account with a space.
        assertEquals("招商银行 **** 1234", text(activity, R.id.tv_bank));

        type(activity, R.id.et_money, "20");
        click(activity, R.id.tv_submit);
        // Submitting a valid amount opens the pay password dialog, and filling six digits in it
        // sends the withdrawal.
        Dialog payDialog = ShadowDialog.getLatestDialog();
        ((TextView) payDialog.findViewById(R.id.pay_psd)).setText("135790");

        Map<String, String> sent = request("withdrawBank");
        assertEquals("20", sent.get("amount"));
        assertEquals("c1", sent.get("bankCardId"));
        assertEquals("招商银行", sent.get("bankName"));
        assertEquals("135790", sent.get("payPwd"));
        // The result page gets the amount and bank name as extras, the ones WithdrawResultActivity
        // formats in its own test.
        Intent result = started(activity, WithdrawResultActivity.class);
        assertEquals("20", result.getStringExtra("amount"));
        assertEquals("招商银行", result.getStringExtra("bankName"));
    }

    @Test
    public void aFailedWithdrawalIsSentOnce() throws Exception {
        signIn(CARD_USER);
        ok("ktx", "");
        WithdrawActivity activity = openWithdraw();

        type(activity, R.id.et_money, "20");
        click(activity, R.id.tv_submit);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_psd)).setText("135790");

        waitForToast("网络异常");
        // Exactly one request was made despite the failure, so the screen does not resend on its
        // own.
        assertEquals(1, count("withdrawBank"));
    }

    @Test
    public void whileWithdrawingIsClosedTheReasonShowsAndSubmitIsOff() throws Exception {
        signIn(CARD_USER);
        refuse("ktx", "提现通道维护中");
        WithdrawActivity activity = openWithdraw();

        waitForText(activity, R.id.tv_tip, "提现通道维护中");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tip).getVisibility());
        // A refused withdrawal state shows the server's reason and keeps submit off.
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void withoutAPayPasswordWithdrawingLeadsToSettingOne() throws Exception {
        signIn("\"paypwd\":0,\"phone\":\"13800000000\",\"defaultBankName\":\"招商银行\"");
        ok("ktx", "");
        WithdrawActivity activity = openWithdraw();

        type(activity, R.id.et_money, "20");
        click(activity, R.id.tv_submit);

        // With paypwd 0, submit leads to the code step of setting a password, carrying the phone
        // and userId.
        assertEquals("请先设置支付密码", toast());
        Bundle args = started(activity, VerifyPayPswCodeActivity.class).getBundleExtra("args");
        assertEquals("13800000000", args.getString("phone"));
        assertEquals(42, args.getInt("userId"));
        assertNotRequested("withdrawBank");
    }

    @Test
    public void withdrawRecordsListTheServersPage() throws Exception {
        signIn("");
        ok("getWithdrawRecord", "\"dataPage\":{\"result\":[{\"title\":\"提现\",\"amount\":\"12.50\","
                + "\"createTime\":1700000000,\"handleState\":1}]}");
        WithdrawRecordActivity activity = start(WithdrawRecordActivity.class);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("one row", () -> rows(list) == 1);
        // The list asks for page 1 first and hides the empty note once a row arrives.
        assertEquals("1", request("getWithdrawRecord").get("page"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aFailedRecordsRequestSaysSoAndShowsTheEmptyList() {
        signIn("");
        WithdrawRecordActivity activity = start(WithdrawRecordActivity.class);

        waitFor("the failure", () -> "网络异常".equals(toast()));
        // The failed load leaves the list with no rows.
        assertEquals(0, rows(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void withdrawResultShowsTheAmountAndBank() {
        Intent intent = new Intent().putExtra("amount", "20").putExtra("bankName", "招商银行");
        WithdrawResultActivity activity = start(WithdrawResultActivity.class, intent);

        // The amount extra is shown as given after a yuan sign, with no added decimals.
        assertEquals("提现金额：¥20", text(activity, R.id.tv_money));
        assertEquals("到账银行卡：招商银行", text(activity, R.id.tv_bank));
        click(activity, R.id.tv_done);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tranceBalanceSendsACodeThenTheTransferWithIt() throws Exception {
        signIn(CARD_USER);
        ok("getBankCode", "");
        ok("tranceBalance", "");
        TranceBalanceActivity activity = start(TranceBalanceActivity.class);
        assertEquals("转出到：招商银行", text(activity, R.id.tv_bank));

        click(activity, R.id.tv_get_code);
        assertEquals("13800000000", request("getBankCode").get("phone"));
        // The code button turns off for the countdown after sending.
        waitFor("the countdown", () -> !activity.findViewById(R.id.tv_get_code).isEnabled());
        type(activity, R.id.et_money, "30");
        type(activity, R.id.et_code, "246810");
        click(activity, R.id.tv_submit);

        Map<String, String> sent = request("tranceBalance");
        assertEquals("30", sent.get("amount"));
        // The card id sent is the signed-in user's default card, c1.
        assertEquals("c1", sent.get("bankCardId"));
        assertEquals("246810", sent.get("code"));
        waitFor("the page closed", activity::isFinishing);
    }

    @Test
    public void tranceBalanceNeedsABoundCardFirst() {
        signIn("\"phone\":\"13800000000\"");
        TranceBalanceActivity activity = start(TranceBalanceActivity.class);
        // With no default card in the sign-in fields, the bank line asks for one, and submit stops
        // at the same prompt without sending.
        assertEquals("请先绑定银行卡", text(activity, R.id.tv_bank));

        type(activity, R.id.et_money, "30");
        type(activity, R.id.et_code, "246810");
        click(activity, R.id.tv_submit);

        assertEquals("请先绑定银行卡", toast());
        assertNotRequested("tranceBalance");
    }
}
