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

    private static String text(UserRebateActivity activity) {
        return text(activity, R.id.tv_user_rebate);
    }

    @Test
    public void showsTheFirstPageAndAppendsTheNext() throws Exception {
        answer("getUserRebate", 0, "返利 12.00 元", "");
        UserRebateActivity activity = start(UserRebateActivity.class);
        waitForText(activity, R.id.tv_user_rebate, "返利 12.00 元");
        assertEquals("1", params(requests("getUserRebate").get(0)).get("page"));

        click(activity, R.id.btn_user_rebate_more);
        waitForText(activity, R.id.tv_user_rebate, "返利 12.00 元\n返利 12.00 元");
        assertEquals("2", params(requests("getUserRebate").get(1)).get("page"));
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
