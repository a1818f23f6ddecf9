package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;
import com.jess.arms.base.BaseFragment;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;

/** The prop order tabs and their actions, an order's detail, and buying a prop. */
public class PropTradingTest extends TradeCase {

    private int listRequests(int status) {
        int n = 0;
        for (String line : requests("getPropTradeList")) {
            n += String.valueOf(status).equals(params(line).get("status")) ? 1 : 0;
        }
        return n;
    }

    private PropTradeListActivity startOrders(int position) throws Exception {
        answer("getPropRedNum", 0, "您有3笔订单待处理", "");
        answer("getPropTradeList", 0, "", "");
        answer("getArbitrationList", 0, "", "");
        PropTradeListActivity activity = start(PropTradeListActivity.class, new Intent().putExtra("position", position));
        for (int status = 0; status <= 4; status++) {
            int s = status;
            waitFor("the orders in state " + s, () -> listRequests(s) == 1);
        }
        awaitRequest("getArbitrationList", 1);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <P> P presenterOf(PropTradeListActivity activity, Class<? extends Fragment> tab) throws Exception {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                Field field = BaseFragment.class.getDeclaredField("mPresenter");
                field.setAccessible(true);
                return (P) field.get(fragment);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void propOrdersShowEveryStateInItsTab() throws Exception {
        PropTradeListActivity activity = startOrders(3);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getCurrentItem());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        assertEquals("待收货", tabs.getTabAt(3).getText().toString());
        waitFor("the counts", () -> "您有3笔订单待处理".equals(text(activity, R.id.tv_red_num)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_red_num).getVisibility());
    }

    @Test
    public void eachTabsOrderActionsReachTheServerAndTheTabLoadsAgain() throws Exception {
        answer("payPropOrder", 0, "", "");
        answer("confirmPropReceipt", 0, "", "");
        answer("remindPropDelivery", 0, "已提醒卖家", "");
        PropTradeListActivity activity = startOrders(0);

        ((PropTradeListWaitPayPresenter) presenterOf(activity, PropTradeListWaitPayFragment.class))
                .payOrder("P1", 5, "123456");
        Map<String, String> pay = params(awaitRequest("payPropOrder", 1));
        assertEquals("P1", pay.get("orderId"));
        assertEquals("123456", pay.get("paypwd"));
        waitFor("the unpaid tab again", () -> listRequests(1) == 2);

        ((PropTradeListWaitDeliveryPresenter) presenterOf(activity, PropTradeListWaitDeliveryFragment.class))
                .remindDelivery("P2");
        assertEquals("P2", params(awaitRequest("remindPropDelivery", 1)).get("orderId"));
        waitForToast("已提醒卖家");

        ((PropTradeListWaitReceivePresenter) presenterOf(activity, PropTradeListWaitReceiveFragment.class))
                .confirmReceipt("P3");
        assertEquals("P3", params(awaitRequest("confirmPropReceipt", 1)).get("orderId"));
        waitFor("the tab of orders to receive again", () -> listRequests(3) == 2);
        // Reminding the seller changes no order: that tab stays as it was.
        assertEquals(1, listRequests(2));
    }

    @Test
    public void propOrderDetailShowsTheOrderAndPaysIt() throws Exception {
        answer("getPropTradeDetails", 0, "待付款 ¥6", "");
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        answer("payPropOrder", 0, "", "");
        PropTradeDetailsActivity activity = start(PropTradeDetailsActivity.class, new Intent().putExtra("orderId", "P7"));
        waitFor("the order", () -> "待付款 ¥6".equals(text(activity, R.id.tv_detail)));
        waitFor("the notice", () -> activity.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_pay);
        assertEquals("请输入支付密码", toast());
        type(activity, R.id.et_pay_pwd, "123456");
        click(activity, R.id.tv_pay);

        Map<String, String> pay = params(awaitRequest("payPropOrder", 1));
        assertEquals(1, requests("payPropOrder").size());
        assertEquals("P7", pay.get("orderId"));
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        assertEquals("P7", params(awaitRequest("getPropTradeDetails", 2)).get("orderId"));
        assertEquals("", text(activity, R.id.et_pay_pwd));
    }

    @Test
    public void propOrderDetailLeadsToArbitrationAndClosesOnDelete() throws Exception {
        answer("getPropTradeDetails", 0, "", "");
        answer("getPropJudgerOrder", 0, "", "");
        answer("deletePropOrder", 0, "", "");
        PropTradeDetailsActivity activity = start(PropTradeDetailsActivity.class, new Intent().putExtra("orderId", "P7"));

        click(activity, R.id.tv_apply_arbitration);
        Intent apply = started(activity, ApplyArbitrationActivity.class);
        assertEquals("P7", apply.getStringExtra("orderId"));

        click(activity, R.id.tv_arbitration);
        assertEquals("P7", params(awaitRequest("getPropJudgerOrder", 1)).get("orderId"));
        Intent detail = started(activity, ArbitrationDetailActivityActivity.class);
        assertEquals("P7", detail.getStringExtra("orderId"));

        click(activity, R.id.tv_delete);
        assertEquals("P7", params(awaitRequest("deletePropOrder", 1)).get("orderId"));
        waitFor("the page to close", activity::isFinishing);
    }

}
