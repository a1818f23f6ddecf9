/*
 * Checks the application records screen, whose tabs each hold a list fragment requesting
 * getRebateList with its own type, starting at page 1. setUp serves a two-row page for every such
 * request, page() builds those rows, and allTab finds the 全部 list through the fragment manager.
 * Tests read the sent requests back, filtered to type 0 where only the first tab matters, to check
 * paging, the types asked for and the screens a row opens.
 */
package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;
import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/** 福利申请记录: one tab per state, each a paged list of the user's applications. */
public class RebateListActivityTest extends ScreenCase {

    @Before
    public void setUp() throws Exception {
        signIn();
        serve("getRebateList", page(2));
    }

    /** A page of rows; the first is rejected (status 5), the others are under review. */
    private static String page(int rows) {
        // Rows count from 0: orderId NO<i> and applyResultId 100 + i, so row 1 carries NO1 and
        // 101; a comma goes only before rows after the first to keep the JSON valid.
        StringBuilder json = new StringBuilder("{\"code\":0,\"message\":\"ok\",\"dataPage\":{\"result\":[");
        for (int i = 0; i < rows; i++) {
            json.append(i == 0 ? "" : ",").append("{\"orderId\":\"NO").append(i).append("\",\"title\":\"首充返利\",")
                    .append("\"gameName\":\"龙城\",\"account\":\"fan01\",\"classifyGameId\":9,\"welfareId\":5,")
                    .append("\"applyResultId\":").append(100 + i).append(",\"handleStatus\":").append(i == 0 ? 5 : 1)
                    .append(",\"hStatusText\":\"审核中\"}");
        }
        return json.append("]}}").toString();
    }

    private RebateListActivity open() {
        return start(RebateListActivity.class);
    }

    private static RecyclerView allTab(RebateListActivity activity) {
        // The 全部 fragment must already be attached when the screen starts, or the search ends in
        // the AssertionError.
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
        for (String line : requests("getRebateList")) {
            // All tabs use the same request name, so lines are filtered by type to keep only the
            // first tab's pages, in sending order.
            if ("0".equals(params(line).get("type"))) {
                pages.add(params(line).get("page"));
            }
        }
        return pages;
    }

    @Test
    public void theFirstTabListsTheUsersApplications() throws Exception {
        RecyclerView list = allTab(open());
        waitFor("the rows", () -> rows(list) == 2);

        // A two-row answer asks for no further page.
        assertEquals(Collections.singletonList("1"), pagesOfTheFirstTab());
        assertEquals("NO1", text(row(list, 1), R.id.tv_order));
        assertEquals("审核中", text(row(list, 1), R.id.tv_status));
    }

    @Test
    public void eachTabAsksForItsOwnState() throws Exception {
        TabLayout tabs = open().findViewById(R.id.tab_rebate);
        // Tab 0 has requested on start; selecting tabs 1 onward makes each of the others load.
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
        }
        Set<String> expected = new HashSet<>();
        // The requests together must cover exactly the types 0 to 5, no more and no fewer.
        for (int type = 0; type <= 5; type++) {
            expected.add(String.valueOf(type));
        }

        // A set ignores order and repeats, so the check holds however often and in whatever order
        // the tabs ask.
        waitFor("every tab", () -> {
            Set<String> types = new HashSet<>();
            for (String line : requests("getRebateList")) {
                types.add(params(line).get("type"));
            }
            return types.equals(expected);
        });
    }

    @Test
    public void aRowOpensItsResultAndARejectedOneReapplies() throws Exception {
        RebateListActivity activity = open();
        RecyclerView list = allTab(activity);
        waitFor("the rows", () -> rows(list) == 2);

        // Tapping row 1 opens its result with applyResultId 101 as id and classifyGameId 9.
        click(row(list, 1));
        Intent result = started(activity, JoinRebateInfoActivity.class);
        assertEquals(101, result.getIntExtra("id", 0));
        assertEquals(9, result.getIntExtra("classifygameId", 0));

        // Only row 0 has handleStatus 5, and it offers 重新申请, which reopens the application with
        // isApplyAgain 1 and the row's account and welfare id.
        TextView reapply = row(list, 0).findViewById(R.id.btn_recharge);
        assertEquals("重新申请", reapply.getText().toString());
        click(reapply);
        Intent again = started(activity, CommitRebateActivity.class);
        assertEquals(1, again.getIntExtra("isApplyAgain", 0));
        assertEquals("fan01", again.getStringExtra("account"));
        assertEquals(5, again.getIntExtra("welfareId", 0));
    }

    @Test
    public void theEndOfAFullPageAsksForTheNext() throws Exception {
        // Ten rows fill a page; scrolling to position 10, just past the tenth row, asks for page
        // 2, and since every page answers the same ten rows the list grows to 20.
        serve("getRebateList", page(10));
        RecyclerView list = allTab(open());
        waitFor("the first page", () -> rows(list) == 10);

        list.scrollToPosition(10);
        waitFor("the second page", () -> rows(list) == 20);
        assertEquals(Arrays.asList("1", "2"), pagesOfTheFirstTab());
    }
}
