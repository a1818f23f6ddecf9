/*
 * Drives the voucher screens with served answers and checks what they show, what they send and
 * what they hand back. Each test signs in, queues answers for the requests a screen makes, starts
 * the screen, and then waits for the rows or text before asserting. openSelect and openBuy are
 * shared setups. The select tests check the intent extras that openSelect sends. The buy tests
 * rely on the order id V1 from openBuy's createCouponOrder answer, which the pay and cancel
 * requests then carry.
 */
package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The user's vouchers, their history, choosing one for a payment, the purchases and buying. */
public class VoucherTest extends ScreenCase {

    @Before
    public void setUp() {
        // Runs before each test, so every screen below opens with the user signed in.
        signIn();
    }

    /**
     * Waits first because findViewHolderForAdapterPosition gives null until the list has laid that
     * row out, so the second lookup after the wait is non-null.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's items rather than the laid-out rows, so it can already be 2 before any
     * row is on screen.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void myVouchersShowEachVoucherAndHowManyCanBeUsed() throws Exception {
        // Two vouchers: the first has a threshold (isThreshold 1, fullAmount 100) and a reduction
        // of 10, and the second has only a reduction of 5.
        ok("getMyVoucherList", "\"dataList\":[{\"id\":31,\"reduceAmout\":10,\"isThreshold\":1,"
                + "\"fullAmount\":100,\"pfgamename\":\"仙侠传\"},{\"id\":32,\"reduceAmout\":5}]");
        ok("canRecharge", "\"data\":3");
        VoucherListActivity activity = start(VoucherListActivity.class);
        TextView usable = activity.findViewById(R.id.tv_voucher_count);
        // Waits on both the list and the count text, since each is filled from its own answer.
        waitFor("the vouchers", () -> count(activity, R.id.rv_list) == 2 && usable.getText().length() > 0);

        // The usable count is canRecharge's 3, not the list's 2 rows.
        assertEquals("当前可用代金券 3 张", usable.getText().toString());
        View first = row(activity, R.id.rv_list, 0);
        assertEquals("¥10", text(first, R.id.tv_voucher_amount));
        // The condition text comes from fullAmount, so 100 gives 满100元可用.
        assertEquals("满100元可用", text(first, R.id.tv_voucher_condition));
    }

    @Test
    public void aVouchersTipListsTheGamesItDoesNotApplyTo() throws Exception {
        ok("getMyVoucherList", "\"dataList\":[{\"id\":31},{\"id\":32}]");
        ok("canRecharge", "\"data\":2");
        ok("getNotApplicableGame", "\"dataList\":\"仙侠传、武侠传\"");
        VoucherListActivity activity = start(VoucherListActivity.class);

        // Row 1 is the voucher with id 32, so its tip must ask about couponId 32.
        click(row(activity, R.id.rv_list, 1).findViewById(R.id.tv_voucher_tip));
        waitFor("the tip", () -> ShadowDialog.getLatestDialog() != null);

        assertEquals("32", request("getNotApplicableGame").get("couponId"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the dataList string exactly as it was served.
        assertEquals("仙侠传、武侠传", text(dialog, android.R.id.message));
    }

    private VoucherSelectListActivity openSelect() throws Exception {
        // The two suitable vouchers fill rv_list1 and the one unsuitable voucher fills rv_list2;
        // coupon 89 with reduceAmout 10 is the one chosen below.
        ok("getCoupon", "\"dataSuitList\":[{\"couponId\":88},{\"couponId\":89,\"reduceAmout\":10}],\"dataNoSuitList\":[{}]");
        // Each extra is sent on to getCoupon, and gameId goes out under the name pfgameId.
        Intent intent = new Intent().putExtra("platformId", 3).putExtra("gameId", 55)
                .putExtra("money", 100).putExtra("account", "acc9");
        VoucherSelectListActivity activity = start(VoucherSelectListActivity.class, intent);
        waitFor("the vouchers", () -> count(activity, R.id.rv_list1) == 2);
        return activity;
    }

    @Test
    public void choosingAVoucherForAPaymentHandsItsIdAndAmountBack() throws Exception {
        VoucherSelectListActivity activity = openSelect();

        assertEquals(1, count(activity, R.id.rv_list2));
        // With an unsuitable voucher present, the ll_line divider is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_line).getVisibility());
        Map<String, String> query = request("getCoupon");
        assertEquals("3", query.get("platformId"));
        assertEquals("55", query.get("pfgameId"));
        assertEquals("100", query.get("money"));
        assertEquals("acc9", query.get("account"));
        // Tapping row 1 (coupon 89) sets the result and finishes the screen without any further
        // confirm.
        click(row(activity, R.id.rv_list1, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(89, shadowOf(activity).getResultIntent().getIntExtra("couponId", 0));
        assertEquals(10, shadowOf(activity).getResultIntent().getIntExtra("reduceAmout", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notUsingAVoucherHandsNoIdBack() throws Exception {
        VoucherSelectListActivity activity = openSelect();

        click(activity, R.id.bt_no_use);

        // Declining still returns RESULT_OK, so a caller tells the two cases apart only by whether
        // couponId is present.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("couponId"));
    }

    @Test
    public void purchasesListTheOrdersAndACancelledOneCanBeBoughtAgain() throws Exception {
        // Row 0 has status 1, and row 1 has status 2 with payType 1 and money 9.9.
        ok("getCouponRecordList", "\"dataPage\":{\"result\":[{\"orderId\":\"C1\",\"status\":1,\"period\":\"2030-01-01\"},"
                + "{\"orderId\":\"C2\",\"status\":2,\"payType\":1,\"money\":\"9.9\"}]}");
        VoucherRecordActivity activity = start(VoucherRecordActivity.class);

        View cancelled = row(activity, R.id.rv_list, 0);
        // Status 1 is shown as 已取消, and this row is the one tapped to buy again.
        assertEquals("已取消", text(cancelled, R.id.tv_status));
        // payType 1 with money "9.9" gives 支付宝支付：¥9.9.
        assertEquals("支付宝支付：¥9.9", text(row(activity, R.id.rv_list, 1), R.id.tv_price));
        // The first load asks for page 1 with ten items per page.
        assertEquals("1", request("getCouponRecordList").get("page"));
        assertEquals("10", request("getCouponRecordList").get("pageSize"));
        click(cancelled.findViewById(R.id.tv_again));
        Intent again = started(activity, BuyVoucherConfirmActivity.class);
        // The buy-again screen gets the cancelled order's id, C1.
        assertEquals("C1", again.getStringExtra("orderId"));
    }

    /**
     * Opens the buy screen for coupon 5, serving onSale as getCouponSaleStatus's data (1 in the
     * buying tests, 0 in the sold-out one). createCouponOrder answers with order V1, which the
     * later pay and cancel requests carry. Returns once the detail text and the button label are
     * both filled.
     */
    private BuyVoucherConfirmActivity openBuy(int onSale) throws Exception {
        ok("getBuyCouponDetail", "\"message\":\"10元代金券\"");
        ok("getCouponSaleStatus", "\"data\":" + onSale);
        ok("createCouponOrder", "\"data\":{\"appUserBalance\":50,\"money\":\"27\",\"orderId\":\"V1\"}");
        BuyVoucherConfirmActivity activity = start(BuyVoucherConfirmActivity.class, new Intent().putExtra("couponId", 5));
        Button buy = activity.findViewById(R.id.btn_buy_voucher);
        waitFor("the voucher", () -> "10元代金券".equals(text(activity, R.id.tv_buy_voucher_info))
                && buy.getText().length() > 0);
        return activity;
    }

    @Test
    public void buyingOrdersTheChosenNumberAndPaysFromTheBalance() throws Exception {
        ok("payCouponOrder", "\"data\":{\"orderId\":\"V1\"}");
        ok("getCouponOrderInfo", "");
        BuyVoucherConfirmActivity activity = openBuy(1);
        // Two taps on plus from the starting 1 make 3 the ordered number.
        click(activity, R.id.tv_buy_voucher_plus);
        click(activity, R.id.tv_buy_voucher_plus);

        // Buying creates the order first and then shows the pay sheet as a popup.
        click(activity, R.id.btn_buy_voucher);
        waitFor("the pay sheet", () -> popup() != null && popup().isShowing());
        Map<String, String> order = request("createCouponOrder");
        assertEquals("5", order.get("couponId"));
        assertEquals("3", order.get("number"));
        View sheet = popup().getContentView();
        // Choosing the balance in the sheet makes the payment go out with payType 6.
        click(sheet.findViewById(R.id.cb_balance));
        click(sheet.findViewById(R.id.btn_pay));
        waitFor("the purchase", activity::isFinishing);

        Map<String, String> pay = request("payCouponOrder");
        assertEquals("V1", pay.get("orderId"));
        assertEquals("6", pay.get("payType"));
        // After paying, the order info is fetched for the same id V1, then the success toast shows
        // and the voucher list opens.
        assertEquals("V1", request("getCouponOrderInfo").get("orderId"));
        assertEquals("购买成功", toast());
        started(activity, VoucherListActivity.class);
    }

    @Test
    public void aSoldOutVoucherCannotBeBought() throws Exception {
        BuyVoucherConfirmActivity activity = openBuy(0);

        // With 0 served as the sale status, the button reads 已售罄 and is disabled.
        waitForText(activity, R.id.btn_buy_voucher, "已售罄");
        assertFalse(activity.findViewById(R.id.btn_buy_voucher).isEnabled());
    }

    @Test
    public void leavingAnUnpaidOrderAsksFirstThenCancelsIt() throws Exception {
        ok("cancelCouponOrder", "");
        BuyVoucherConfirmActivity activity = openBuy(1);
        click(activity, R.id.btn_buy_voucher);
        waitFor("the pay sheet", () -> popup() != null && popup().isShowing());

        // Back with the pay sheet open does not leave; it asks first, in a popup whose confirm id
        // comes from the com.dalsalor.buffbt resources.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        click(popup().getContentView().findViewById(com.dalsalor.buffbt.R.id.tv_confirm));
        waitFor("leaving", activity::isFinishing);

        // Confirming cancels the order with V1, coupon 5 and the untouched number 1.
        Map<String, String> cancel = request("cancelCouponOrder");
        assertEquals("V1", cancel.get("orderId"));
        assertEquals("5", cancel.get("couponId"));
        assertEquals("1", cancel.get("number"));
    }
}
