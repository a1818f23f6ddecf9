/*
 * Covers the user centre. With a user signed in, it loads the profile, the unread and voucher
 * counts and a notice. A signed-out start goes to sign-in and closes, and a failed load keeps the
 * stored nickname. The daily sign-in shows the server's message, and logging out after confirming
 * clears the stored user.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.UserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** UserActivity, the user centre. */
public class UserCenterTest extends ScreenCase {

    @Test
    public void showsTheProfileTheCountsAndTheNotice() throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"nickname\":\"小明\"}");
        // The counts arrive as the reply's message text, not as a data field.
        answer("getUnreadMessageNum", 0, "3", "");
        answer("getUsableVoucherNum", 0, "2", "");
        answer("getUserCenterNotice", 0, "ok", "\"data\":\"周末充值返利\"");

        UserActivity screen = start(UserActivity.class);

        waitForText(screen, R.id.tv_nickname, "小明");
        assertEquals("7", request("getUserInfo").get("appUserId"));
        // The phone comes from the stored user and shows masked.
        assertEquals("138****5678", text(screen, R.id.tv_phone));
        waitForText(screen, R.id.tv_message_num, "3");
        waitForText(screen, R.id.tv_voucher_num, "2");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_voucher_num).getVisibility());
        waitForText(screen, R.id.tv_extra, "周末充值返利");
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() {
        UserActivity screen = start(UserActivity.class);

        started(screen, LoginActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedLoadKeepsTheStoredProfile() {
        // No reply is set up for getUserInfo here, and the test expects the network-error toast
        // with the stored nickname still shown.
        signIn("\"nickname\":\"旧昵称\"");

        UserActivity screen = start(UserActivity.class);

        waitForToast("网络异常");
        assertEquals("旧昵称", text(screen, R.id.tv_nickname));
    }

    @Test
    public void signingInForTheDayShowsTheServersWord() throws Exception {
        signIn("");
        // The reply's message itself is what the extra line shows.
        answer("userSignIn", 0, "签到成功，积分+5", "");
        UserActivity screen = start(UserActivity.class);

        click(screen, R.id.tv_sign_in);

        waitForText(screen, R.id.tv_extra, "签到成功，积分+5");
    }

    @Test
    public void loggingOutAfterConfirmingClearsTheSession() {
        signIn("");
        UserActivity screen = start(UserActivity.class);

        click(screen, R.id.tv_logout);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("", storedUser());
        assertTrue(screen.isFinishing());
    }
}
