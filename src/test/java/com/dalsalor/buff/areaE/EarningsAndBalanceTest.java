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
import android.widget.TextView;

import com.dalsalor.buff.R;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 收益、收益中心、收益提现、收益转入余额、余额记录：each screen loads what it shows from the
 * server, or sends what the user entered.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsAndBalanceTest extends WalletScreenTestBase {

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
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

        EarningsActivity activity = Robolectric.buildActivity(EarningsActivity.class).setup().get();

        TextView notice = activity.findViewById(R.id.tv_notice);
        assertShows("每月15日结算", notice);
        assertTrue(await(() -> fragment(activity, MyEarningsFragment.class) != null
                && rows(list(fragment(activity, MyEarningsFragment.class))) == 2));
        assertEquals("1", request("getEarnings").get("page"));
        // Only users who promote the app get the user-list tab.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        assertNull(fragment(activity, MyUserFragment.class));
    }

    @Test
    public void aPromotingUserAlsoGetsTheListOfInvitedUsers() throws Exception {
        signIn("\"isSpread\":1");
        ok("getEarningsNotice", "");
        ok("getEarningsNum", "\"data\":{}");
        ok("getEarnings", "");
        ok("getUserNum", "\"data\":{}");
        ok("getUserList", "\"data\":{\"result\":[{\"phone\":\"138****0000\"}]}");

        EarningsActivity activity = Robolectric.buildActivity(EarningsActivity.class).setup().get();

        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(await(() -> fragment(activity, MyUserFragment.class) != null
                && rows(list(fragment(activity, MyUserFragment.class))) == 1));
    }

    @Test
    public void incomeCenterShowsTheFreshBalanceAndOpensTheWalletPages() throws Exception {
        signIn("\"balance\":\"1.00\"");
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":12.5,\"balance\":\"30.00\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new IncomeCenterFragmentFragment()).commitNow();

        assertShows("余额：30.00", host.findViewById(R.id.tv_balance));
        assertShows("收益：12.50", host.findViewById(R.id.tv_income));
        click(host, R.id.tv_withdraw);
        started(host, WithdrawActivity.class);
    }

    @Test
    public void drawingsSendsTheAlipayWithdrawalAndOpensItsRecords() throws Exception {
        signIn("\"realname\":\"张三\"");
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":80,\"taxrate\":0.06,\"realname\":\"张三\"}");
        ok("applyDrawings", "");
        DrawingsActivity activity = Robolectric.buildActivity(DrawingsActivity.class).setup().get();
        assertShows("可提现收益：80.00", activity.findViewById(R.id.tv_income));

        type(activity, R.id.et_money, "50");
        type(activity, R.id.et_alipay_account, "zs@example.com");
        click(activity, R.id.tv_submit);

        Map<String, String> sent = request("applyDrawings");
        assertEquals("50", sent.get("money"));
        assertEquals("zs@example.com", sent.get("alipayAccount"));
        assertEquals("张三", sent.get("alipayName"));
        started(activity, DrawingsRecordActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedDrawingStaysWithTheServersReasonAndCanBeSentAgain() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7}");
        refuse("applyDrawings", "收益不足");
        DrawingsActivity activity = Robolectric.buildActivity(DrawingsActivity.class).setup().get();

        click(activity, R.id.tv_submit);
        assertEquals("请输入提现金额", toast());
        type(activity, R.id.et_money, "50");
        type(activity, R.id.et_alipay_account, "zs@example.com");
        type(activity, R.id.et_alipay_name, "张三");
        click(activity, R.id.tv_submit);

        assertTrue(await(() -> "收益不足".equals(toast())));
        assertTrue(await(() -> activity.findViewById(R.id.tv_submit).isEnabled()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawingsRecordListsTheRecordsUnderTheIncome() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7,\"income\":9.5}");
        ok("getDrawingsRecord", "\"data\":{\"result\":[{\"money\":\"5.00\",\"createtime\":1700000000},"
                + "{\"money\":\"8.00\",\"createtime\":1700000100}]}");
        DrawingsRecordActivity activity = Robolectric.buildActivity(DrawingsRecordActivity.class).setup().get();

        assertShows("可提现收益：9.50", activity.findViewById(R.id.tv_income));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> rows(list) == 2));
        assertEquals("1", request("getDrawingsRecord").get("page"));
    }

    @Test
    public void toBalanceSendsTheAmountThenShowsTheNewBalance() throws Exception {
        signIn("");
        ok("fetchUserInfo", "\"data\":{\"id\":7,\"income\":60,\"balance\":\"10.00\"}");
        ok("incomeToBalance", "");
        ToBalanceActivity activity = Robolectric.buildActivity(ToBalanceActivity.class).setup().get();
        assertShows("当前余额：10.00", activity.findViewById(R.id.tv_balance));

        ok("fetchUserInfo", "\"data\":{\"id\":7,\"income\":10,\"balance\":\"60.00\"}");
        type(activity, R.id.et_money, "50");
        click(activity, R.id.tv_submit);

        assertEquals("50", request("incomeToBalance").get("amount"));
        assertShows("当前余额：60.00", activity.findViewById(R.id.tv_balance));
        assertShows("可转入收益：10.00", activity.findViewById(R.id.tv_income));
    }

    @Test
    public void balanceRecordListsTheChangesUnderTheBalance() throws Exception {
        signIn("");
        ok("getUserInfo", "\"data\":{\"id\":7,\"balance\":\"66.00\"}");
        ok("getBalanceRecord", "\"dataPage\":{\"totalPages\":1,\"result\":[{\"typeName\":\"转入\","
                + "\"symbol\":\"+\",\"amount\":\"6.00\"}]}");
        BalanceRecordActivity activity = Robolectric.buildActivity(BalanceRecordActivity.class).setup().get();

        assertShows("当前余额：66.00", activity.findViewById(R.id.tv_balance));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(await(() -> rows(list) == 1));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
