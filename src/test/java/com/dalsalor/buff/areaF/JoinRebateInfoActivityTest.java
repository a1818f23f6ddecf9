/*
 * Opens the application result screen for id 321 with four served steps and a current status of 2,
 * then checks that each step's icon is chosen against that status and that the read mark is sent.
 * A second test checks that an accepted cancel reloads the steps while a refused confirm only
 * shows the reason. setUp registers every answer before starting the screen, so its first requests
 * already meet them.
 */
package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;

import org.junit.Before;
import org.junit.Test;

/** 申请结果: the steps of one application with its current step marked, and the actions on it. */
public class JoinRebateInfoActivityTest extends ScreenCase {
    private JoinRebateInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        signIn();
        ok("getRebateProgress", "\"data\":{\"statusData\":["
                + "{\"status\":1,\"statusMsg\":\"已提交\"},{\"status\":2,\"statusMsg\":\"审核中\"},"
                + "{\"status\":3,\"statusMsg\":\"待发放\"},{\"status\":4,\"statusMsg\":\"已发放\"}]}");
        ok("getRebateApplyStatus", "\"data\":2");
        ok("readRebateResult", "");
        activity = start(JoinRebateInfoActivity.class,
                new Intent().putExtra("id", 321).putExtra("classifygameId", 9));
    }

    /**
     * Reads the drawable resource the row's icon was created from, which is how passed, current
     * and later steps are told apart; the row must already be laid out, hence the child count in
     * the wait.
     */
    private int stepIcon(RecyclerView steps, int position) {
        ImageView icon = steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_status);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private String message() {
        return text(activity, R.id.tv_rebate_message);
    }

    @Test
    public void showsTheStepsWithTheCurrentOneMarkedAndMarksTheResultRead() throws Exception {
        RecyclerView steps = activity.findViewById(R.id.rv_rebate_status);
        waitFor("the steps", () -> count("getRebateApplyStatus") > 0
                && steps.getAdapter() != null && steps.getChildCount() == 4);

        assertEquals("321", params(requests("getRebateProgress").get(0)).get("id"));
        assertEquals("321", params(awaitRequest("readRebateResult", 1)).get("id"));
        // Status 2 is current: position 0 (status 1) gets the passed icon, position 1 the current
        // one, and position 2 (status 3) the later one.
        assertEquals(R.drawable.icon_rebate_ed, stepIcon(steps, 0));
        assertEquals(R.drawable.icon_rebate_ing, stepIcon(steps, 1));
        assertEquals(R.drawable.icon_rebate_done, stepIcon(steps, 2));
    }

    @Test
    public void anAcceptedActionReloadsTheStepsAndARefusedOneOnlyShowsWhy() throws Exception {
        answer("cancelRebateApply", 0, "已取消申请", "");
        refuse("confirmRebateReceived", "返利尚未发放");
        // The first load must finish with an empty message, so any later message can only come
        // from an action.
        waitFor("the steps", () -> count("getRebateProgress") == 1 && "".equals(message()));

        click(activity, R.id.btn_rebate_cancel);
        // The accepted cancel reloads the steps, raising the progress request count from 1 to 2.
        waitFor("the cancel", () -> count("getRebateProgress") == 2);
        assertEquals("321", params(requests("cancelRebateApply").get(0)).get("id"));

        click(activity, R.id.btn_rebate_confirm);
        waitForText(activity, R.id.tv_rebate_message, "返利尚未发放");
        // The refused confirm shows the server's reason without reloading, so the count stays at
        // 2.
        assertEquals(2, count("getRebateProgress"));
    }
}
