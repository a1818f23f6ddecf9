/*
 * Exercises the family-code screen. The code entered is trimmed and checked with the server, and
 * if accepted it signs the new account in with the sign-up details from the starting intent. A
 * missing code is caught before any request, and a refused code stops before the sign-in request.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity;

import java.util.Map;

import org.junit.Test;

/** FamilyCodeActivity: a new account enters its family code and is signed in with it. */
public class FamilyCodeTest extends ScreenCase {

    @Test
    public void anAcceptedCodeSignsTheNewAccountIn() throws Exception {
        answer("checkFamilyCode", 0, "ok", "");
        answer("famLogin", 0, "ok", "\"data\":{\"id\":9,\"userid\":43,\"token\":\"t9\"}");
        // The extras carry the sign-up route: type becomes registerMode, and the token and openid
        // pass through to famLogin.
        FamilyCodeActivity screen = start(FamilyCodeActivity.class, new Intent().putExtra("type", 2)
                .putExtra("backType", -2).putExtra("accessToken", "tok").putExtra("openid", "open-9"));

        ((EditText) screen.findViewById(R.id.et_family_code)).setText(" FAM88 ");
        click(screen, R.id.tv_confirm);

        // Spaces around the entry are trimmed before either request.
        assertEquals("FAM88", request("checkFamilyCode").get("invitedCode"));
        Map<String, String> login = request("famLogin");
        assertEquals("FAM88", login.get("invitedCode"));
        assertEquals("2", login.get("registerMode"));
        assertEquals("open-9", login.get("wechatOAuthOpenid"));
        assertEquals("tok", login.get("accessToken"));
        waitForToast("登录成功");
        assertTrue(screen.isFinishing());
        // The account that famLogin returns, with id 9, becomes the stored user.
        assertTrue(storedUser().contains("\"id\":9"));
    }

    @Test
    public void aMissingOrRefusedCodeSignsNobodyIn() throws Exception {
        answer("checkFamilyCode", 4, "家族码不存在", "");
        FamilyCodeActivity screen = start(FamilyCodeActivity.class);

        // With the field empty the tap only toasts and sends nothing, which is why the later count
        // of checks is one.
        click(screen, R.id.tv_confirm);
        assertEquals("请输入家族码", toast());

        ((EditText) screen.findViewById(R.id.et_family_code)).setText("BAD");
        click(screen, R.id.tv_confirm);
        waitForToast("家族码不存在");
        assertEquals(1, count("checkFamilyCode"));
        assertEquals(0, count("famLogin"));
        assertFalse(screen.isFinishing());
    }
}
