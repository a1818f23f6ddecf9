package com.dalsalor.buff.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.buff.request.RequestBodyBuilder;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.component.AppComponent;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * A model's request, built with the app's common parameters, reaches the stand-in server, and the
 * server's JSON comes back as the entity.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRequestTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        Path data = Files.createTempDirectory("stand-in");
        Files.write(data.resolve("getWithdrawRecord.json"), ("{\"code\":0,\"message\":\"ok\",\"dataPage\":"
                + "{\"result\":[{\"title\":\"提现\",\"amount\":\"12.50\",\"createTime\":1700000000,"
                + "\"handleState\":1}]}}").getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // AppParamsUtils keeps the first test's application; clear what a test stored there.
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
    }

    private WithdrawRecordResult requestRecords() {
        AppComponent component = ((BuffApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        WithdrawRecordModel model = new WithdrawRecordModel(component.c());
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        return model.requestWithdrawRecords(RequestBodyBuilder.createBody(params)).blockingFirst();
    }

    private JsonObject lastBody() {
        List<String> lines = server.requests();
        String line = lines.get(lines.size() - 1);
        assertTrue(line, line.startsWith("POST /getWithdrawRecord body="));
        String body = line.substring(line.indexOf("body=") + 5, line.lastIndexOf(" -> "));
        return new JsonParser().parse(body).getAsJsonObject();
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
        assertEquals(0, body.get("userId").getAsInt());
        assertFalse(body.has("appUserId"));
        assertTrue(body.get("guestId").getAsString().length() > 0);
        assertEquals(BuffApplication.versionName, body.get("versionName").getAsString());
    }

    @Test
    public void signedInRequestCarriesTheUsersIds() {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data",
                "{\"id\":7,\"userid\":42,\"token\":\"t\"}");

        requestRecords();

        JsonObject body = lastBody();
        assertEquals(42, body.get("userId").getAsInt());
        assertEquals(7, body.get("appUserId").getAsInt());
    }
}
