package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的返利: the user's rebates page by page. */
@RunWith(RobolectricTestRunner.class)
public class UserRebateActivityTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        StandIn.signIn();
        server = new StandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(UserRebateActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_user_rebate)).getText().toString();
    }

    @Test
    public void showsTheFirstPageAndAppendsTheNext() throws Exception {
        server.answer("getUserRebate", "{\"code\":0,\"message\":\"返利 12.00 元\"}");
        UserRebateActivity activity = Robolectric.buildActivity(UserRebateActivity.class).setup().get();
        StandIn.waitFor("the first page", () -> "返利 12.00 元".equals(text(activity)));
        assertEquals("1", StandIn.query(server.requests("getUserRebate").get(0), "page"));

        StandIn.tap(activity.findViewById(R.id.btn_user_rebate_more));
        StandIn.waitFor("the next page", () -> text(activity).equals("返利 12.00 元\n返利 12.00 元"));
        assertEquals("2", StandIn.query(server.requests("getUserRebate").get(1), "page"));
    }

    @Test
    public void anExpiredLoginSignsOutAndReturnsHome() throws Exception {
        server.answer("getUserRebate", "{\"code\":1001,\"message\":\"登录失效\"}");
        UserRebateActivity activity = Robolectric.buildActivity(UserRebateActivity.class).setup().get();
        StandIn.waitFor("the sign-out", () -> !StandIn.signedIn());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(text(activity).contains("登录失效"));
    }
}
