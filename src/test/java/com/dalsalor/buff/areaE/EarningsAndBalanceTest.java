/*
 * Exercises the earnings and balance screens against stubbed server replies. These are the
 * earnings page and its tabs, the income center fragment, the withdrawal-to-account form and its
 * records, moving income into the balance, and the balance record. Each test sets the replies
 * before starting the screen, then waits for the text or row count the reply should produce and
 * reads back the fields sent. The helpers fragment and list find a tab's fragment and its recycler
 * view, so waits can poll until the tab exists and has filled.
 */
package com.dalsalor.buff.areaE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.BalanceRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;
import com.dalsalor.buff.mvp.ui.activity.DrawingsRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;
import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;

import java.util.Map;

import org.junit.Test;

/**
 * 收益、收益中心、收益提现、收益转入余额、余额记录：each screen loads what it shows from the
 * server, or sends what the user entered.
 */
public class EarningsAndBalanceTest extends ScreenCase {

    /**
     * Needs a fragment whose view has been created; getView is null before then.
     */
    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Looks only at fragments added directly to the activity's support manager and returns the
        // first of the type, or null when none is there yet, which lets callers poll.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void earningsShowsTheNoticeAndTheEarningsList() throws Exception {
        signIn("\"isSpread\":0");
        ok("getEarningsNotice", "\"data\":\"每月15日结算\"");
        ok("getEarningsNum", "\"data\":{}");
        ok("getEarnings", "\"data\":{\"result\":[{\"typeName\":\"返利\",\"profit\":\"1.20\"},"
                + "{\"typeName\":\"返利\",\"profit\":\"3.00\"}]}");

        EarningsActivity activity = start(EarningsActivity.class);

        waitForText(activity, R.id.tv_notice, "每月15日结算");
        // The fragment is looked up again on each poll because the tab may be added after the
        // first check.
        waitFor("two earnings", () -> fragment(activity, MyEarningsFragment.class) != null
                && rows(list(fragment(activity, MyEarningsFragment.class))) == 2);
        // The list starts by asking for page 1.
        assertEquals("1", request("getEarnings").get("page"));
        // Only users who promote the app get the user-list tab.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        assertNull(fragment(activity, MyUserFragment.class));
    }

    @Test
    public void aPromotingUserAlsoGetsTheListOfInvitedUsers() throws Exception {
        // With isSpread 1 the page has a second tab for invited users, with its own count and list
        // replies.
        signIn("\"isSpread\":1");
        ok("getEarningsNotice", "");
        ok("getEarningsNum", "\"data\":{}");
        ok("getEarnings", "");
        ok("getUserNum", "\"data\":{}");
        ok("getUserList", "\"data\":{\"result\":[{\"phone\":\"138****0000\"}]}");

        EarningsActivity activity = start(EarningsActivity.class);

        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        waitFor("the invited user", () -> fragment(activity, MyUserFragment.class) != null
                && rows(list(fragment(activity, MyUserFragment.class))) == 1);
    }

    @Test
    public void incomeCenterShowsTheFreshBalanceAndOpensTheWalletPages() throws Exception {
        signIn("\"balance\":\"1.00\"");
        // The sign-in balance of 1.00 differs from the 30.00 here, so the wait proves the fragment
        // shows the freshly fetched value; an income of 12.5 shows with two decimals as 12.50.
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":12.5,\"balance\":\"30.00\"}");
        FragmentActivity host = start(FragmentActivity.class);
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it at once so its
        // views can be read right away.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IncomeCenterFragmentFragment()).commitNow();

        waitForText(host, R.id.tv_balance, "余额：30.00");
        waitForText(host, R.id.tv_income, "收益：12.50");
        click(host, R.id.tv_withdraw);
        started(host, WithdrawActivity.class);
    }

    @Test
    public void drawingsSendsTheAlipayWithdrawalAndOpensItsRecords() throws Exception {
        signIn("\"realname\":\"张三\"");
        // The realname from user info fills the Alipay name, which the test never types but
        // expects in the request.
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":80,\"taxrate\":0.06,\"realname\":\"张三\"}");
        ok("applyDrawings", "");
        DrawingsActivity activity = start(DrawingsActivity.class);
        waitForText(activity, R.id.tv_income, "可提现收益：80.00");

        type(activity, R.id.et_money, "50");
        type(activity, R.id.et_alipay_account, "zs@example.com");
        click(activity, R.id.tv_submit);

        Map<String, String> sent = request("applyDrawings");
        assertEquals("50", sent.get("money"));
        assertEquals("zs@example.com", sent.get("alipayAccount"));
        assertEquals("张三", sent.get("alipayName"));
        // On success the records page is opened and the form closes.
        started(activity, DrawingsRecordActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedDrawingStaysWithTheServersReasonAndCanBeSentAgain() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7}");
        refuse("applyDrawings", "收益不足");
        DrawingsActivity activity = start(DrawingsActivity.class);

        // An empty amount is caught locally before any request.
        click(activity, R.id.tv_submit);
        assertEquals("请输入提现金额", toast());
        type(activity, R.id.et_money, "50");
        type(activity, R.id.et_alipay_account, "zs@example.com");
        type(activity, R.id.et_alipay_name, "张三");
        click(activity, R.id.tv_submit);

        waitFor("the refusal", () -> "收益不足".equals(toast()));
        // After the refusal, submit is enabled again and the page stays, so the user can resend.
        waitFor("submit enabled again", () -> activity.findViewById(R.id.tv_submit).isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawingsRecordListsTheRecordsUnderTheIncome() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":9.5}");
        ok("getDrawingsRecord", "\"data\":{\"result\":[{\"money\":\"5.00\",\"createtime\":1700000000},"
                + "{\"money\":\"8.00\",\"createtime\":1700000100}]}");
        DrawingsRecordActivity activity = start(DrawingsRecordActivity.class);

        // An income of 9.5 shows as 9.50.
        waitForText(activity, R.id.tv_income, "可提现收益：9.50");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("two rows", () -> rows(list) == 2);
        assertEquals("1", request("getDrawingsRecord").get("page"));
    }

    @Test
    public void toBalanceSendsTheAmountThenShowsTheNewBalance() throws Exception {
        signIn("");
        ok("fetchUserInfo", "\"data\":{\"id\":7,\"income\":60,\"balance\":\"10.00\"}");
        ok("incomeToBalance", "");
        ToBalanceActivity activity = start(ToBalanceActivity.class);
        waitForText(activity, R.id.tv_balance, "当前余额：10.00");

        // The second reply is set before submitting so the refresh after the transfer returns the
        // new figures: income 60 minus 50 leaves 10, and balance 10.00 plus 50 gives 60.00.
        ok("fetchUserInfo", "\"data\":{\"id\":7,\"income\":10,\"balance\":\"60.00\"}");
        type(activity, R.id.et_money, "50");
        click(activity, R.id.tv_submit);

        assertEquals("50", request("incomeToBalance").get("amount"));
        waitForText(activity, R.id.tv_balance, "当前余额：60.00");
        waitForText(activity, R.id.tv_income, "可转入收益：10.00");
    }

    @Test
    public void balanceRecordListsTheChangesUnderTheBalance() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7,\"balance\":\"66.00\"}");
        ok("getBalanceRecord", "\"dataPage\":{\"totalPages\":1,\"result\":[{\"typeName\":\"转入\","
                + "\"symbol\":\"+\",\"amount\":\"6.00\"}]}");
        BalanceRecordActivity activity = start(BalanceRecordActivity.class);

        waitForText(activity, R.id.tv_balance, "当前余额：66.00");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("one row", () -> rows(list) == 1);
        // A non-empty page hides the empty note.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
