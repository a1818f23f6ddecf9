package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 福利详情: the activity's game, title and dates, and the way to apply for it. */
@RunWith(RobolectricTestRunner.class)
public class RebateInfoActivityTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = new StandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RebateInfoActivity open() {
        return Robolectric.buildActivity(RebateInfoActivity.class, new Intent()
                .putExtra("classifygameId", 9).putExtra("welfareId", 5)).setup().get();
    }

    private static String text(RebateInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheActivityAndOpensItsApplication() throws Exception {
        server.answer("getRebateInfo", "{\"code\":0,\"message\":\"ok\",\"data\":{\"title\":\"首充返利\","
                + "\"gameName\":\"龙城\",\"activityTime\":\"2024-01-01\",\"activityEndTime\":\"2024-12-31\"}}");
        RebateInfoActivity activity = open();
        StandIn.waitFor("the activity", () -> "首充返利".equals(text(activity, R.id.tv_rebate_title)));

        String request = server.requests("getRebateInfo").get(0);
        assertEquals("9", StandIn.query(request, "classifyGameId"));
        assertEquals("5", StandIn.query(request, "welfareId"));
        assertEquals("龙城", text(activity, R.id.tv_game_name));
        assertEquals("活动时间：2024-01-01 - 2024-12-31", text(activity, R.id.tv_rebate_time));
        StandIn.tap(activity.findViewById(R.id.btn_rebate_apply));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitRebateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("classifygameId", 0));
        assertEquals(5, next.getIntExtra("welfareId", 0));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsApplyingOff() throws Exception {
        server.answer("getRebateInfo", "{\"code\":1,\"message\":\"活动已下线\"}");
        RebateInfoActivity activity = open();
        StandIn.waitFor("the refusal", () -> "活动已下线".equals(text(activity, R.id.tv_rebate_status)));

        assertFalse(activity.findViewById(R.id.btn_rebate_apply).isEnabled());
    }
}
