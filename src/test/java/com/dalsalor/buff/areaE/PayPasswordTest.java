/*
 * Walks the pay password screens one step at a time, each started by open with an args bundle as
 * the screen before it would pass. Setting runs from the code check to entry to confirmation,
 * which sends phone, code and password. Changing checks the old password, then takes the new one
 * twice. A forgotten password is verified through a code dialog and ends on the same new-password
 * screen, carrying the code instead of the old password. Six-digit entries move the flow on with
 * no submit click, and each test checks the bundle handed on or the request sent.
 */
package com.dalsalor.buff.areaE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.ConfirmPayPswActivity;
import com.dalsalor.buff.mvp.ui.activity.ModifyPayPswActivity;
import com.dalsalor.buff.mvp.ui.activity.PayPwdModifyActivity;
import com.dalsalor.buff.mvp.ui.activity.PayPwdPhoneVertifyActivity;
import com.dalsalor.buff.mvp.ui.activity.SetPayPswActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 支付密码：设置（短信验证 → 输入 → 确认）、修改（校验原密码 → 输两次新密码）、忘记密码（短信验证 → 新密码）。
 */
public class PayPasswordTest extends ScreenCase {

    /** Starts {@code type} with extra "args" holding {@code phone} and the pairs in {@code more}. */
    private <A extends Activity> A open(Class<A> type, String... more) {
        // All values go in as strings except userId, an int. more is read in key/value pairs, so
        // an odd count throws ArrayIndexOutOfBoundsException, and open(X, "code", "482913") adds
        // code = 482913.
        Bundle args = new Bundle();
        args.putString("phone", "13800000000");
        args.putInt("userId", 42);
        for (int i = 0; i < more.length; i += 2) {
            args.putString(more[i], more[i + 1]);
        }
        return start(type, new Intent().putExtra("args", args));
    }

    @Test
    public void verifyCodeSendsTheSmsThenChecksTheCodeAndGoesOnToSetting() throws Exception {
        signIn("");
        ok("getCode", "");
        ok("verifyCode", "");
        VerifyPayPswCodeActivity activity = open(VerifyPayPswCodeActivity.class);

        // The code goes to the phone from args, and the button stays disabled after sending.
        click(activity, R.id.tv_get_code);
        assertEquals("13800000000", request("getCode").get("phone"));
        waitFor("the code sent", () -> "验证码发送成功，请查收".equals(toast()));
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());
        // Filling the six-digit code sends verifyCode without a submit click; the code and phone
        // are then handed to the setting page.
        type(activity, R.id.phone_code, "482913");

        Map<String, String> sent = request("verifyCode");
        assertEquals("13800000000", sent.get("phone"));
        assertEquals("482913", sent.get("code"));
        Bundle args = started(activity, SetPayPswActivity.class).getBundleExtra("args");
        assertEquals("482913", args.getString("code"));
        assertEquals("13800000000", args.getString("phone"));
    }

    @Test
    public void setPasswordHandsTheEntryToTheConfirmPage() {
        SetPayPswActivity activity = open(SetPayPswActivity.class, "code", "482913");

        // The entry is not sent here; it only travels to the confirm page together with the code.
        type(activity, R.id.pay_psd, "135790");

        Bundle args = started(activity, ConfirmPayPswActivity.class).getBundleExtra("args");
        assertEquals("135790", args.getString("psw"));
        assertEquals("482913", args.getString("code"));
    }

    @Test
    public void confirmSendsTheMatchingPasswordWithTheCode() throws Exception {
        // paypwd 0 marks a user with no pay password yet.
        signIn("\"paypwd\":0");
        ok("setPayPwd", "");
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"paypwd\":1}");
        ConfirmPayPswActivity activity = open(ConfirmPayPswActivity.class, "code", "482913", "psw", "135790");

        type(activity, R.id.pay_psd, "135790");

        Map<String, String> sent = request("setPayPwd");
        assertEquals("13800000000", sent.get("phone"));
        assertEquals("482913", sent.get("code"));
        assertEquals("135790", sent.get("payPwd"));
        waitFor("the page closed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The user data is fetched again, to learn that a pay password now exists.
        request("getUserInfo");
    }

    @Test
    public void aConfirmationThatDiffersIsNotSent() {
        signIn("");
        ConfirmPayPswActivity activity = open(ConfirmPayPswActivity.class, "code", "482913", "psw", "135790");

        // The entry is one digit off from the psw in args, so the field is cleared and nothing is
        // sent.
        type(activity, R.id.pay_psd, "135791");

        assertEquals("两次输入的密码不一致，请重新输入", toast());
        assertEquals("", text(activity, R.id.pay_psd));
        assertNotRequested("setPayPwd");
    }

    @Test
    public void modifyChecksTheOldPasswordThenAsksForTheNewOne() throws Exception {
        signIn("");
        ok("checkPayPwd", "");
        ModifyPayPswActivity activity = open(ModifyPayPswActivity.class);

        type(activity, R.id.pay_psd, "135790");

        // The old password is checked on the server before the new-password page opens with it as
        // oldPsw.
        assertEquals("135790", request("checkPayPwd").get("payPwd"));
        Bundle args = started(activity, PayPwdModifyActivity.class).getBundleExtra("args");
        assertEquals("135790", args.getString("oldPsw"));
        assertEquals("13800000000", args.getString("phone"));
    }

    @Test
    public void aWrongOldPasswordIsClearedForAnotherTry() throws Exception {
        signIn("");
        refuse("checkPayPwd", "");
        ModifyPayPswActivity activity = open(ModifyPayPswActivity.class);

        type(activity, R.id.pay_psd, "000000");

        waitFor("the refusal", () -> "密码不正确，请重新输入".equals(toast()));
        assertEquals("", text(activity, R.id.pay_psd));
        // Besides clearing the field, a refused check must leave next(activity) null, unlike the
        // passing case that opens the new-password page.
        assertNull(next(activity));
    }

    @Test
    public void newPasswordEnteredTwiceIsSentWithTheOldOne() throws Exception {
        signIn("");
        ok("modifyPayPwd", "");
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"paypwd\":1}");
        PayPwdModifyActivity activity = open(PayPwdModifyActivity.class, "oldPsw", "135790");

        type(activity, R.id.pay_psd, "246801");
        // The first entry is kept and the tip changes to ask for it again; only a matching second
        // entry sends.
        assertEquals("请再次输入新的支付密码", text(activity, R.id.tv_tip));
        type(activity, R.id.pay_psd, "246801");

        Map<String, String> sent = request("modifyPayPwd");
        assertEquals("135790", sent.get("oldPayPwd"));
        assertEquals("246801", sent.get("payPwd"));
        // With oldPsw in args the request carries oldPayPwd and no code.
        assertFalse(sent.containsKey("code"));
        waitFor("the page closed", activity::isFinishing);
        assertEquals("安全密码已更新", toast());
    }

    @Test
    public void aResetStartsOverOnAMismatchAndIsSentWithTheCode() throws Exception {
        signIn("");
        ok("modifyPayPwd", "");
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"paypwd\":1}");
        // Passing code instead of oldPsw puts the same screen into reset mode.
        PayPwdModifyActivity activity = open(PayPwdModifyActivity.class, "code", "482913");

        type(activity, R.id.pay_psd, "246801");
        type(activity, R.id.pay_psd, "246809");
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        // A mismatch throws away the first entry and returns to the first prompt, so two more
        // entries follow.
        assertEquals("请输入新的6位数字支付密码", text(activity, R.id.tv_tip));
        assertNotRequested("modifyPayPwd");
        type(activity, R.id.pay_psd, "246809");
        type(activity, R.id.pay_psd, "246809");

        Map<String, String> sent = request("modifyPayPwd");
        assertEquals("482913", sent.get("code"));
        assertEquals("246809", sent.get("payPwd"));
        assertFalse(sent.containsKey("oldPayPwd"));
        waitFor("the reset", () -> "重置密码成功".equals(toast()));
    }

    @Test
    public void forgottenPasswordSendsACodeChecksItInTheDialogAndGoesOnToANewPassword() throws Exception {
        signIn("");
        ok("getCode", "");
        ok("verifyCode", "");
        PayPwdPhoneVertifyActivity activity = open(PayPwdPhoneVertifyActivity.class);

        click(activity, R.id.tv_get_code);
        assertEquals("13800000000", request("getCode").get("phone"));
        waitFor("the code dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The dialog shows the last four digits of the phone, 0000 for 13800000000.
        assertEquals("已向尾数为0000的手机号发送短信验证码", text(codeDialog, R.id.tv_phone));
        ((TextView) codeDialog.findViewById(R.id.phone_code)).setText("482913");

        // Filling the code in the dialog sends the check with no further click.
        assertEquals("482913", request("verifyCode").get("code"));
        Bundle args = started(activity, PayPwdModifyActivity.class).getBundleExtra("args");
        assertEquals("482913", args.getString("code"));
        // No oldPsw is passed, so the next screen runs in reset mode with the code.
        assertNull(args.getString("oldPsw"));
    }
}
