/*
 * Checks the profile screen. It shows the loaded profile's fields, the unmasked stored phone and
 * the latest bound account, taken from a reply's message. A nickname entered in a popup is trimmed
 * and checked with the server, and it is saved only when the check passes.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.UserInfoActivity;

import org.junit.Test;

/** UserInfoActivity, the profile. */
public class UserInfoTest extends ScreenCase {

    @Test
    public void showsTheProfileAndTheAccountBoundLast() throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"nickname\":\"小明\",\"inviteCode\":\"FAM88\","
                + "\"wechatOAuthStatus\":1}");
        // The latest bound account is the reply's message text.
        answer("getLatestBindAccount", 0, "游戏账号 fan_01", "");

        UserInfoActivity screen = start(UserInfoActivity.class);

        waitForText(screen, R.id.tv_nickname, "小明");
        assertEquals("7", request("getUserInfo").get("appUserId"));
        assertEquals("FAM88", text(screen, R.id.tv_invite_code));
        assertEquals("解除授权", text(screen, R.id.tv_wechat_status));
        assertEquals("13812345678", text(screen, R.id.tv_phone));
        waitForText(screen, R.id.tv_latest_bind, "游戏账号 fan_01");
    }

    /** The profile loads quietly, so that only the nickname's answers are toasted. */
    private void profileLoads() throws Exception {
        signIn("");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"nickname\":\"小明\"}");
        answer("getLatestBindAccount", 0, "", "");
    }

    /**
     * Opens the nickname popup from its row, fills it in and confirms; the popup is read right
     * after the click, so it must already be showing by then.
     */
    private void enterNickname(UserInfoActivity screen, String nickname) {
        click(screen, R.id.rl_nickname);
        View popup = popup().getContentView();
        ((EditText) popup.findViewById(R.id.et_nickname)).setText(nickname);
        click(popup.findViewById(R.id.btn_confirm));
    }

    @Test
    public void aNewNicknameIsCheckedThenSaved() throws Exception {
        profileLoads();
        answer("checkNickname", 0, "ok", "");
        answer("updateNickname", 0, "ok", "");
        UserInfoActivity screen = start(UserInfoActivity.class);

        // Spaces around the entry are trimmed before both the check and the save.
        enterNickname(screen, "  新名字 ");

        assertEquals("新名字", request("checkNickname").get("nickname"));
        assertEquals("新名字", request("updateNickname").get("nickname"));
        waitForToast("昵称修改成功");
    }

    @Test
    public void aRefusedNicknameIsNotSaved() throws Exception {
        profileLoads();
        // A non-zero check code stops the flow: its message is toasted and no save is sent.
        answer("checkNickname", 3, "昵称已被使用", "");
        UserInfoActivity screen = start(UserInfoActivity.class);

        enterNickname(screen, "重名");

        waitForToast("昵称已被使用");
        assertEquals(0, count("updateNickname"));
    }
}
