/*
 * Covers code sign-in, the landing page and the game SDK grant, checking the requests each one
 * records. codeSignIn starts the code page with a phone number already typed. typeCode writes the
 * whole code into the code boxes' input, and the tests show that this alone sends codeLogin. Tests
 * then wait for the page to finish or for a toast, read request bodies through awaitRequest, and
 * check the stored user through AppParamsUtils. editText finds the family-code dialog's input by a
 * depth-first search.
 */
package com.dalsalor.buff.areaC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.app.utils.PromptStrings;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.buff.mvp.ui.activity.SdkLoginActivity;
import com.dalsalor.common.utils.AppParamsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in: the landing page, the code sign-in that stores the user, and the game SDK's grant.
 */
public class SignInScreensTest extends ScreenCase {

    /**
     * tk is the token the tests expect to find stored after a successful sign-in.
     */
    private static final String USER = "{\"code\":0,\"data\":{\"id\":9,\"userid\":99,\"token\":\"tk\",\"nickname\":\"新用户\"}}";

    private RegisterLoginActivity codeSignIn(String phone) {
        RegisterLoginActivity activity = start(RegisterLoginActivity.class);
        type(activity, R.id.et_register_login_phone, phone);
        return activity;
    }

    /** Types the code into the code boxes' hidden input. */
    private static void typeCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.pc_register_login_code).findViewById(R.id.et_code)).setText(code);
    }

    /**
     * The search is depth first in child order. The first EditText found wins, and null means
     * there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The condition checks for a ViewGroup before casting, so a leaf that is not an EditText
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void codeRequestAsksForTheCheckThenSendsTheCodeAndOpensTheCodeBoxes() throws Exception {
        serve("getCodeType", "{\"code\":0}");
        serve("getCode", "{\"code\":0,\"message\":\"ok\"}");
        RegisterLoginActivity activity = codeSignIn("13800000000");

        click(activity, R.id.tv_register_login_get_code);

        awaitRequest("getCode", 1);
        // A single tap must send both requests: getCodeType with the phone, and getCode with
        // type=login.
        assertTrue(requested("getCode", "phone=13800000000", "type=login"));
        assertTrue(requested("getCodeType", "phone=13800000000"));
        waitFor("the code boxes",
                () -> activity.findViewById(R.id.pc_register_login_code).getVisibility() == View.VISIBLE);
        // After the code is sent, the get-code button stays disabled.
        assertFalse(activity.findViewById(R.id.tv_register_login_get_code).isEnabled());
    }

    @Test
    public void aWrongNumberIsRefusedWithoutARequest() throws Exception {
        // A seven-digit number is refused before any request is made.
        RegisterLoginActivity activity = codeSignIn("1380000");

        click(activity, R.id.tv_register_login_get_code);
        settle();

        assertTrue(toasts().contains(PromptStrings.msgPhoneWrong));
        assertTrue(requests().isEmpty());
    }

    @Test
    public void enteringTheCodeSignsInAndStoresTheUser() throws Exception {
        serve("codeLogin", USER);
        RegisterLoginActivity activity = codeSignIn("13800000000");

        typeCode(activity, "1234");

        waitFor("the page closed", activity::isFinishing);
        String body = awaitRequest("codeLogin", 1);
        // The body is JSON, and the phone and the code must both be sent as strings.
        assertTrue(body, body.contains("\"phone\":\"13800000000\"") && body.contains("\"checkCode\":\"1234\""));
        assertTrue(AppParamsUtils.isLogin());
        assertEquals("tk", AppParamsUtils.getToken());
        // A successful sign-in also records that the way of login was code.
        assertTrue(awaitRequest("saveLoginRecord", 1).contains("\"loginWay\":\"code\""));
    }

    @Test
    public void aRefusedCodeLeavesTheUserSignedOut() throws Exception {
        // Code 1 is a refusal: its message is shown as a toast and the page stays open.
        serve("codeLogin", "{\"code\":1,\"message\":\"验证码错误\"}");
        RegisterLoginActivity activity = codeSignIn("13800000000");

        typeCode(activity, "1234");

        waitFor("the refusal", () -> toasts().contains("验证码错误"));
        assertFalse(AppParamsUtils.isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewAccountSignsInWithTheFamilyCodeEntered() throws Exception {
        // Code 2 leads to the family-code dialog, and then to famLogin with the family code that
        // was entered.
        serve("codeLogin", "{\"code\":2,\"message\":\"need family code\"}");
        serve("famLogin", USER);
        RegisterLoginActivity activity = codeSignIn("13800000000");
        typeCode(activity, "1234");
        waitFor("the family code dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // The dialog's first EditText takes the family code.
        editText(dialog.getWindow().getDecorView()).setText("FAM1");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        waitFor("the page closed", activity::isFinishing);
        String body = awaitRequest("famLogin", 1);
        // famLogin sends the sms code again, together with registerMode 1 and the family code as
        // invitedCode.
        assertTrue(body, body.contains("\"invitedCode\":\"FAM1\"") && body.contains("\"registerMode\":1")
                && body.contains("\"checkCode\":\"1234\""));
        assertEquals("tk", AppParamsUtils.getToken());
    }

    @Test
    public void landingPageOpensTheCodeSignInWhenOneKeyLoginIsUnavailable() throws Exception {
        // data 0 makes the landing page forward straight to the code page.
        serve("getOneKeyLoginSwitch", "{\"code\":0,\"data\":0}");
        LoginActivity landing = start(LoginActivity.class, new Intent().putExtra("type", 3));

        waitFor("the landing page closed", landing::isFinishing);

        Intent next = started(landing, RegisterLoginActivity.class);
        // The type extra of 3 must be passed on unchanged to the code page.
        assertEquals(3, next.getIntExtra("type", 0));
        assertTrue(requested("getOneKeyLoginSwitch"));
    }

    @Test
    public void landingPageClosesForASignedInUser() throws Exception {
        signIn();
        LoginActivity landing = start(LoginActivity.class);

        // For a signed-in user the landing page is already finishing when start returns, and it
        // sends no request.
        assertTrue(landing.isFinishing());
        assertTrue(toasts().contains(PromptStrings.msgLoggedIn));
        settle();
        assertTrue(requests().isEmpty());
    }

    private SdkLoginActivity sdkLogin() {
        // packageName and gameAppId go into the grant request body.
        return start(SdkLoginActivity.class,
                new Intent().putExtra("packageName", "com.game.demo").putExtra("gameAppId", "g1"));
    }

    @Test
    public void sdkGrantReturnsTheSignedInUsersGameToken() throws Exception {
        signIn("\"sdkToken\":\"sdk-7\",\"nickname\":\"小明\"");
        serve("getGameSdkToken", "{\"code\":0,\"message\":\"ok\"}");
        SdkLoginActivity activity = sdkLogin();
        // The account line shows the signed-in user's nickname.
        assertEquals("当前账号：小明", text(activity, R.id.tv_sdk_login_account));

        click(activity, R.id.tv_sdk_login_confirm);

        waitFor("the page closed", activity::isFinishing);
        String body = awaitRequest("getGameSdkToken", 1);
        // The request carries the signed-in user's token t. The answer has no token, so the
        // sdkToken returned below has to come from the stored user.
        assertTrue(body, body.contains("\"packageName\":\"com.game.demo\"") && body.contains("\"gameAppId\":\"g1\"")
                && body.contains("\"token\":\"t\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("sdk-7", result.getStringExtra("sdkToken"));
        // The answer has no id, so 7 must come from the stored user.
        assertEquals(7, result.getIntExtra("appUserId", 0));
    }

    @Test
    public void sdkGrantRefusedShowsWhyAndCanBeRetried() throws Exception {
        signIn();
        serve("getGameSdkToken", "{\"code\":1,\"message\":\"游戏未授权\"}");
        SdkLoginActivity activity = sdkLogin();
        TextView tip = activity.findViewById(R.id.tv_sdk_login_tip);

        click(activity, R.id.tv_sdk_login_confirm);

        waitFor("the refusal", () -> "游戏未授权".contentEquals(tip.getText()));
        // The confirm button is enabled again, so the grant can be retried.
        assertTrue(activity.findViewById(R.id.tv_sdk_login_confirm).isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sdkGrantAsksAGuestToSignInFirst() throws Exception {
        SdkLoginActivity activity = sdkLogin();

        click(activity, R.id.tv_sdk_login_confirm);

        // A guest is sent to LoginActivity, and no request is sent.
        started(activity, LoginActivity.class);
        settle();
        assertTrue(requests().isEmpty());
    }
}
