/*
 * Drives the prop order list's tabs and the order detail screen, signed in through TradeCase with
 * the recharge notice off unless a test serves it. startOrders answers the count, list and
 * arbitration paths, starts the list at a chosen tab, and waits until exactly one list request for
 * each status from 0 to 4 has gone out, so later counts start from a known baseline. listRequests
 * counts list requests by their status parameter. The tests use those counts to tell which tab
 * reloads after an action. Pay, confirm, delete and cancel each raise their tab's count.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;

import java.util.Map;

import org.junit.Test;

/** The prop order tabs and their actions, an order's detail, and buying a prop. */
public class PropTradingTest extends TradeCase {

    /**
     * Counts the getPropTradeList requests whose status query parameter equals the given status; a
     * request without one is not counted. Right after startOrders, listRequests(3) is 1.
     */
    private int listRequests(int status) {
        int n = 0;
        for (String line : requests("getPropTradeList")) {
            n += String.valueOf(status).equals(params(line).get("status")) ? 1 : 0;
        }
        return n;
    }

    private PropTradeListActivity startOrders(int position, String orders) throws Exception {
        answer("getPropRedNum", 0, "您有3笔订单待处理", "");
        answer("getPropTradeList", 0, "", orders);
        answer("getArbitrationList", 0, "", "");
        PropTradeListActivity activity = start(PropTradeListActivity.class, new Intent().putExtra("position", position));
        for (int status = 0; status <= 4; status++) {
            // The status is copied because the lambda may only capture an effectively final local.
            int s = status;
            waitFor("the orders in state " + s, () -> listRequests(s) == 1);
        }
        // The arbitration list request is also awaited, so that no start-up request arrives while
        // a test acts.
        awaitRequest("getArbitrationList", 1);
        return activity;
    }

    /** The row at this position of a tab's list, laid out. */
    private static View orderRow(PropTradeListActivity activity, Class<? extends Fragment> tab, int position) {
        // page finds the tab fragment's view. Waiting until there are more rows than the position
        // means the wanted row is laid out before row reads it.
        RecyclerView list = page(activity, tab).findViewById(R.id.rv_list);
        waitFor("the orders of " + tab.getSimpleName(), () -> rows(list) > position);
        return row(list, position);
    }

    @Test
    public void propOrdersShowEveryStateInItsTab() throws Exception {
        PropTradeListActivity activity = startOrders(3, "");

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getCurrentItem());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Six tabs, though only statuses 0 to 4 are requested at start.
        assertEquals(6, tabs.getTabCount());
        assertEquals("待收货", tabs.getTabAt(3).getText().toString());
        waitFor("the counts", () -> "您有3笔订单待处理".equals(text(activity, R.id.tv_red_num)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_red_num).getVisibility());
    }

    @Test
    public void eachTabsRowsSendTheActionsOfTheirStateAndTheTabLoadsAgain() throws Exception {
        for (String path : new String[]{"cancelPropOrder", "deletePropOrder", "confirmPropReceipt"}) {
            answer(path, 0, "", "");
        }
        answer("remindPropDelivery", 0, "已提醒卖家", "");
        answer("getPropJudgerOrder", 0, "仲裁中", "");
        // Every list request gets all four orders back whatever its status, so in each tab a row's
        // position matches its order: P1 at 0 through P4 at 3.
        PropTradeListActivity activity = startOrders(0, "'dataPage':{'result':[{'orderId':'P1','status':1},"
                + "{'orderId':'P2','status':2},{'orderId':'P3','status':3},{'orderId':'P4','status':4}]}");

        View unpaid = orderRow(activity, PropTradeListWaitPayFragment.class, 0);
        // An unpaid order's row has no delete button.
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_delete).getVisibility());
        refuse("payPropOrder", "支付密码错误");
        // Before the real payment, the password 000000 is refused, and the message shows only as a
        // toast.
        payIsRefused(unpaid.findViewById(R.id.tv_pay), page(activity, PropTradeListWaitPayFragment.class));
        answer("payPropOrder", 0, "", "");
        click(unpaid.findViewById(R.id.tv_pay));
        // The pay button opens a password popup whose input is et_hint.
        View pwd = popup().getContentView();
        ((TextView) pwd.findViewById(R.id.et_hint)).setText("123456");
        click(pwd.findViewById(R.id.tv_confirm));
        // This is request 2 because the refused try was the first.
        Map<String, String> pay = params(awaitRequest("payPropOrder", 2));
        assertEquals("P1", pay.get("orderId"));
        // The list sends payType 5, the same as the detail screen does.
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        // A successful payment reloads the unpaid tab, so its status-1 count goes from 1 to 2.
        waitFor("the unpaid tab again", () -> listRequests(1) == 2);

        // Row 1 of the awaiting-delivery tab is P2, whose status is 2.
        click(orderRow(activity, PropTradeListWaitDeliveryFragment.class, 1).findViewById(R.id.tv_remind));
        assertEquals("P2", params(awaitRequest("remindPropDelivery", 1)).get("orderId"));
        waitForToast("已提醒卖家");
        click(orderRow(activity, PropTradeListWaitDeliveryFragment.class, 1).findViewById(R.id.tv_arbitration));
        assertEquals("P2", params(awaitRequest("getPropJudgerOrder", 1)).get("orderId"));
        waitForToast("仲裁中");

        // Confirming P3 at row 2 of the tab of orders to receive reloads status 3.
        click(orderRow(activity, PropTradeListWaitReceiveFragment.class, 2).findViewById(R.id.tv_confirm));
        assertEquals("P3", params(awaitRequest("confirmPropReceipt", 1)).get("orderId"));
        waitFor("the tab of orders to receive again", () -> listRequests(3) == 2);

        View finished = orderRow(activity, PropTradeListAllFragment.class, 3);
        // A finished order's row has no pay button.
        assertEquals(View.GONE, finished.findViewById(R.id.tv_pay).getVisibility());
        click(finished.findViewById(R.id.tv_delete));
        assertEquals("P4", params(awaitRequest("deletePropOrder", 1)).get("orderId"));
        // Deleting reloads the tab with every order (status 0), whose count goes to 2; the cancel
        // that follows takes it to 3.
        waitFor("every order again", () -> listRequests(0) == 2);
        click(orderRow(activity, PropTradeListAllFragment.class, 0).findViewById(R.id.tv_cancel));
        assertEquals("P1", params(awaitRequest("cancelPropOrder", 1)).get("orderId"));
        waitFor("every order once more", () -> listRequests(0) == 3);
        // Reminding the seller or asking for the arbitration changes no order: that tab stays as it was.
        assertEquals(1, listRequests(2));
    }

    @Test
    public void propOrderDetailShowsTheOrderAndPaysIt() throws Exception {
        answer("getPropTradeDetails", 0, "待付款 ¥6", "");
        // Serving data 1 here overrides TradeCase's 0, so the recharge notice shows.
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":1}");
        answer("payPropOrder", 0, "", "");
        PropTradeDetailsActivity activity = start(PropTradeDetailsActivity.class, new Intent().putExtra("orderId", "P7"));
        waitFor("the order", () -> "待付款 ¥6".equals(text(activity, R.id.tv_detail)));
        waitFor("the notice", () -> activity.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_pay);
        // With no password, paying only shows a toast; the single payment counted later shows that
        // nothing was sent.
        assertEquals("请输入支付密码", toast());
        type(activity, R.id.et_pay_pwd, "123456");
        click(activity, R.id.tv_pay);

        Map<String, String> pay = params(awaitRequest("payPropOrder", 1));
        assertEquals(1, requests("payPropOrder").size());
        assertEquals("P7", pay.get("orderId"));
        assertEquals("5", pay.get("payType"));
        assertEquals("123456", pay.get("paypwd"));
        // After a payment the detail is fetched again and the password field is cleared.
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

        // The arbitration check runs first, and on a code-0 answer the arbitration detail opens
        // for the same order.
        click(activity, R.id.tv_arbitration);
        assertEquals("P7", params(awaitRequest("getPropJudgerOrder", 1)).get("orderId"));
        Intent detail = started(activity, ArbitrationDetailActivityActivity.class);
        assertEquals("P7", detail.getStringExtra("orderId"));

        click(activity, R.id.tv_delete);
        assertEquals("P7", params(awaitRequest("deletePropOrder", 1)).get("orderId"));
        // Deleting the order closes the detail page.
        waitFor("the page to close", activity::isFinishing);
    }

}
