/*
 * Tests the recharge game search and the recharge record list. Search tests rely on setUp's empty
 * answers for the latest-games and search endpoints, type a word and press search. Record tests
 * sign in, serve a page of two orders, and check each row, the list query, and how an order still
 * needing a login account is completed. The last test checks that an expired-login code clears the
 * stored login and sends the user home.
 */
package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.common.utils.PreferencesUtils;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Choosing the game to recharge, and the recharge records. */
public class RechargeSearchAndRecordsTest extends ScreenCase {

    @Before
    public void setUp() throws Exception {
        // Every test here, including the record tests, starts with empty answers for both requests
        // the search screen makes.
        ok("getLateDownGame", "");
        ok("searchRechargeGame", "");
    }

    private static String text(RecyclerView list, int position) {
        // Reads tv_option_text from the view holder at this position. The row must already be laid
        // out, or no holder is found.
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_option_text);
    }

    private static void search(RechargeGameSearchActivity activity, String word) {
        // Types first and then taps tv_search, the order a user would follow.
        type(activity, R.id.et_search, word);
        click(activity, R.id.tv_search);
    }

    @Test
    public void aGameWithoutPlatformsCannotBeRecharged() throws Exception {
        // An empty dataList means the game has no platform to recharge on.
        ok("getRechargePlatformList", "\"dataList\":[]");
        RechargeGameSearchActivity activity = start(RechargeGameSearchActivity.class);
        TextView result = activity.findViewById(R.id.tv_search_result);

        search(activity, "无名");

        // The answer quotes the searched word between the quotation marks.
        waitFor("the answer", () -> "“无名”暂不支持充值".equals(result.getText().toString()));
    }

    @Test
    public void pastSearchesAreKeptNewestFirstOnce() throws Exception {
        ok("getRechargePlatformList", "\"dataList\":[]");
        RechargeGameSearchActivity first = start(RechargeGameSearchActivity.class);
        // 甲, 乙, 甲: the repeated word moves to the front instead of being stored twice, so the
        // history reads 甲 then 乙.
        search(first, "甲");
        search(first, "乙");
        search(first, "甲");
        // A fresh screen after finishing the first shows that the history is kept in storage, not
        // only in the first screen's list.
        first.finish();

        RechargeGameSearchActivity again = start(RechargeGameSearchActivity.class);
        RecyclerView history = again.findViewById(R.id.rv_history);

        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("甲", text(history, 0));
        assertEquals("乙", text(history, 1));
    }

    private RechargeRecordActivity openRecords() throws Exception {
        signIn();
        // O7 has an empty account and status 7, the row offered a login choice. O2 has account
        // acc2 and status 2 and shows its order number.
        ok("getRechargeRecordList", "\"dataPage\":{\"totalPages\":1,\"result\":["
                + "{\"orderId\":\"O7\",\"account\":\"\",\"rechargeStatus\":7},"
                + "{\"orderId\":\"O2\",\"account\":\"acc2\",\"rechargeStatus\":2}]}");
        RechargeRecordActivity activity = start(RechargeRecordActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits for adapter items and for laid-out children, because the checks below read view
        // holders that exist only for laid-out rows.
        waitFor("the records", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void recordsShowTheUsersOrdersPageByPage() throws Exception {
        RechargeRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        // Two records give an item count of 3, so the adapter holds one row beyond the records.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView action = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_action);
        assertEquals("选择登录方式", action.getText().toString());
        TextView order = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_record_order);
        assertEquals("订单号：O2", order.getText().toString());
        Map<String, String> query = request("getRechargeRecordList");
        // The list asks for page 1, with pageSize 7, for user id "7".
        assertEquals("7", query.get("appUserId"));
        assertEquals("1", query.get("page"));
        assertEquals("7", query.get("pageSize"));
    }

    @Test
    public void anOrderWaitingForItsLoginTakesAPlatformAccountAndReloads() throws Exception {
        ok("commitQqAccount", "");
        RechargeRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        // Tapping O7's action opens a popup whose tv_cancel, from the com.dalsalor.buffbt
        // resources, commits the order as type 1 with an empty qq.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_action));
        click(popup().getContentView().findViewById(com.dalsalor.buffbt.R.id.tv_cancel));
        // The commit is followed by a second list request. Waiting for it ensures the commit has
        // been sent before its query is read.
        awaitRequest("getRechargeRecordList", 2);

        Map<String, String> commit = request("commitQqAccount");
        assertEquals("1", commit.get("type"));
        assertEquals("O7", commit.get("orderId"));
        assertEquals("", commit.get("qq"));
    }

    @Test
    public void anExpiredLoginSignsOutAndGoesHome() throws Exception {
        signIn();
        // A raw reply with code 1001 is served, with no data.
        serve("getRechargeRecordList", "{\"code\":1001,\"message\":\"expired\"}");
        RechargeRecordActivity activity = start(RechargeRecordActivity.class);

        waitForToast("您的登录信息已失效，请重新登录!");

        // The stored login_data is emptied before the home screen is started.
        assertEquals("", PreferencesUtils.getString(activity, "login_data"));
        started(activity, MainActivity.class);
    }
}
