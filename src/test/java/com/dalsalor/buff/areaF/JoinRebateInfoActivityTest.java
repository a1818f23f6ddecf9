package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 申请结果: the steps of one application with its current step marked, and the actions on it. */
@RunWith(RobolectricTestRunner.class)
public class JoinRebateInfoActivityTest {
    private StandIn server;
    private JoinRebateInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn();
        server = new StandIn()
                .answer("getRebateProgress", "{\"code\":0,\"message\":\"ok\",\"data\":{\"statusData\":["
                        + "{\"status\":1,\"statusMsg\":\"已提交\"},{\"status\":2,\"statusMsg\":\"审核中\"},"
                        + "{\"status\":3,\"statusMsg\":\"待发放\"},{\"status\":4,\"statusMsg\":\"已发放\"}]}}")
                .answer("getRebateApplyStatus", "{\"code\":0,\"message\":\"ok\",\"data\":2}")
                .answer("readRebateResult", "{\"code\":0,\"message\":\"ok\"}");
        activity = Robolectric.buildActivity(JoinRebateInfoActivity.class,
                new Intent().putExtra("id", 321).putExtra("classifygameId", 9)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int stepIcon(RecyclerView steps, int position) {
        ImageView icon = steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_status);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private String message() {
        return ((TextView) activity.findViewById(R.id.tv_rebate_message)).getText().toString();
    }

    @Test
    public void showsTheStepsWithTheCurrentOneMarkedAndMarksTheResultRead() throws Exception {
        RecyclerView steps = activity.findViewById(R.id.rv_rebate_status);
        StandIn.waitFor("the steps", () -> !server.requests("getRebateApplyStatus").isEmpty()
                && steps.getAdapter() != null && steps.getChildCount() == 4);

        assertEquals("321", StandIn.query(server.requests("getRebateProgress").get(0), "id"));
        StandIn.waitFor("the read mark", () -> !server.requests("readRebateResult").isEmpty());
        assertEquals("321", StandIn.query(server.requests("readRebateResult").get(0), "id"));
        assertEquals(R.drawable.icon_rebate_ed, stepIcon(steps, 0));
        assertEquals(R.drawable.icon_rebate_ing, stepIcon(steps, 1));
        assertEquals(R.drawable.icon_rebate_done, stepIcon(steps, 2));
    }

    @Test
    public void anAcceptedActionReloadsTheStepsAndARefusedOneOnlyShowsWhy() throws Exception {
        server.answer("cancelRebateApply", "{\"code\":0,\"message\":\"已取消申请\"}")
                .answer("confirmRebateReceived", "{\"code\":1,\"message\":\"返利尚未发放\"}");
        StandIn.waitFor("the steps", () -> server.requests("getRebateProgress").size() == 1 && "".equals(message()));

        StandIn.tap(activity.findViewById(R.id.btn_rebate_cancel));
        StandIn.waitFor("the cancel", () -> server.requests("getRebateProgress").size() == 2);
        assertEquals("321", StandIn.query(server.requests("cancelRebateApply").get(0), "id"));

        StandIn.tap(activity.findViewById(R.id.btn_rebate_confirm));
        StandIn.waitFor("the refusal", () -> "返利尚未发放".equals(message()));
        assertEquals(2, server.requests("getRebateProgress").size());
    }
}
