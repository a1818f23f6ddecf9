/*
 * Walks the account cancellation screens in order. The apply page hands over to the reminder, and
 * the reminder needs its agreement ticked and a signed-in user before it opens the code page. The
 * code page sends an SMS code, asks for confirmation in a dialog and then opens the result page.
 * The result page's look depends only on its is_success and release_time extras, so it is started
 * directly with them.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelApplyActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelRemindActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelResultActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cancellation flow: apply, reminder, SMS code and confirmation, result. */
public class AccountCancelTest extends ScreenCase {

    @Test
    public void theApplyPageHandsOverToTheReminder() {
        AccountCancelApplyActivity apply = start(AccountCancelApplyActivity.class);

        click(apply, R.id.tv_apply_cancel);

        started(apply, AccountCancelRemindActivity.class);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void theReminderNeedsTheAgreementAndASignedInUser() {
        AccountCancelRemindActivity remind = start(AccountCancelRemindActivity.class);

        // Without the agreement ticked, the tap only toasts and starts nothing.
        click(remind, R.id.tv_confirm_cancel);
        assertEquals("请勾选同意上述内容及《账号注销须知》", toast());
        assertNull(next(remind));

        // Ticking the agreement while signed out leads to the sign-in screen and keeps the
        // reminder open, so the same tap can be repeated after signIn.
        click(remind, R.id.iv_accept_cancel);
        click(remind, R.id.tv_confirm_cancel);
        started(remind, LoginActivity.class);
        assertFalse(remind.isFinishing());

        signIn("");
        click(remind, R.id.tv_confirm_cancel);
        started(remind, AccountCancelActivity.class);
        assertTrue(remind.isFinishing());
    }

    @Test
    public void withoutAStoredPhoneTheCodePageCloses() {
        // Nobody is signed in here, so no phone is stored and the code page closes at once.
        AccountCancelActivity screen = start(AccountCancelActivity.class);

        assertTrue(screen.isFinishing());
        assertEquals("账号信息错误，请刷新重试", toast());
    }

    @Test
    public void sendsTheCodeThenLocksResendingWhileCountingDown() throws Exception {
        signIn("");
        answer("sendLogoffCode", 0, "ok", "");
        AccountCancelActivity screen = start(AccountCancelActivity.class);
        // The stored phone shows with its middle four digits masked, keeping the first three and
        // the last four.
        assertEquals("138****5678", text(screen, R.id.tv_phone_number));

        click(screen, R.id.tv_count_down);

        assertEquals("42", request("sendLogoffCode").get("userId"));
        waitForToast("发送成功");
        // The countdown label turns into digits followed by s, such as 59s, and tapping it then
        // sends nothing, so the request count stays at one after settling.
        waitFor("the countdown", () -> text(screen, R.id.tv_count_down).matches("\\d+s"));
        click(screen, R.id.tv_count_down);
        settle();
        assertEquals(1, count("sendLogoffCode"));
    }

    @Test
    public void aConfirmedCancellationOpensTheSuccessAndSignsOut() throws Exception {
        signIn("");
        answer("accountLogoff", 0, "ok", "\"data\":{\"logoffTime\":1700049600}");
        AccountCancelActivity screen = start(AccountCancelActivity.class);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText("123456");

        // The first tap only opens the confirmation dialog; the request goes out after its confirm
        // button is tapped.
        click(screen, R.id.tv_next_step);
        assertEquals(0, count("accountLogoff"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel));

        assertEquals("123456", request("accountLogoff").get("checkCode"));
        Intent result = started(screen, AccountCancelResultActivity.class);
        assertTrue(result.getBooleanExtra("is_success", false));
        // The logoffTime from the reply is passed on unchanged as the release_time extra.
        assertEquals(1700049600L, result.getLongExtra("release_time", 0));
        assertEquals("", storedUser());
    }

    @Test
    public void aRefusedCancellationOpensTheFailureAndKeepsTheSession() throws Exception {
        signIn("");
        // A non-zero code means the cancellation is refused, and the stored user with id 7 stays.
        answer("accountLogoff", 2, "不可注销", "");
        AccountCancelActivity screen = start(AccountCancelActivity.class);
        ((EditText) screen.findViewById(R.id.et_verify_code)).setText("123456");
        click(screen, R.id.tv_next_step);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel));

        // The result page opens only after the reply arrives, so the test waits for it instead of
        // reading it at once.
        waitFor("the result page", () -> next(screen) != null);
        assertFalse(next(screen).getBooleanExtra("is_success", true));
        assertTrue(storedUser().contains("\"id\":7"));
    }

    @Test
    public void theResultPageShowsTheCancellationDateOrTheFailure() {
        AccountCancelResultActivity success = start(AccountCancelResultActivity.class, new Intent()
                .putExtra("is_success", true).putExtra("release_time", 1700049600L));
        assertEquals(View.VISIBLE, success.findViewById(R.id.cl_success).getVisibility());
        // The release time is given in seconds and shown in the success text as a year-month-day
        // date.
        assertTrue(text(success, R.id.tv_success_describe).contains("2023年11月15日"));

        // With is_success false, the failed block shows and the success block is hidden.
        AccountCancelResultActivity failed = start(AccountCancelResultActivity.class,
                new Intent().putExtra("is_success", false));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.cl_failed).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.cl_success).getVisibility());
    }
}
