/*
 * Covers the bank card flows: the card list loads from the server and unbinds the row the user
 * confirms, and an empty list marks the first new card as default. The bind page needs a verified
 * reserved phone, checks the card number and only then binds. The phone page is driven on its own
 * and returns the verified number as its result. fillWithVerifiedPhone plays that return into the
 * bind page, and openBindBank sets the replies the bind page asks for on start.
 */
package com.dalsalor.buff.areaE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AuthBindBankPhoneActActivity;
import com.dalsalor.buff.mvp.ui.activity.BankListActivity;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 我的银行卡（列表、解绑）、绑定银行卡（校验卡号后绑定）、验证银行预留手机号。
 */
public class BankCardTest extends ScreenCase {

    @Test
    public void bankListShowsTheCardsAndUnbindsTheOneTapped() throws Exception {
        signIn("");
        ok("getappuserbindbankcardlist", "\"dataList\":[{\"bankName\":\"招商银行\"},{\"bankName\":\"工商银行\"}]");
        ok("unbindBankCard", "");
        BankListActivity activity = start(BankListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waiting for the holder at position 1 makes sure the second row is laid out before
        // clickRow taps it.
        waitFor("both cards", () -> rows(list) == 2 && list.findViewHolderForAdapterPosition(1) != null);

        // The list reply is replaced before the unbind so the reload that follows returns one
        // card, which the final wait checks.
        ok("getappuserbindbankcardlist", "\"dataList\":[{\"bankName\":\"招商银行\"}]");
        clickRow(list, 1);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Position 1 is the second card, so its bank name is the one sent.
        assertEquals("工商银行", request("unbindBankCard").get("bankName"));
        waitFor("one row", () -> rows(list) == 1);
    }

    @Test
    public void theFirstCardAddedBecomesTheDefault() throws Exception {
        signIn("");
        ok("getappuserbindbankcardlist", "\"dataList\":[]");
        BankListActivity activity = start(BankListActivity.class);
        waitFor("the empty note", () -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_add_card);

        // With no cards shown, the add button passes isDefault true to the bind page.
        assertTrue(started(activity, BindBankActActivity.class).getBooleanExtra("isDefault", false));
    }

    private BindBankActActivity openBindBank() throws Exception {
        // Two empty bank entries are enough for the tip to count 2 banks, as the bind test checks.
        ok("getBankList", "\"dataList\":[{},{}]");
        ok("getBankAgreements", "");
        refuse("getAppLatestBind", "");
        return start(BindBankActActivity.class);
    }

    /** Fills the card form and returns, as the phone page does, with the phone verified. */
    private static void fillWithVerifiedPhone(BindBankActActivity activity) {
        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_card_no, "6225880000001234");
        click(activity, R.id.tv_phone);
        Intent auth = started(activity, AuthBindBankPhoneActActivity.class);
        // Delivers RESULT_OK with the tel extra to the bind page as if the phone page had
        // finished, which marks the phone as verified.
        shadowOf(activity).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("tel", "13800000000"));
    }

    @Test
    public void bindBankChecksTheCardNumberThenBindsTheCard() throws Exception {
        signIn("");
        ok("checkBankCard", "");
        ok("bindBankCard", "\"dataList\":[{}]");
        BindBankActActivity activity = openBindBank();
        waitForText(activity, R.id.tv_bank_tip, "支持2家银行的储蓄卡");
        fillWithVerifiedPhone(activity);
        assertEquals("预留手机号：13800000000（已验证）", text(activity, R.id.tv_phone));

        click(activity, R.id.tv_submit);

        assertEquals("6225880000001234", request("checkBankCard").get("cardNo"));
        Map<String, String> sent = request("bindBankCard");
        assertEquals("张三", sent.get("realName"));
        assertEquals("6225880000001234", sent.get("cardNo"));
        assertEquals("13800000000", sent.get("phone"));
        // This page was started without the isDefault extra, so the card is sent as not default.
        assertEquals("0", sent.get("isDefault"));
        waitFor("the page closed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCardThatFailsTheCheckIsNotBound() throws Exception {
        signIn("");
        refuse("checkBankCard", "暂不支持信用卡");
        BindBankActActivity activity = openBindBank();
        type(activity, R.id.et_name, "张三");
        type(activity, R.id.et_card_no, "6225880000001234");

        click(activity, R.id.tv_submit);
        // A submit before the phone is verified stops with this prompt.
        assertEquals("请先验证银行预留手机号", toast());
        fillWithVerifiedPhone(activity);
        click(activity, R.id.tv_submit);

        waitFor("the refusal", () -> "暂不支持信用卡".equals(toast()));
        // The refused card check ends the flow: no bind request is made, and submit is enabled
        // again for another try.
        assertNotRequested("bindBankCard");
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void authPhoneSendsTheNumberAndReturnsItVerified() throws Exception {
        signIn("");
        ok("authBankPhone", "");
        AuthBindBankPhoneActActivity activity = start(AuthBindBankPhoneActActivity.class, new Intent());

        // Ten digits fail the local phone check and nothing is sent; the eleven-digit number then
        // passes.
        type(activity, R.id.et_phone, "1380000000");
        click(activity, R.id.tv_submit);
        assertEquals("手机号错误，请重新输入", toast());
        assertNotRequested("authBankPhone");
        type(activity, R.id.et_phone, "13800000000");
        click(activity, R.id.tv_submit);

        assertEquals("13800000000", request("authBankPhone").get("phone"));
        waitFor("the page closed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13800000000", shadowOf(activity).getResultIntent().getStringExtra("tel"));
    }
}
