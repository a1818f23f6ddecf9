package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.common.db.dao.CommitRebateDao;
import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.manager.CommitRebateManager;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 福利申请: rules, account lookup, price check, submission, saved records and the last application. */
@RunWith(RobolectricTestRunner.class)
public class CommitRebateActivityTest {
    private static final String RULES = "{\"code\":0,\"message\":\"ok\",\"data\":{\"title\":\"首充返利\","
            + "\"gameName\":\"龙城\",\"gameIcon\":\"\",\"platformid\":6,\"activityType\":2,\"activityTimeType\":1,"
            + "\"activityTime\":\"2024-01-01\",\"activityEndTime\":\"2024-12-31\",\"autoSend\":0,\"screenshot\":0,"
            + "\"playerRemark\":0,\"openserverType\":0}}";
    private static final String ONE_RECORD = "{\"code\":0,\"message\":\"ok\",\"data\":[{\"id\":3,"
            + "\"fanAccount\":\"fan01\",\"roleName\":\"剑圣\",\"server\":\"S1\"}]}";

    private StandIn server;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn();
        new CommitRebateManager().deleteAll();
        server = new StandIn()
                .answer("getRebateInfo", RULES)
                .answer("getWelfareRecords", "{\"code\":0,\"message\":\"ok\",\"data\":[]}")
                .answer("getWelfareAccount", "{\"code\":0,\"message\":\"ok\",\"data\":[{\"account\":\"fan01\",\"gameid\":11}]}")
                .answer("checkWelfarePrice", "{\"code\":0,\"message\":\"ok\",\"data\":{\"reach\":true}}")
                .answer("checkWelfareApplyInfo", "{\"code\":0,\"message\":\"ok\",\"data\":{\"haveApplied\":false}}")
                .answer("commitWelfareRebate", "{\"code\":0,\"message\":\"申请成功\",\"data\":321}")
                .answer("saveWelfareRecord", "{\"code\":0,\"message\":\"ok\"}")
                .answer("updateWelfareRecord", "{\"code\":0,\"message\":\"ok\"}")
                .answer("deleteWelfareRecord", "{\"code\":0,\"message\":\"ok\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CommitRebateActivity open(Intent intent) throws InterruptedException {
        CommitRebateActivity activity = Robolectric.buildActivity(CommitRebateActivity.class,
                intent.putExtra("classifygameId", 9).putExtra("welfareId", 5).putExtra("gameId", 11)).setup().get();
        StandIn.waitFor("the rules", () -> "首充返利".equals(text(activity, R.id.tv_game_name)));
        return activity;
    }

    private static String text(CommitRebateActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void fill(CommitRebateActivity activity, String account, String role, String server) {
        ((EditText) activity.findViewById(R.id.et_game_role_name)).setText(role);
        ((EditText) activity.findViewById(R.id.et_game_service)).setText(server);
        ((EditText) activity.findViewById(R.id.et_game_account)).setText(account);
    }

    /** Lets the typing pause pass, then waits for the account lookup and the price check. */
    private void awaitPriceCheck() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StandIn.waitFor("the price check", () -> !server.requests("checkWelfarePrice").isEmpty());
    }

    /** Taps 申请 and confirms the summary dialog. */
    private static void apply(CommitRebateActivity activity) throws InterruptedException {
        StandIn.waitFor("the button", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());
        StandIn.tap(activity.findViewById(R.id.btn_rebate_commit));
        StandIn.click(R.id.btn_apply_ensure);
    }

    @Test
    public void submitsTheApplicationSavesItAndOpensTheResult() throws Exception {
        CommitRebateActivity activity = open(new Intent());
        assertEquals("2024-01-01 - 2024-12-31", text(activity, R.id.tv_rebate_time));
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        apply(activity);
        StandIn.waitFor("the save question", () -> StandIn.inWindows(R.id.tv_confirm) != null);

        JsonObject body = server.lastBody("commitWelfareRebate");
        assertEquals("5", body.get("welfareId").getAsString());
        assertEquals("9", body.get("classifyGameId").getAsString());
        assertEquals("fan01", body.get("account").getAsString());
        assertEquals("剑圣", body.get("roleName").getAsString());
        assertEquals("S1", body.get("server").getAsString());
        assertEquals("2024-01-01", body.get("time").getAsString());
        CommitRebate saved = new CommitRebateManager().getQueryBuilder()
                .where(CommitRebateDao.Properties.Id.eq(9)).unique();
        assertEquals("fan01", saved.getAccount());

        StandIn.click(R.id.tv_confirm);
        StandIn.waitFor("the saved record", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("fan01", server.lastBody("saveWelfareRecord").get("fanAccount").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinRebateInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(321, next.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGamesLastApplicationPrefillsTheFormUnlessAnAccountComesIn() throws Exception {
        CommitRebateManager manager = new CommitRebateManager();
        manager.insertOrReplace(rebate("old", "S0", "旧角色"));
        manager.insertOrReplace(rebate("fan09", "S9", "法师"));
        assertEquals(1, manager.getQueryBuilder().list().size());

        CommitRebateActivity prefilled = open(new Intent());
        assertEquals("fan09", text(prefilled, R.id.et_game_account));
        assertEquals("S9", text(prefilled, R.id.et_game_service));
        assertEquals("法师", text(prefilled, R.id.et_game_role_name));

        CommitRebateActivity given = open(new Intent().putExtra("account", "fan77"));
        assertEquals("fan77", text(given, R.id.et_game_account));
        assertEquals("", text(given, R.id.et_game_role_name));
    }

    private static CommitRebate rebate(String account, String server, String role) {
        CommitRebate rebate = new CommitRebate();
        rebate.setId(9);
        rebate.setAccount(account);
        rebate.setServer(server);
        rebate.setRoleName(role);
        return rebate;
    }

    @Test
    public void aShortRechargeShowsTheMissingAmountAndKeepsApplyingOff() throws Exception {
        server.answer("checkWelfarePrice", "{\"code\":0,\"message\":\"ok\",\"data\":{\"activityDateApply\":false,"
                + "\"reach\":false,\"amountMsg\":\"再充50元可申请\"}}");
        CommitRebateActivity activity = open(new Intent());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();

        StandIn.waitFor("the amount", () -> "再充50元可申请".equals(text(activity, R.id.btn_rebate_commit)));
        assertFalse(activity.findViewById(R.id.btn_rebate_commit).isEnabled());
    }

    @Test
    public void anEarlierApplicationOffersItsResultInsteadOfSubmitting() throws Exception {
        server.answer("checkWelfareApplyInfo", "{\"code\":0,\"message\":\"ok\",\"data\":{\"haveApplied\":true,"
                + "\"applyResultId\":77}}");
        CommitRebateActivity activity = open(new Intent());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        apply(activity);
        StandIn.waitFor("the tip", () -> StandIn.inWindows(R.id.tv_confirm) != null);

        assertEquals("查看记录", ((TextView) StandIn.inWindows(R.id.tv_confirm)).getText().toString());
        StandIn.click(R.id.tv_confirm);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinRebateInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("id", 0));
        assertTrue(server.requests("commitWelfareRebate").isEmpty());
    }

    @Test
    public void aSavedRecordFillsTheFormAndApplyingWithItOnlyMarksItUsed() throws Exception {
        server.answer("getWelfareRecords", ONE_RECORD);
        CommitRebateActivity activity = open(new Intent());
        StandIn.waitFor("the record", () -> "剑圣".equals(text(activity, R.id.et_game_role_name)));
        assertEquals("fan01", text(activity, R.id.et_game_account));
        assertEquals("S1", text(activity, R.id.et_game_service));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_record).getVisibility());

        awaitPriceCheck();
        apply(activity);
        StandIn.waitFor("the update", () -> !server.requests("updateWelfareRecord").isEmpty());
        assertEquals(3, server.lastBody("updateWelfareRecord").get("id").getAsInt());
        assertNull("no question to save it again", StandIn.inWindows(R.id.tv_confirm));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastRecordHidesTheRecordsButton() throws Exception {
        server.answer("getWelfareRecords", ONE_RECORD);
        CommitRebateActivity activity = open(new Intent());
        View records = activity.findViewById(R.id.iv_record);
        StandIn.waitFor("the record", () -> records.getVisibility() == View.VISIBLE);

        StandIn.tap(records);
        StandIn.click(R.id.iv_delete);
        StandIn.click(R.id.tv_confirm);
        StandIn.waitFor("the deletion", () -> records.getVisibility() == View.GONE);
        assertEquals(3, server.lastBody("deleteWelfareRecord").get("id").getAsInt());
    }

    @Test
    public void anActivityNeedingTheOpenServerDateAppliesOnlyOnceTheDateIsChecked() throws Exception {
        server.answer("getRebateInfo", RULES.replace("\"openserverType\":0",
                        "\"openserverType\":1,\"openserverMsg\":\"开服7天内\""))
                .answer("checkOpenServerTime", "{\"code\":0,\"message\":\"ok\",\"canChoiceBeginTime\":1704110400,"
                        + "\"canChoiceEndTime\":1706788800}");
        CommitRebateActivity activity = open(new Intent());
        assertEquals("该活动在开服7天内，请注意选择时间", text(activity, R.id.tv_open_server_tip));
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.btn_rebate_commit).isEnabled());

        StandIn.tap(activity.findViewById(R.id.iv_open_server_time));
        StandIn.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitFor("the date check", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());
        assertTrue(StandIn.query(server.requests("checkOpenServerTime").get(0), "openServerTime")
                .matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("2024-01-01 - 2024-02-01", text(activity, R.id.tv_rebate_time));
    }

    @Test
    public void aRequiredScreenshotMustBeUploadedBeforeApplying() throws Exception {
        server.answer("getRebateInfo", RULES.replace("\"screenshot\":0", "\"screenshot\":1"));
        CommitRebateActivity activity = open(new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_img).getVisibility());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        StandIn.waitFor("the button", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());

        StandIn.tap(activity.findViewById(R.id.btn_rebate_commit));
        assertEquals("请上传图片!", StandIn.latestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
