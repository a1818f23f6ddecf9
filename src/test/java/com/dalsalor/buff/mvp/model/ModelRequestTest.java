/*
 * Calls WithdrawRecordModel directly with a body from RequestBodyBuilder and checks both ends of
 * the request: the entity parsed from the served JSON, and the POST body the server logged. The
 * body must hold the page parameter plus the common fields. As a guest the body carries userId 0,
 * a non-empty guestId and no appUserId; after signIn it carries userId 42 and appUserId 7.
 */
package com.dalsalor.buff.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.buff.request.RequestBodyBuilder;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A model's request, built with the app's common parameters, reaches the stand-in server, and the
 * server's JSON comes back as the entity.
 */
public class ModelRequestTest extends ScreenCase {

    @Before
    public void answerRecords() throws Exception {
        // In the served record, amount is a string and createTime is a number that is read as a
        // long.
        ok("getWithdrawRecord", "\"dataPage\":{\"result\":[{\"title\":\"提现\",\"amount\":\"12.50\","
                + "\"createTime\":1700000000,\"handleState\":1}]}");
    }

    private WithdrawRecordResult requestRecords() {
        AppComponent component = ((BuffApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        WithdrawRecordModel model = new WithdrawRecordModel(component.c());
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // blockingFirst waits for the first emission, so the request has finished before lastBody
        // reads the log.
        return model.requestWithdrawRecords(RequestBodyBuilder.createBody(params)).blockingFirst();
    }

    private JsonObject lastBody() {
        List<String> lines = requests("getWithdrawRecord");
        // The last line is taken because the log also keeps earlier calls to this path.
        String line = lines.get(lines.size() - 1);
        // A GET, or a line without body=, fails here with the line as the message, before any
        // parsing.
        assertTrue(line, line.startsWith("POST /getWithdrawRecord body="));
        return body(line);
    }

    @Test
    public void guestRequestCarriesTheGuestIdsAndReturnsTheEntity() {
        WithdrawRecordResult result = requestRecords();

        assertEquals(0, result.getCode());
        WithdrawRecordResult.DataPageBean.ResultBean record = result.getDataPage().getResult().get(0);
        assertEquals("12.50", record.getAmount());
        assertEquals(1700000000L, record.getCreateTime());
        JsonObject body = lastBody();
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(1, body.get("os").getAsInt());
        // userId 0 with no appUserId marks a guest request, and versionName must match the
        // application's static value.
        assertEquals(0, body.get("userId").getAsInt());
        assertFalse(body.has("appUserId"));
        assertTrue(body.get("guestId").getAsString().length() > 0);
        assertEquals(BuffApplication.versionName, body.get("versionName").getAsString());
    }

    @Test
    public void signedInRequestCarriesTheUsersIds() {
        signIn();

        requestRecords();

        JsonObject body = lastBody();
        // This is the same request after signIn; the ids now belong to the signed-in user.
        assertEquals(42, body.get("userId").getAsInt());
        assertEquals(7, body.get("appUserId").getAsInt());
    }
}
