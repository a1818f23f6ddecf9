/*
 * Checks the fan-account binding screen. The list and profile replies fill its counts, and the
 * bind tap sends the signed-in user's id and reloads both. An expired-login code closes the screen
 * and clears the session.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;

import org.junit.Test;

/** AccBindFanActivity: binds the fan accounts registered with the same phone. */
public class AccBindFanTest extends ScreenCase {

    @Test
    public void showsTheAccountsFoundAndBindsThem() throws Exception {
        signIn("");
        // Two empty list items are enough for the count text to read two accounts.
        answer("getPopList", 0, "ok", "\"dataList\":[{},{}]");
        answer("getUserInfo", 0, "ok", "\"data\":{\"id\":7,\"fanUserState\":1,\"fanUserNumber\":3}");
        answer("impBindSdk", 0, "绑定成功", "");
        AccBindFanActivity screen = start(AccBindFanActivity.class);

        waitForText(screen, R.id.tv_fan_count, "检测到2个可绑定的账号");
        waitForText(screen, R.id.tv_bind_state, "已绑定3个账号");
        assertEquals("当前手机号：13812345678", text(screen, R.id.tv_phone));

        click(screen, R.id.tv_bind);

        assertEquals("42", request("impBindSdk").get("userId"));
        waitForToast("绑定成功");
        // After a successful bind, each of the two loads runs a second time, so each count reaches
        // two.
        waitFor("both reloaded", () -> count("getUserInfo") == 2 && count("getPopList") == 2);
    }

    @Test
    public void anExpiredLoginSignsOutAndCloses() throws Exception {
        signIn("");
        // Code 1001 is the expired-login case, and the test expects the screen to close, a toast
        // and the stored user emptied.
        answer("getPopList", 1001, "登录失效", "");

        AccBindFanActivity screen = start(AccBindFanActivity.class);

        waitFor("the page closed", screen::isFinishing);
        assertEquals("您的登录信息已失效，请重新登录!", toast());
        assertEquals("", storedUser());
    }
}
