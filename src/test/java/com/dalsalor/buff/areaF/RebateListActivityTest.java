package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;
import com.dalsalor.buff.mvp.ui.adapter.RebateRecordAdapter;
import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 福利申请记录: one tab per state, each a paged list of the user's applications. */
@RunWith(RobolectricTestRunner.class)
public class RebateListActivityTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn();
        server = new StandIn().answer("getRebateList", page(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A page of rows; the first is rejected (status 5), the others are under review. */
    private static String page(int rows) {
        StringBuilder json = new StringBuilder("{\"code\":0,\"message\":\"ok\",\"dataPage\":{\"result\":[");
        for (int i = 0; i < rows; i++) {
            json.append(i == 0 ? "" : ",").append("{\"orderId\":\"NO").append(i).append("\",\"title\":\"首充返利\",")
                    .append("\"gameName\":\"龙城\",\"account\":\"fan01\",\"classifyGameId\":9,\"welfareId\":5,")
                    .append("\"applyResultId\":").append(100 + i).append(",\"handleStatus\":").append(i == 0 ? 5 : 1)
                    .append(",\"hStatusText\":\"审核中\"}");
        }
        return json.append("]}}").toString();
    }

    private static RebateListActivity open() {
        return Robolectric.buildActivity(RebateListActivity.class).setup().get();
    }

    private static RecyclerView allTab(RebateListActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RebateAllListFragment) {
                return fragment.getView().findViewById(R.id.rv_rebate);
            }
        }
        throw new AssertionError("no 全部 tab");
    }

    /** The pages the 全部 tab (type 0) asked for, in order. */
    private List<String> pagesOfTheFirstTab() {
        List<String> pages = new ArrayList<>();
        for (String line : server.requests("getRebateList")) {
            if ("0".equals(StandIn.query(line, "type"))) {
                pages.add(StandIn.query(line, "page"));
            }
        }
        return pages;
    }

    private static RebateRecordAdapter adapter(RecyclerView list) {
        return (RebateRecordAdapter) list.getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theFirstTabListsTheUsersApplications() throws Exception {
        RecyclerView list = allTab(open());
        StandIn.waitFor("the rows", () -> adapter(list).getData().size() == 2);

        assertEquals(Collections.singletonList("1"), pagesOfTheFirstTab());
        assertEquals("NO1", ((TextView) row(list, 1).findViewById(R.id.tv_order)).getText().toString());
        assertEquals("审核中", ((TextView) row(list, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void eachTabAsksForItsOwnState() throws Exception {
        TabLayout tabs = open().findViewById(R.id.tab_rebate);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
        }
        Set<String> expected = new HashSet<>();
        for (int type = 0; type <= 5; type++) {
            expected.add(String.valueOf(type));
        }

        StandIn.waitFor("every tab", () -> {
            Set<String> types = new HashSet<>();
            for (String line : server.requests("getRebateList")) {
                types.add(StandIn.query(line, "type"));
            }
            return types.equals(expected);
        });
    }

    @Test
    public void aRowOpensItsResultAndARejectedOneReapplies() throws Exception {
        RebateListActivity activity = open();
        RecyclerView list = allTab(activity);
        StandIn.waitFor("the rows", () -> adapter(list).getData().size() == 2);

        StandIn.tap(row(list, 1));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinRebateInfoActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(101, result.getIntExtra("id", 0));
        assertEquals(9, result.getIntExtra("classifygameId", 0));

        TextView reapply = row(list, 0).findViewById(R.id.btn_recharge);
        assertEquals("重新申请", reapply.getText().toString());
        StandIn.tap(reapply);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitRebateActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("isApplyAgain", 0));
        assertEquals("fan01", again.getStringExtra("account"));
        assertEquals(5, again.getIntExtra("welfareId", 0));
    }

    @Test
    public void theEndOfAFullPageAsksForTheNext() throws Exception {
        server.answer("getRebateList", page(10));
        RecyclerView list = allTab(open());
        StandIn.waitFor("the first page", () -> adapter(list).getData().size() == 10);

        list.scrollToPosition(10);
        StandIn.waitFor("the second page", () -> adapter(list).getData().size() == 20);
        assertEquals(Arrays.asList("1", "2"), pagesOfTheFirstTab());
    }
}
