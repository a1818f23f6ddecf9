/*
 * Opens the welfare detail screen for classify game 9 and welfare 5 and checks both answers to
 * getRebateInfo: a served activity fills the title, game name and time line and lets the apply
 * button start the application screen with both ids, while a refusal shows the server's message in
 * the status field and keeps applying disabled.
 */
package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;

import java.util.Map;

import org.junit.Test;

/** 福利详情: the activity's game, title and dates, and the way to apply for it. */
public class RebateInfoActivityTest extends ScreenCase {

    private RebateInfoActivity open() {
        return start(RebateInfoActivity.class, new Intent()
                .putExtra("classifygameId", 9).putExtra("welfareId", 5));
    }

    @Test
    public void showsTheActivityAndOpensItsApplication() throws Exception {
        ok("getRebateInfo", "\"data\":{\"title\":\"首充返利\","
                + "\"gameName\":\"龙城\",\"activityTime\":\"2024-01-01\",\"activityEndTime\":\"2024-12-31\"}");
        RebateInfoActivity activity = open();
        waitForText(activity, R.id.tv_rebate_title, "首充返利");

        Map<String, String> request = params(requests("getRebateInfo").get(0));
        assertEquals("9", request.get("classifyGameId"));
        assertEquals("5", request.get("welfareId"));
        assertEquals("龙城", text(activity, R.id.tv_game_name));
        // The time line prefixes 活动时间： to the start and end joined by " - ", unlike the
        // application screen, which shows the bare range.
        assertEquals("活动时间：2024-01-01 - 2024-12-31", text(activity, R.id.tv_rebate_time));
        click(activity, R.id.btn_rebate_apply);
        // Both ids travel on as int extras under the same names this screen received.
        Intent next = started(activity, CommitRebateActivity.class);
        assertEquals(9, next.getIntExtra("classifygameId", 0));
        assertEquals(5, next.getIntExtra("welfareId", 0));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndKeepsApplyingOff() throws Exception {
        refuse("getRebateInfo", "活动已下线");
        RebateInfoActivity activity = open();
        waitForText(activity, R.id.tv_rebate_status, "活动已下线");

        assertFalse(activity.findViewById(R.id.btn_rebate_apply).isEnabled());
    }
}
