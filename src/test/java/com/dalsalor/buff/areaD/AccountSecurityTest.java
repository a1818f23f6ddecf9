/*
 * Checks the account security screen against the profile the server or the stored user holds. It
 * covers how each row reads, where the pay password and real-name rows lead, how SMS notices
 * toggle and how a WeChat sign-in code gets bound. Several tests sign in again with a different
 * profile field partway through and tap again, and they rely on the screen reading the stored user
 * at each tap.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.buff.mvp.ui.activity.ModifyPayPswActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.Test;
import org.simple.eventbus.EventBus;

public class AccountSecurityTest extends ScreenCase {

    /** WeChat's sign-in answer arrives (as WXEntryActivity posts it) and the screen's delay passes. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        EventBus.getDefault().post(resp, "wechat_login");
        // Advancing the main looper by one second lets the screen's delayed handling of the code
        // run; otherwise the bind request would not yet be sent when the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsTheAccountStateTheServerHolds() throws Exception {
        signIn("");
        // Each flag drives one row: paypwd 1 makes the pay row read modify, realnameStatus 2 shows
        // verified, openSms 1 leaves the switch unchecked and wechatOAuthStatus 1 offers to revoke
        // authorization.
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"userid\":42,\"paypwd\":1,\"fanUserState\":1,"
                + "\"fanUserNumber\":3,\"realnameStatus\":2,\"openSms\":1,\"wechatOAuthStatus\":1}");

        AccountSecurityActivity screen = start(AccountSecurityActivity.class);

        waitForText(screen, R.id.tv_pay_psw_state, "修改");
        // The profile request carries the stored id 7 as appUserId, not the userid 42.
        assertEquals("7", request("getUserInfo").get("appUserId"));
        assertEquals("已绑定3个账号", text(screen, R.id.tv_bind_num));
        assertEquals("已实名", text(screen, R.id.tv_verified_status));
        assertFalse(((Switch) screen.findViewById(R.id.sw_sms)).isChecked());
        assertEquals("解除授权", text(screen, R.id.tv_wechat_status));
        // The answer carries no phone: the stored one is kept and shown.
        assertEquals("13812345678", text(screen, R.id.tv_account));
        assertTrue(storedUser().contains("\"paypwd\":1"));
    }

    @Test
    public void thePayPasswordRowLeadsToSettingOrChangingIt() {
        // With paypwd 0 there is no pay password yet, so the row leads to the code check page,
        // with the stored phone and userid 42 in its args bundle; paypwd 1 leads to the change
        // page.
        signIn("\"paypwd\":0");
        AccountSecurityActivity screen = start(AccountSecurityActivity.class);

        click(screen, R.id.rl_pay_psw);
        Intent set = started(screen, VerifyPayPswCodeActivity.class);
        assertEquals("13812345678", set.getBundleExtra("args").getString("phone"));
        assertEquals(42, set.getBundleExtra("args").getInt("userId"));

        signIn("\"paypwd\":1");
        click(screen, R.id.rl_pay_psw);
        started(screen, ModifyPayPswActivity.class);
    }

    @Test
    public void onlyAChangeableRealNameOpensVerification() {
        // Only realnameStatus 1 opens verification, with type 1; status 2 opens nothing.
        signIn("\"realnameStatus\":1");
        AccountSecurityActivity screen = start(AccountSecurityActivity.class);

        click(screen, R.id.rl_verified);
        Intent verify = started(screen, VerifiedActivity.class);
        assertEquals(1, verify.getIntExtra("type", -1));

        signIn("\"realnameStatus\":2");
        click(screen, R.id.rl_verified);
        assertNull(next(screen));
    }

    @Test
    public void smsNoticesTurnOnAtOnceAndOffOnlyAfterConfirming() throws Exception {
        // With openSms 1 the tap turns notices off at once by sending smsOpen 0; with openSms 0
        // the tap first shows a confirm popup, and only its confirm sends smsOpen 1.
        answer("updateSmsOpen", 0, "ok", "");
        signIn("\"openSms\":1");
        AccountSecurityActivity screen = start(AccountSecurityActivity.class);

        click(screen, R.id.ll_sms);
        assertEquals("0", request("updateSmsOpen").get("smsOpen"));

        signIn("\"openSms\":0");
        click(screen, R.id.ll_sms);
        assertEquals(1, count("updateSmsOpen"));
        // The confirm button's id comes from the buffbt module's R, not the app's.
        click(popup().getContentView().findViewById(com.dalsalor.buffbt.R.id.tv_confirm));
        waitFor("a second request", () -> count("updateSmsOpen") == 2);
        assertEquals("1", request("updateSmsOpen").get("smsOpen"));
    }

    @Test
    public void weChatsAnswerIsBoundAndTheProfileReloaded() throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7}");
        answer("wechatBind", 0, "ok", "");
        start(AccountSecurityActivity.class);

        weChatAnswers("wx-code");

        assertEquals("wx-code", request("wechatBind").get("code"));
        waitForToast("微信授权成功");
        // A successful bind reloads the profile, so getUserInfo is asked twice, once on start and
        // once after the bind.
        waitFor("the profile reloaded", () -> count("getUserInfo") == 2);
    }

    @Test
    public void aWeChatHeldByAnotherAccountMovesHereAfterConsent() throws Exception {
        signIn("");
        // Code 1028 means this WeChat is held by another phone. The reply's phone shows in a
        // popup, and after consent its openid is used twice: first to unbind it there, then to
        // bind it here with an empty code.
        answer("wechatBind", 1028, "已关联", "\"phone\":\"13900000000\",\"wechatOAuthOpenid\":\"open-1\"");
        answer("wechatUnbind", 0, "ok", "");
        AccountSecurityActivity screen = start(AccountSecurityActivity.class);

        weChatAnswers("wx-code");
        waitFor("the bound-elsewhere popup", () -> popup() != null);
        View popup = popup().getContentView();
        assertEquals("13900000000", text(popup, R.id.tv_phone));
        click(popup.findViewById(com.dalsalor.buffbt.R.id.tv_confirm));

        assertEquals("open-1", request("wechatUnbind").get("wechatOAuthOpenid"));
        waitFor("the bind with the openid", () -> count("wechatBind") == 2);
        assertEquals("open-1", request("wechatBind").get("wechatOAuthOpenid"));
        assertEquals("", request("wechatBind").get("code"));
    }
}
