package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Choosing the game to recharge, and the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class RechargeSearchAndRecordsTest {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn().ok("getLateDownGame", "").ok("searchRechargeGame", "");
    }

    @After
    public void stop() {
        server.stop();
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "recharge_search_history", "");
    }

    private static String text(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_option_text)).getText().toString();
    }

    private static void search(RechargeGameSearchActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(word);
        activity.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void aSearchedGamesPlatformGoesBackAsTheGameToRecharge() throws Exception {
        server.ok("getRechargePlatformList", "\"dataList\":[{},{}]");
        RechargeGameSearchActivity activity = Robolectric.buildActivity(RechargeGameSearchActivity.class).setup().get();

        search(activity, "仙侠传");
        StandIn.waitFor("the platforms", () -> StandIn.popup() != null && StandIn.popup().isShowing());

        assertEquals("仙侠传", server.query("searchRechargeGame").get("keyword"));
        assertEquals("1", server.query("searchRechargeGame").get("page"));
        assertEquals("仙侠传", server.query("getRechargePlatformList").get("keyword"));
        assertEquals("请选择充值平台", ((TextView) activity.findViewById(R.id.tv_search_result)).getText().toString());
        RecyclerView platforms = StandIn.popup().getContentView().findViewById(R.id.rv_list);
        StandIn.waitFor("the platform rows", () -> platforms.getChildCount() == 2);
        platforms.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        RechargeInfoEntity info = (RechargeInfoEntity) shadow.getResultIntent().getSerializableExtra("recharge_info");
        assertEquals("仙侠传", info.getGamename());
        assertEquals("充值平台 2", info.getPlatformname());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGameWithoutPlatformsCannotBeRecharged() throws Exception {
        server.ok("getRechargePlatformList", "\"dataList\":[]");
        RechargeGameSearchActivity activity = Robolectric.buildActivity(RechargeGameSearchActivity.class).setup().get();
        TextView result = activity.findViewById(R.id.tv_search_result);

        search(activity, "无名");

        StandIn.waitFor("the answer", () -> "“无名”暂不支持充值".equals(result.getText().toString()));
    }

    @Test
    public void pastSearchesAreKeptNewestFirstOnce() throws Exception {
        server.ok("getRechargePlatformList", "\"dataList\":[]");
        RechargeGameSearchActivity first = Robolectric.buildActivity(RechargeGameSearchActivity.class).setup().get();
        search(first, "甲");
        search(first, "乙");
        search(first, "甲");
        first.finish();

        RechargeGameSearchActivity again = Robolectric.buildActivity(RechargeGameSearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_history);

        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("甲", text(history, 0));
        assertEquals("乙", text(history, 1));
    }

    private RechargeRecordActivity openRecords() throws Exception {
        StandIn.signIn();
        server.ok("getRechargeRecordList", "\"dataPage\":{\"totalPages\":1,\"result\":["
                + "{\"orderId\":\"O7\",\"account\":\"\",\"rechargeStatus\":7},"
                + "{\"orderId\":\"O2\",\"account\":\"acc2\",\"rechargeStatus\":2}]}");
        RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        StandIn.waitFor("the records", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void recordsShowTheUsersOrdersPageByPage() throws Exception {
        RechargeRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        assertEquals(3, list.getAdapter().getItemCount());
        TextView action = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_action);
        assertEquals("选择登录方式", action.getText().toString());
        TextView order = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_record_order);
        assertEquals("订单号：O2", order.getText().toString());
        Map<String, String> query = server.query("getRechargeRecordList");
        assertEquals("7", query.get("appUserId"));
        assertEquals("1", query.get("page"));
        assertEquals("7", query.get("pageSize"));
    }

    @Test
    public void anOrderWaitingForItsLoginTakesAPlatformAccountAndReloads() throws Exception {
        server.ok("commitQqAccount", "");
        RechargeRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.rv_list);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_action).performClick();
        StandIn.popup().getContentView().findViewById(com.dalsalor.buffbt.R.id.tv_cancel).performClick();
        StandIn.waitFor("the reload", () -> server.requests("getRechargeRecordList").size() == 2);

        Map<String, String> commit = server.query("commitQqAccount");
        assertEquals("1", commit.get("type"));
        assertEquals("O7", commit.get("orderId"));
        assertEquals("", commit.get("qq"));
    }

    @Test
    public void anExpiredLoginSignsOutAndGoesHome() throws Exception {
        StandIn.signIn();
        server.answer("getRechargeRecordList", "{\"code\":1001,\"message\":\"expired\"}");
        RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();

        StandIn.waitFor("signing out", () -> "您的登录信息已失效，请重新登录!".equals(StandIn.toast()));

        assertEquals("", PreferencesUtils.getString(activity, "login_data"));
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
