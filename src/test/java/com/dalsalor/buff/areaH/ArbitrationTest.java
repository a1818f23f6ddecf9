/*
 * Drives the arbitration screens under Robolectric against canned server answers:
 * ApplyArbitrationActivity for the order given as the orderId extra, and
 * ArbitrationDetailActivityActivity for following and withdrawing it. Each test registers the
 * answers for the paths the screen calls, starts the activity, waits for its first request, then
 * acts by clicking and typing. The application test checks what goes into the submitted JSON body,
 * including an uploaded picture's id. The detail tests check both outcomes of a withdrawal: an
 * accepted one closes the page with RESULT_OK, and a refused one keeps the page open with its
 * button usable again.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Applying for the arbitration of a prop order, and following or withdrawing one. */
public class ArbitrationTest extends ScreenCase {

    @Test
    public void applyingSendsTheReasonAndOpensTheArbitration() throws Exception {
        // The types are answered before the activity starts because the screen asks for them on
        // start; the test waits for that request before touching the form.
        answer("getArbitrationTypes", 0, "请如实填写原因", "");
        answer("submitArbitration", 0, "", "");
        ApplyArbitrationActivity activity = start(ApplyArbitrationActivity.class, new Intent().putExtra("orderId", "P7"));
        awaitRequest("getArbitrationTypes", 1);

        // Submitting with both fields empty only shows a toast; the single submission counted
        // later shows that nothing was sent here.
        click(activity, R.id.tv_submit);
        assertEquals("请选择或填写仲裁原因", toast());
        type(activity, R.id.et_reason, "未收到道具");
        type(activity, R.id.et_description, "付款后一天未到账");
        // An evidence picture picked in the gallery is uploaded and its id sent with the application.
        answer("uploadArbitrationEvidence", 0, "ok", "\"dataList\":[31]");
        pickPicture(activity, activity.findViewById(R.id.iv_upload), "uploadArbitrationEvidence");
        // The upload runs asynchronously, so the test polls the private imageIds list by
        // reflection until the id 31 from the answer is in it, and only then submits.
        waitFor("the picture's id", () -> !((List<?>) ReflectionHelpers.getField(activity, "imageIds")).isEmpty());
        click(activity, R.id.tv_submit);

        JsonObject application = body(awaitRequest("submitArbitration", 1));
        assertEquals(1, requests("submitArbitration").size());
        assertEquals("P7", application.get("orderId").getAsString());
        assertEquals("未收到道具", application.get("reason").getAsString());
        assertEquals("付款后一天未到账", application.get("description").getAsString());
        // imgIdList is compared as JSON text, so the answered dataList [31] must arrive as a
        // one-element array.
        assertEquals("[31]", application.get("imgIdList").toString());
        Intent detail = started(activity, ArbitrationDetailActivityActivity.class);
        assertEquals("P7", detail.getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void arbitrationDetailShowsTheArbitrationAndWithdrawsIt() throws Exception {
        answer("getArbitrationDetail", 0, "仲裁处理中", "");
        answer("cancelArbitration", 0, "", "");
        ArbitrationDetailActivityActivity activity = start(ArbitrationDetailActivityActivity.class,
                new Intent().putExtra("orderId", "P7"));
        waitFor("the arbitration", () -> "仲裁处理中".equals(text(activity, R.id.tv_detail)));
        // The detail sends orderId as a query parameter (params), while the withdrawal sends it in
        // a JSON body (body).
        assertEquals("P7", params(awaitRequest("getArbitrationDetail", 1)).get("orderId"));

        click(activity, R.id.tv_cancel);

        assertEquals("P7", body(awaitRequest("cancelArbitration", 1)).get("orderId").getAsString());
        waitFor("the page to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRefusedWithdrawalSaysWhyAndKeepsThePage() throws Exception {
        answer("getArbitrationDetail", 0, "", "");
        // A raw reply with a non-zero code sends the screen down its refusal path, where the
        // server's message is shown.
        serve("cancelArbitration", "{\"code\":8,\"message\":\"仲裁已结束\"}");
        ArbitrationDetailActivityActivity activity = start(ArbitrationDetailActivityActivity.class,
                new Intent().putExtra("orderId", "P7"));
        // With an empty detail text, the screen shows the order number instead, and that text
        // marks the load as done.
        waitFor("the arbitration", () -> "订单号 P7".equals(text(activity, R.id.tv_detail)));

        click(activity, R.id.tv_cancel);
        // The button is disabled as soon as it is clicked, before the reply arrives.
        assertFalse(activity.findViewById(R.id.tv_cancel).isEnabled());

        waitForToast("仲裁已结束");
        // After the refusal the button is enabled again and the page stays open.
        assertTrue(activity.findViewById(R.id.tv_cancel).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
