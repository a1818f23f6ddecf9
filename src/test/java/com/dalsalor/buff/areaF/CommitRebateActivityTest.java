/*
 * Drives the rebate application screen through its server requests. setUp signs in, empties the
 * local CommitRebate table and registers default answers for the requests a plain application
 * makes; each test overrides one answer before open() starts the screen with the classify game,
 * welfare and game ids. After the form is filled, awaitPriceCheck lets the delayed lookup and
 * price check run, and apply() taps the button and confirms the summary dialog. Tests then check
 * the sent bodies, the local row keyed by the classify game id, the dialogs shown and the next
 * screen started.
 */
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

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.common.db.dao.CommitRebateDao;
import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.manager.CommitRebateManager;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 福利申请: rules, account lookup, price check, submission, saved records and the last application. */
public class CommitRebateActivityTest extends ScreenCase {
    /**
     * With screenshot and openserverType at 0, no upload and no open-server date are required;
     * tests turn each on with String.replace, so the replaced text must match this string
     * character for character, and activityTime and activityEndTime are what the time field shows
     * joined by " - ".
     */
    private static final String RULES = "{\"code\":0,\"message\":\"ok\",\"data\":{\"title\":\"首充返利\","
            + "\"gameName\":\"龙城\",\"gameIcon\":\"\",\"platformid\":6,\"activityType\":2,\"activityTimeType\":1,"
            + "\"activityTime\":\"2024-01-01\",\"activityEndTime\":\"2024-12-31\",\"autoSend\":0,\"screenshot\":0,"
            + "\"playerRemark\":0,\"openserverType\":0}}";
    /**
     * One saved account record with id 3, served from getWelfareRecords to see the form filled
     * from it and to check the id sent when it is updated or deleted.
     */
    private static final String ONE_RECORD = "\"data\":[{\"id\":3,"
            + "\"fanAccount\":\"fan01\",\"roleName\":\"剑圣\",\"server\":\"S1\"}]";

    @Before
    public void setUp() throws Exception {
        signIn();
        // The screen prefills from this table, so a row left by an earlier test would change what
        // the form starts with.
        new CommitRebateManager().deleteAll();
        serve("getRebateInfo", RULES);
        // No saved records by default, so the form starts empty unless the local table or
        // ONE_RECORD fills it.
        ok("getWelfareRecords", "\"data\":[]");
        ok("getWelfareAccount", "\"data\":[{\"account\":\"fan01\",\"gameid\":11}]");
        // reach true lets the apply button turn on after the price check; the short recharge test
        // replaces it with reach false.
        ok("checkWelfarePrice", "\"data\":{\"reach\":true}");
        // haveApplied false lets the apply go on to commitWelfareRebate instead of offering an
        // earlier result.
        ok("checkWelfareApplyInfo", "\"data\":{\"haveApplied\":false}");
        // The commit answers code 0 with data 321, the id the result screen is later opened with.
        answer("commitWelfareRebate", 0, "申请成功", "\"data\":321");
        ok("saveWelfareRecord", "");
        ok("updateWelfareRecord", "");
        ok("deleteWelfareRecord", "");
    }

    /**
     * Waiting for the rule title in tv_game_name means getRebateInfo has been answered and shown
     * before any test step; the passed intent may already carry extras such as an account.
     */
    private CommitRebateActivity open(Intent intent) {
        CommitRebateActivity activity = start(CommitRebateActivity.class,
                intent.putExtra("classifygameId", 9).putExtra("welfareId", 5).putExtra("gameId", 11));
        waitForText(activity, R.id.tv_game_name, "首充返利");
        return activity;
    }

    private static void fill(CommitRebateActivity activity, String account, String role, String server) {
        type(activity, R.id.et_game_role_name, role);
        type(activity, R.id.et_game_service, server);
        type(activity, R.id.et_game_account, account);
    }

    /** Lets the typing pause pass, then waits for the account lookup and the price check. */
    private void awaitPriceCheck() {
        // The main looper is paused in Robolectric, so time is advanced by hand to let the delayed
        // lookup run; the wait then needs exactly one checkWelfarePrice request, which the
        // button-state checks rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitRequest("checkWelfarePrice", 1);
    }

    /** Taps 申请 and confirms the summary dialog. */
    private static void apply(CommitRebateActivity activity) {
        // In these tests the button enables after the price check and, where required, after the
        // open-server date check, so tapping earlier would not reach the dialog.
        waitFor("the button", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());
        click(activity, R.id.btn_rebate_commit);
        // btn_apply_ensure lives in the summary dialog, so it is looked up outside the activity;
        // the screenshot test's first tap shows no dialog, which is why it taps by hand instead of
        // calling apply().
        click(R.id.btn_apply_ensure);
    }

    @Test
    public void submitsTheApplicationSavesItAndOpensTheResult() throws Exception {
        CommitRebateActivity activity = open(new Intent());
        // The time field joins the rule's start and end with " - ".
        assertEquals("2024-01-01 - 2024-12-31", text(activity, R.id.tv_rebate_time));
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        apply(activity);
        // The save question appears only after the commit succeeds, so its presence marks that
        // commitWelfareRebate was answered.
        waitFor("the save question", () -> inWindows(R.id.tv_confirm) != null);

        // welfareId and classifyGameId come from the intent extras, account, roleName and server
        // from the form, and time from the rule's activityTime.
        Map<String, String> body = request("commitWelfareRebate");
        assertEquals("5", body.get("welfareId"));
        assertEquals("9", body.get("classifyGameId"));
        assertEquals("fan01", body.get("account"));
        assertEquals("剑圣", body.get("roleName"));
        assertEquals("S1", body.get("server"));
        assertEquals("2024-01-01", body.get("time"));
        // The local row is keyed by the classify game id 9, not by the welfare or game id.
        CommitRebate saved = new CommitRebateManager().getQueryBuilder()
                .where(CommitRebateDao.Properties.Id.eq(9)).unique();
        assertEquals("fan01", saved.getAccount());

        // Confirming sends saveWelfareRecord with the account, then opens the result screen with
        // the commit's data 321 and finishes the form.
        click(R.id.tv_confirm);
        waitFor("the saved record", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("fan01", request("saveWelfareRecord").get("fanAccount"));
        Intent next = started(activity, JoinRebateInfoActivity.class);
        assertEquals(321, next.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGamesLastApplicationPrefillsTheFormUnlessAnAccountComesIn() throws Exception {
        CommitRebateManager manager = new CommitRebateManager();
        // Both inserts use id 9, so the second replaces the first and one row remains, holding the
        // later account fan09.
        manager.insertOrReplace(rebate("old", "S0", "旧角色"));
        manager.insertOrReplace(rebate("fan09", "S9", "法师"));
        assertEquals(1, manager.getQueryBuilder().list().size());

        CommitRebateActivity prefilled = open(new Intent());
        assertEquals("fan09", text(prefilled, R.id.et_game_account));
        assertEquals("S9", text(prefilled, R.id.et_game_service));
        assertEquals("法师", text(prefilled, R.id.et_game_role_name));

        // An account extra wins over the stored row, and the role stays empty instead of being
        // taken from the row.
        CommitRebateActivity given = open(new Intent().putExtra("account", "fan77"));
        assertEquals("fan77", text(given, R.id.et_game_account));
        assertEquals("", text(given, R.id.et_game_role_name));
    }

    private static CommitRebate rebate(String account, String server, String role) {
        CommitRebate rebate = new CommitRebate();
        // Id 9 matches the classifygameId that open() passes, which is how the screen finds this
        // row.
        rebate.setId(9);
        rebate.setAccount(account);
        rebate.setServer(server);
        rebate.setRoleName(role);
        return rebate;
    }

    @Test
    public void aShortRechargeShowsTheMissingAmountAndKeepsApplyingOff() throws Exception {
        // reach false with amountMsg puts that message on the button and keeps it disabled.
        ok("checkWelfarePrice", "\"data\":{\"activityDateApply\":false,"
                + "\"reach\":false,\"amountMsg\":\"再充50元可申请\"}");
        CommitRebateActivity activity = open(new Intent());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();

        waitForText(activity, R.id.btn_rebate_commit, "再充50元可申请");
        assertFalse(activity.findViewById(R.id.btn_rebate_commit).isEnabled());
    }

    @Test
    public void anEarlierApplicationOffersItsResultInsteadOfSubmitting() throws Exception {
        // haveApplied true with applyResultId 77 makes the apply tap offer the earlier result
        // instead of committing.
        ok("checkWelfareApplyInfo", "\"data\":{\"haveApplied\":true,\"applyResultId\":77}");
        CommitRebateActivity activity = open(new Intent());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        apply(activity);
        waitFor("the tip", () -> inWindows(R.id.tv_confirm) != null);

        // The tip's confirm reads 查看记录 and opens the result screen with id 77, and no commit is
        // sent.
        assertEquals("查看记录", text(inWindows(R.id.tv_confirm), R.id.tv_confirm));
        click(R.id.tv_confirm);
        Intent next = started(activity, JoinRebateInfoActivity.class);
        assertEquals(77, next.getIntExtra("id", 0));
        assertNotRequested("commitWelfareRebate");
    }

    @Test
    public void aSavedRecordFillsTheFormAndApplyingWithItOnlyMarksItUsed() throws Exception {
        ok("getWelfareRecords", ONE_RECORD);
        CommitRebateActivity activity = open(new Intent());
        // Waiting on the role name means the records answer has arrived and its first record was
        // copied into all three fields.
        waitForText(activity, R.id.et_game_role_name, "剑圣");
        assertEquals("fan01", text(activity, R.id.et_game_account));
        assertEquals("S1", text(activity, R.id.et_game_service));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_record).getVisibility());

        // No fill here: the fields already hold the record's values, and the price check runs for
        // them after the pause.
        awaitPriceCheck();
        apply(activity);
        // Applying with the saved record sends updateWelfareRecord with its id 3, asks no save
        // question, keeps the screen open and starts nothing.
        assertEquals("3", request("updateWelfareRecord").get("id"));
        assertNull("no question to save it again", inWindows(R.id.tv_confirm));
        assertFalse(activity.isFinishing());
        assertNothingStarted(activity);
    }

    @Test
    public void deletingTheLastRecordHidesTheRecordsButton() throws Exception {
        ok("getWelfareRecords", ONE_RECORD);
        CommitRebateActivity activity = open(new Intent());
        View records = activity.findViewById(R.id.iv_record);
        waitFor("the record", () -> records.getVisibility() == View.VISIBLE);

        // Open the records list, tap delete on its only row and confirm; deleteWelfareRecord for
        // id 3 leaves no records, which sets the records button to GONE.
        click(records);
        click(R.id.iv_delete);
        click(R.id.tv_confirm);
        waitFor("the deletion", () -> records.getVisibility() == View.GONE);
        assertEquals("3", request("deleteWelfareRecord").get("id"));
    }

    @Test
    public void anActivityNeedingTheOpenServerDateAppliesOnlyOnceTheDateIsChecked() throws Exception {
        // openserverType 1 requires a checked open-server date and wraps openserverMsg into the
        // tip text.
        serve("getRebateInfo", RULES.replace("\"openserverType\":0",
                "\"openserverType\":1,\"openserverMsg\":\"开服7天内\""));
        // The date check answers a choosable range, which after a passed check replaces the rule's
        // dates in the time field.
        ok("checkOpenServerTime", "\"canChoiceBeginTime\":1704110400,\"canChoiceEndTime\":1706788800");
        CommitRebateActivity activity = open(new Intent());
        assertEquals("该活动在开服7天内，请注意选择时间", text(activity, R.id.tv_open_server_tip));
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        // Pending work is run first so the disabled state read next is the settled one and not a
        // state from before the price check was applied.
        settle();
        assertFalse(activity.findViewById(R.id.btn_rebate_commit).isEnabled());

        click(activity, R.id.iv_open_server_time);
        // Accepting the picker's preset date sends checkOpenServerTime; only the date's shape,
        // four-digit year, month and day, is asserted, not its value.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the date check", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());
        assertTrue(params(awaitRequest("checkOpenServerTime", 1)).get("openServerTime")
                .matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("2024-01-01 - 2024-02-01", text(activity, R.id.tv_rebate_time));
    }

    @Test
    public void aRequiredScreenshotMustBeUploadedBeforeApplying() throws Exception {
        // screenshot 1 shows the upload area and makes a picture a condition checked on tap, not
        // by keeping the button off.
        serve("getRebateInfo", RULES.replace("\"screenshot\":0", "\"screenshot\":1"));
        CommitRebateActivity activity = open(new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_img).getVisibility());
        fill(activity, "fan01", "剑圣", "S1");
        awaitPriceCheck();
        waitFor("the button", () -> activity.findViewById(R.id.btn_rebate_commit).isEnabled());

        click(activity, R.id.btn_rebate_commit);
        // The missing picture only raises a toast; no summary dialog has been shown at all.
        assertEquals("请上传图片!", toast());
        assertNull(ShadowDialog.getLatestDialog());

        // The gallery opens; the image picked there is uploaded and its id sent with the application.
        answer("uploadRebateImage", 0, "ok", "\"dataList\":[77]");
        pickPicture(activity, activity.findViewById(R.id.iv_upload), "uploadRebateImage");
        // The delete icon appears once the upload answered, and the id 77 from its dataList is
        // what the commit later sends as imageId.
        waitFor("the delete button", () -> activity.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);
        apply(activity);
        assertEquals("77", request("commitWelfareRebate").get("imageId"));
    }
}
