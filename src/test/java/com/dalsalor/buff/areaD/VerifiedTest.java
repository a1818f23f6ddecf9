/*
 * Drives the real-name verification screen through two paths. In the first, a valid name and ID
 * number are trimmed and sent, and closing the result dialog ends the screen. In the second, an ID
 * number of the wrong length is stopped on the page, while a server refusal shows the failure
 * dialog and message and leaves the screen open. The helper enter fills both fields and submits,
 * and resultDialog waits for the result dialog before returning it.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;
import com.dalsalor.buff.mvp.ui.dialog.VerifyResultDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** VerifiedActivity, the real-name verification. */
public class VerifiedTest extends ScreenCase {

    /**
     * Both fields are set before the submit click, so the screen validates and sends exactly the
     * values given here.
     */
    private static void enter(VerifiedActivity screen, String name, String idCard) {
        ((EditText) screen.findViewById(R.id.et_real_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_id_card)).setText(idCard);
        click(screen, R.id.tv_submit);
    }

    private static Dialog resultDialog() {
        // Polls until the newest dialog is the result dialog, since it only appears after the
        // server reply; the read below then returns that dialog.
        waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof VerifyResultDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendsTheNameAndIdCardAndClosesOncePassed() throws Exception {
        signIn("");
        answer("verifiedName", 0, "ok", "");
        VerifiedActivity screen = start(VerifiedActivity.class, new Intent().putExtra("type", 1));
        assertEquals("您已完成实名认证，实名信息仅可修改一次", text(screen, R.id.tv_tip));

        // The padded name checks that surrounding spaces are trimmed before the name is sent.
        enter(screen, " 张三 ", "110101199001011234");

        Map<String, String> sent = request("verifiedName");
        assertEquals("张三", sent.get("realname"));
        assertEquals("110101199001011234", sent.get("idcard"));
        click(resultDialog().findViewById(R.id.tv_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongIdCardIsNotSentAndAFailedCheckKeepsThePage() throws Exception {
        signIn("");
        answer("verifiedName", 1, "姓名与身份证号不符", "");
        VerifiedActivity screen = start(VerifiedActivity.class);

        // A 10-digit number is rejected locally, while the 15-digit one below passes the check and
        // reaches the server.
        enter(screen, "张三", "1101011990");
        assertEquals("请输入正确的身份证号", toast());
        assertEquals(0, count("verifiedName"));

        enter(screen, "张三", "110101900101123");
        Dialog dialog = resultDialog();
        assertEquals("认证失败，请重试", text(dialog, R.id.title));
        assertEquals("姓名与身份证号不符", toast());
        click(dialog.findViewById(R.id.tv_close));
        assertFalse(screen.isFinishing());
    }
}
