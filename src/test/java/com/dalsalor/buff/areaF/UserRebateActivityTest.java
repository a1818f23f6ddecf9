/*
 * Checks that a getUserRebate answer with code 1001 is taken as an expired sign-in on the rebates
 * screen: the stored user is cleared, the home screen starts, and the server's message is not
 * written into the screen's text field.
 */
package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;

import org.junit.Before;
import org.junit.Test;

/** 我的返利: the user's rebates page by page. */
public class UserRebateActivityTest extends ScreenCase {

    @Before
    public void setUp() {
        signIn();
    }

    /**
     * Overload of the inherited text helper, fixed to tv_user_rebate.
     */
    private static String text(UserRebateActivity activity) {
        return text(activity, R.id.tv_user_rebate);
    }

    @Test
    public void anExpiredLoginSignsOutAndReturnsHome() throws Exception {
        answer("getUserRebate", 1001, "登录失效", "");
        UserRebateActivity activity = start(UserRebateActivity.class);
        waitFor("the sign-out", () -> storedUser().isEmpty());

        started(activity, MainActivity.class);
        assertFalse(text(activity).contains("登录失效"));
    }
}
