package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying an account on sale, the purchase's detail, and the buy and sell record tabs. */
@RunWith(RobolectricTestRunner.class)
public class AccountBuyingTest extends TradeScreenTestSupport {

    @Test
    public void buyingAnAccountCreatesTheOrderAndPaysItWithThePayPassword() throws Exception {
        serveOk("满级仙侠号", "getTransactionDetails");
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        serve("createAccountOrder", "{\"code\":0,\"data\":{\"money\":\"99\",\"appUserBalance\":120.0}}");
        serveOk("", "payAccountOrder");
        BuyAccountActivity activity = start(BuyAccountActivity.class, new Intent().putExtra("id", 12));
        waitFor("the account", () -> "满级仙侠号".equals(text(activity, R.id.tv_detail)));
        waitFor("the recharge notice", () -> activity.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_buy);
        latestPopup().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("12", query(awaitRequest("createAccountOrder", 1)).get("id"));
        waitFor("the pay panel", () -> activity.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);
        assertEquals("订单金额：¥99    账户余额：¥120.0", text(activity, R.id.tv_order));

        click(activity, R.id.tv_pay);
        assertEquals("请输入支付密码", lastToast());
        type(activity, R.id.et_pay_pwd, "123456");
        click(activity, R.id.tv_pay);

        Map<String, String> pay = query(awaitRequest("payAccountOrder", 1));
        assertEquals(1, requests("payAccountOrder").size());
        assertEquals("12", pay.get("id"));
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        waitFor("the payment", () -> "支付成功".equals(text(activity, R.id.tv_order)));
    }

    @Test
    public void buyRecordDetailShowsThePurchaseAndConfirmsItsReceipt() throws Exception {
        serveOk("待确认收货", "getBuyRecordDetail");
        serveOk("", "confirmBuyRecord");
        BuyRecordDetailActivity activity = start(BuyRecordDetailActivity.class, new Intent().putExtra("id", 21));
        waitFor("the purchase", () -> "待确认收货".equals(text(activity, R.id.tv_detail)));

        click(activity, R.id.tv_confirm);

        assertEquals("21", query(awaitRequest("confirmBuyRecord", 1)).get("id"));
        awaitRequest("getBuyRecordDetail", 2);
        assertEquals("已确认收货", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static View page(AccountRecordActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void accountRecordsShowTheBuyAndSellTabs() throws Exception {
        serveOk("", "getAccountBuyRecord", "getAccountSellRecord");
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        assertTrue(activity.findViewById(R.id.tv_my_earnings).isSelected());

        waitFor("the buy records", () -> "暂无购买记录".equals(text(page(activity, AccountBuyRecourdFragment.class), R.id.tv_status)));
        waitFor("the notice", () -> page(activity, AccountBuyRecourdFragment.class).findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        assertEquals("1", query(awaitRequest("getAccountBuyRecord", 1)).get("pageNo"));

        click(activity, R.id.tv_my_user);
        assertTrue(activity.findViewById(R.id.tv_my_user).isSelected());
        View sell = page(activity, AccountSellRecordFragment.class);
        waitFor("the sell records", () -> "暂无出售记录".equals(text(sell, R.id.tv_status)));

        sell.findViewById(R.id.tv_action).performClick();
        assertEquals(AccountSellActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aFailedNextPageOfRecordsIsAskedForAgain() throws Exception {
        serveOk("", "getAccountBuyRecord");
        AccountRecordActivity activity = start(AccountRecordActivity.class, new Intent());
        View buy = page(activity, AccountBuyRecourdFragment.class);
        waitFor("the buy records", () -> "暂无购买记录".equals(text(buy, R.id.tv_status)));
        serve("getAccountBuyRecord", "{\"code\":5,\"message\":\"请稍后再试\"}");

        buy.findViewById(R.id.tv_more).performClick();
        assertEquals("2", query(awaitRequest("getAccountBuyRecord", 2)).get("pageNo"));
        waitFor("the failure", () -> "请稍后再试".equals(lastToast()));
        buy.findViewById(R.id.tv_more).performClick();

        assertEquals("2", query(awaitRequest("getAccountBuyRecord", 3)).get("pageNo"));
    }
}
