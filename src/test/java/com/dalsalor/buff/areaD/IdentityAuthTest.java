/*
 * Tests the identity check screen. After loading the profile, bank cards and agreement, it shows
 * the masked name, the masked id card and the agreement text. A code sent by SMS and entered in
 * the code dialog leads to the result dialog, whose close returns RESULT_OK.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.dalsalor.buff.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.buff.mvp.ui.dialog.VerifyResultDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** IdentityAuthActivityActivity: the identity check by an SMS code. */
public class IdentityAuthTest extends ScreenCase {

    /**
     * Signs in, sets the three replies the screen loads on start and waits until the masked name
     * shows, so each test begins from a loaded screen.
     */
    private IdentityAuthActivityActivity startLoaded() throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"realname\":\"张三丰\",\"idcard\":\"110101199001011234\"}");
        answer("getappuserbindbankcardlist", 0, "ok", "\"data\":{}");
        answer("getBankAgreements", 0, "《银行卡服务协议》", "");
        IdentityAuthActivityActivity screen = start(IdentityAuthActivityActivity.class);
        // Only the first character of the real name is kept, and the rest are starred.
        waitForText(screen, R.id.tv_real_name, "张**");
        return screen;
    }

    @Test
    public void showsTheMaskedIdentityTheCardsAndTheAgreement() throws Exception {
        IdentityAuthActivityActivity screen = startLoaded();

        // An 18-digit id card keeps its first and last four digits, with ten stars between them.
        assertEquals("1101**********1234", text(screen, R.id.tv_id_card));
        waitForText(screen, R.id.tv_agreement, "《银行卡服务协议》");
    }

    @Test
    public void aPassedSmsCodeEndsTheCheckWithOk() throws Exception {
        answer("getIdentityAuthCode", 0, "ok", "");
        answer("checkUserwaterCode", 0, "ok", "");
        IdentityAuthActivityActivity screen = startLoaded();

        click(screen, R.id.tv_get_code);
        assertTrue(request("getIdentityAuthCode").containsKey("userId"));
        waitFor("the code dialog", () -> ShadowDialog.getLatestDialog() instanceof GetCodeDialog);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The dialog names the last four digits of the stored phone.
        assertEquals("已向尾数为5678的手机号发送短信验证码", text(codeDialog, R.id.tv_phone));
        ((EditText) codeDialog.findViewById(R.id.phone_code)).setText("654321");

        // Entering the code is enough to send the check request, with no confirm tap in between.
        assertEquals("654321", request("checkUserwaterCode").get("checkCode"));
        waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof VerifyResultDialog);
        // Closing the result dialog ends the screen with RESULT_OK.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_close));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
