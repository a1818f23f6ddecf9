/*
 * Screen tests for buying an account on sale, confirming receipt of a purchase, and the buy and
 * sell tabs of the record page. Each test queues replies with answer, serve or refuse, starts a
 * page, and drives it by clicks and popups. It then reads back the form fields of each recorded
 * request through params and awaitRequest. Record-list paging is checked by pageNo across several
 * requests. A page answered with code 1001 is not asked for again, while a page that fails with
 * another code is asked for again. The code-5 and empty-page cases are checked that way too.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;

import java.util.Map;

import org.junit.Test;

/** Buying an account on sale, the purchase's detail, and the buy and sell record tabs. */
public class AccountBuyingTest extends TradeCase {

    @Test
    public void buyingAnAccountCreatesTheOrderAndPaysItWithThePayPassword() throws Exception {
        answer("getTransactionDetails", 0, "满级仙侠号", "");
        // A data value of 1 is what makes the recharge notice tv_notice visible.
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        // The money "99" and balance 120.0 become "订单金额：¥99    账户余额：¥120.0"; the balance prints as
        // a double.
        serve("createAccountOrder", "{\"code\":0,\"data\":{\"money\":\"99\",\"appUserBalance\":120.0}}");
        answer("payAccountOrder", 0, "", "");
        BuyAccountActivity activity = start(BuyAccountActivity.class, new Intent().putExtra("id", 12));
        waitFor("the account", () -> "满级仙侠号".equals(text(activity, R.id.tv_detail)));
        waitFor("the recharge notice", () -> activity.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);

        // 买 opens a confirm popup, and only its tv_confirm creates the order, using the id 12 from
        // the intent.
        click(activity, R.id.tv_buy);
        click(popup().getContentView().findViewById(R.id.tv_confirm));
        assertEquals("12", params(awaitRequest("createAccountOrder", 1)).get("id"));
        waitFor("the pay panel", () -> activity.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        assertEquals("订单金额：¥99    账户余额：¥120.0", text(activity, R.id.tv_order));

        // Paying with an empty password only toasts. The count of one pay request checked below
        // shows this click sent nothing.
        click(activity, R.id.tv_pay);
        assertEquals("请输入支付密码", toast());
        type(activity, R.id.et_pay_pwd, "123456");
        click(activity, R.id.tv_pay);

        Map<String, String> pay = params(awaitRequest("payAccountOrder", 1));
        assertEquals(1, requests("payAccountOrder").size());
        assertEquals("12", pay.get("id"));
        // Balance payment goes as payType 5 with the typed password as paypwd.
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        // On success tv_order is replaced by 支付成功.
        waitFor("the payment", () -> "支付成功".equals(text(activity, R.id.tv_order)));
    }

    @Test
    public void buyRecordDetailShowsThePurchaseAndConfirmsItsReceipt() throws Exception {
        answer("getBuyRecordDetail", 0, "待确认收货", "");
        answer("confirmBuyRecord", 0, "", "");
        BuyRecordDetailActivity activity = start(BuyRecordDetailActivity.class, new Intent().putExtra("id", 21));
        waitFor("the purchase", () -> "待确认收货".equals(text(activity, R.id.tv_detail)));

        // Confirming sends the record id 21, reloads the detail as a second request, toasts and
        // sets RESULT_OK. That result is what lets the record tab reload on return.
        click(activity, R.id.tv_confirm);

        assertEquals("21", params(awaitRequest("confirmBuyRecord", 1)).get("id"));
        awaitRequest("getBuyRecordDetail", 2);
        assertEquals("已确认收货", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void accountRecordsShowTheBuyAndSellTabs() throws Exception {
        answer("getAccountBuyRecord", 0, "", "");
        answer("getAccountSellRecord", 0, "", "");
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        // The buy tab, tv_my_earnings, is the one selected when the page opens.
        assertTrue(activity.findViewById(R.id.tv_my_earnings).isSelected());

        waitFor("the buy records", () -> "暂无购买记录".equals(text(page(activity, AccountBuyRecourdFragment.class), R.id.tv_status)));
        waitFor("the notice", () -> page(activity, AccountBuyRecourdFragment.class).findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        // The first buy-record request is page 1.
        assertEquals("1", params(awaitRequest("getAccountBuyRecord", 1)).get("pageNo"));

        click(activity, R.id.tv_my_user);
        assertTrue(activity.findViewById(R.id.tv_my_user).isSelected());
        View sell = page(activity, AccountSellRecordFragment.class);
        waitFor("the sell records", () -> "暂无出售记录".equals(text(sell, R.id.tv_status)));

        // The empty sell tab's action button leads to the sale page.
        click(sell.findViewById(R.id.tv_action));
        started(activity, AccountSellActivity.class);
    }

    @Test
    public void aPurchaseOpenedFromTheBuyTabReloadsTheTabOnReturn() throws Exception {
        answer("getAccountBuyRecord", 0, "", "'dataPage':{'result':[{'id':21,'saletradetitle':'仙侠号'},{'id':22,'saletradetitle':'剑侠号'}]}");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        RecyclerView list = page(activity, AccountBuyRecourdFragment.class).findViewById(R.id.rv_list);
        waitFor("two purchases", () -> rows(list) == 2);

        // Row 1 holds record 22, which the detail intent must carry as id.
        clickRow(list, 1);
        Intent detail = started(activity, BuyRecordDetailActivity.class);
        assertEquals(22, detail.getIntExtra("id", 0));
        // Hands RESULT_OK back as the detail page would after a confirmation.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, null);

        // The reload after the result asks for page 1 again, not for the next page.
        assertEquals("1", params(awaitRequest("getAccountBuyRecord", 2)).get("pageNo"));
    }

    /** The next page is answered with code 1001: a refused pay then only toasts, and 更多 asks for the page after. */
    @Test
    public void buyRowsDeleteTheirRecordAndPayAnUnpaidOrderWithThePayPassword() throws Exception {
        // Record 21 has status 3 and shows no pay button. Record 22 has status 1 and is paid by
        // its orderId A22.
        answer("getAccountBuyRecord", 0, "", "'dataPage':{'result':[{'id':21,'status':3},{'id':22,'status':1,'orderId':'A22'}]}");
        answer("deleteAccountBuyRecord", 0, "", "");
        refuse("payAccountOrder", "支付密码错误");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        View buy = page(activity, AccountBuyRecourdFragment.class);
        RecyclerView list = buy.findViewById(R.id.rv_list);
        waitFor("two purchases", () -> rows(list) == 2);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_pay).getVisibility());
        // From here the next list page is answered with code 1001.
        answer("getAccountBuyRecord", 1001, "", "");
        click(buy.findViewById(R.id.tv_more));
        // After a 1001 answer the status line stays at 加载中….
        waitFor("the next page's answer", () -> "加载中…".equals(text(buy, R.id.tv_status)));

        payIsRefused(row(list, 1).findViewById(R.id.tv_pay), buy);
        click(buy.findViewById(R.id.tv_more));
        // Request 1 asked for page 1 and request 2 for page 2, which got 1001. The third asks for
        // page 3, so a 1001 page is not asked for again.
        assertEquals("3", params(awaitRequest("getAccountBuyRecord", 3)).get("pageNo"));
        // Later pay requests succeed, unlike the refused one before.
        answer("payAccountOrder", 0, "", "");

        click(row(list, 0).findViewById(R.id.tv_delete));
        assertEquals("21", params(awaitRequest("deleteAccountBuyRecord", 1)).get("id"));
        waitForToast("已删除");
        // Deleting reloads the list as the fourth request.
        awaitRequest("getAccountBuyRecord", 4);

        // Paying from a row goes through a password popup, not the form on the buy page.
        click(row(list, 1).findViewById(R.id.tv_pay));
        View pwd = popup().getContentView();
        click(pwd.findViewById(R.id.tv_confirm));
        waitForToast("请输入支付密码");
        ((TextView) pwd.findViewById(R.id.et_hint)).setText("123456");
        click(pwd.findViewById(R.id.tv_confirm));
        // Second pay request; the first was the refused one.
        Map<String, String> pay = params(awaitRequest("payAccountOrder", 2));
        // The row's payment is sent by orderId A22, where the buy page sent the id.
        assertEquals("A22", pay.get("orderId"));
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        waitForToast("支付成功");
        // A successful payment reloads the list as the fifth request.
        awaitRequest("getAccountBuyRecord", 5);
    }

    /** The list reloaded after a sale is taken off is answered with code 1001: a refused 上架 then only toasts. */
    @Test
    public void sellRowsTakeASaleOffAndPutOneOnAgain() throws Exception {
        answer("getAccountBuyRecord", 0, "", "");
        // Sale 40 has status 1 and shows 下架; sale 42 has status 3 and shows no switch.
        answer("getAccountSellRecord", 0, "", "'dataPage':{'result':[{'id':40,'status':1},{'id':41,'status':2},{'id':42,'status':3}]}");
        answer("updateAccountSellStatus", 0, "", "");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        click(activity, R.id.tv_my_user);
        View sell = page(activity, AccountSellRecordFragment.class);
        RecyclerView list = sell.findViewById(R.id.rv_list);
        waitFor("three sales", () -> rows(list) == 3);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_sale_switch).getVisibility());
        assertEquals("下架", text(row(list, 0), R.id.tv_sale_switch));
        // The reload after the next change is answered with code 1001.
        answer("getAccountSellRecord", 1001, "", "");

        click(row(list, 0).findViewById(R.id.tv_sale_switch));
        Map<String, String> off = params(awaitRequest("updateAccountSellStatus", 1));
        assertEquals("40", off.get("id"));
        // Taking a sale off sends status 2 for its id.
        assertEquals("2", off.get("status"));
        waitForToast("操作成功");
        // Once the 1001 reload is answered, the sell tab shows its empty text.
        waitFor("the reload's answer", () -> sell.findViewById(R.id.tv_status).getVisibility() == View.VISIBLE
                && "暂无出售记录".equals(text(sell, R.id.tv_status)));

        refuse("updateAccountSellStatus", "请稍后再试");
        // Sale 41 has status 2, so its switch puts it back on sale with status 1.
        isRefused(() -> click(row(list, 1).findViewById(R.id.tv_sale_switch)), sell, "请稍后再试");
        Map<String, String> on = params(awaitRequest("updateAccountSellStatus", 2));
        assertEquals("41", on.get("id"));
        assertEquals("1", on.get("status"));
    }

    @Test
    public void aFailedNextPageOfRecordsIsAskedForAgain() throws Exception {
        answer("getAccountBuyRecord", 0, "", "");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        View buy = page(activity, AccountBuyRecourdFragment.class);
        waitFor("the buy records", () -> "暂无购买记录".equals(text(buy, R.id.tv_status)));
        // Code 5 fails the next request with a message to toast.
        serve("getAccountBuyRecord", "{\"code\":5,\"message\":\"请稍后再试\"}");

        click(buy.findViewById(R.id.tv_more));
        assertEquals("2", params(awaitRequest("getAccountBuyRecord", 2)).get("pageNo"));
        waitForToast("请稍后再试");
        click(buy.findViewById(R.id.tv_more));

        // The failed page 2 is asked for again as page 2.
        assertEquals("2", params(awaitRequest("getAccountBuyRecord", 3)).get("pageNo"));
    }

    @Test
    public void anEmptyNextPageOfRecordsDoesNotSkipAPage() throws Exception {
        answer("getAccountBuyRecord", 0, "", "'dataPage':{'result':[{'id':21,'saletradetitle':'仙侠号'}]}");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        View buy = page(activity, AccountBuyRecourdFragment.class);
        RecyclerView list = buy.findViewById(R.id.rv_list);
        waitFor("a purchase", () -> rows(list) == 1);
        // The next page comes back empty.
        answer("getAccountBuyRecord", 0, "", "'dataPage':{'result':[]}");

        click(buy.findViewById(R.id.tv_more));
        assertEquals("2", params(awaitRequest("getAccountBuyRecord", 2)).get("pageNo"));
        waitForToast("没有更多了");
        click(buy.findViewById(R.id.tv_more));

        // An empty page 2 is asked for again as page 2 and is not counted as read.
        assertEquals("2", params(awaitRequest("getAccountBuyRecord", 3)).get("pageNo"));
    }
}
