/*
 * Checks the public account binding screen. Its WeChat authorization state comes from the
 * profile's wechatOAuthStatus, and its follow state comes from the wechartpublic reply. A WeChat
 * code posted on the event bus is bound and answered with a result dialog, and revoking asks for
 * confirmation before unbinding.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.PublicAccountBindActActivity;
import com.dalsalor.buff.mvp.ui.dialog.BindResultDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

/** PublicAccountBindActActivity: WeChat authorization and the public account's follow state. */
public class PublicAccountBindTest extends ScreenCase {

    /**
     * Status becomes the profile's wechatOAuthStatus: 1 shows authorized with a revoke action, and
     * 0 leaves it unauthorized. bindState 1 makes the follow state read followed.
     */
    private PublicAccountBindActActivity startWithWeChat(int status) throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"wechatOAuthStatus\":" + status + "}");
        answer("wechartpublic", 0, "ok", "\"bindState\":1");
        // The extra says unbound: what shows next comes from the server.
        return start(PublicAccountBindActActivity.class, new Intent().putExtra("isBind", false));
    }

    /** WeChat's sign-in answer arrives (as WXEntryActivity posts it) and the screen's delay passes. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        EventBus.getDefault().post(resp, "wechat_login");
        // Advancing the main looper by one second lets the screen's delayed handling of the code
        // run before the bind request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsTheAuthorizationAndTheFollowState() throws Exception {
        PublicAccountBindActActivity screen = startWithWeChat(1);

        waitForText(screen, R.id.tv_public_status, "已关注");
        assertEquals("7", request("getUserInfo").get("appUserId"));
        waitForText(screen, R.id.tv_wechat_status, "已授权");
        assertEquals("解除授权", text(screen, R.id.tv_wechat_action));
    }

    @Test
    public void weChatsAnswerIsBoundAndTheResultShown() throws Exception {
        answer("wechatBind", 0, "授权成功", "");
        PublicAccountBindActActivity screen = startWithWeChat(0);
        // Waits for the loads on start to finish before the code arrives.
        waitForText(screen, R.id.tv_public_status, "已关注");

        weChatAnswers("wx-code");

        assertEquals("wx-code", request("wechatBind").get("code"));
        waitFor("the bind result", () -> ShadowDialog.getLatestDialog() instanceof BindResultDialog);
    }

    @Test
    public void deAuthorizingAfterConfirmingUnbindsWeChat() throws Exception {
        answer("wechatUnbind", 0, "ok", "");
        PublicAccountBindActActivity screen = startWithWeChat(1);
        waitForText(screen, R.id.tv_wechat_action, "解除授权");

        click(screen, R.id.tv_wechat_action);
        // The positive button of the confirmation dialog is what sends the unbind.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        request("wechatUnbind");
        waitForToast("微信解除授权成功");
    }
}
