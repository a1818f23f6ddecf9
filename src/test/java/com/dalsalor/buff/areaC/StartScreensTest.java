package com.dalsalor.buff.areaC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.SplashActivity;
import com.dalsalor.buff.mvp.ui.activity.WelcomeActivity;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the privacy consent on the first start, the home data loaded ahead, then the guide
 * pages or the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest extends ServerScreenCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAgreeingStoresConsentCachesHomeDataAndOpensTheGuide() throws Exception {
        serve("getRecomTop", "{\"code\":0,\"message\":\"ok\"}");
        serve("getRecommendList", "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":[{\"title\":\"新游推荐\"}]}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        assertTrue(server.requests().isEmpty());

        splash.findViewById(R.id.tv_splash_agree).performClick();

        assertFalse(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN_PRIVATE, true));
        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(requested("getRecommendList", "tabId=1", "page=1"));
        assertTrue(PreferencesUtils.getString(app, Constant.HOME_RECOM_LIST_CACHE).contains("新游推荐"));
    }

    @Test
    public void disagreeingLeavesWithoutConsentOrRequests() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.tv_splash_disagree).performClick();
        Thread.sleep(300);

        assertTrue(splash.isFinishing());
        assertTrue(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN_PRIVATE, true));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void laterStartOpensHomeEvenWhenTheHomeDataFails() throws Exception {
        PreferencesUtils.putBoolean(app, Constant.FIRST_OPEN_PRIVATE, false);
        PreferencesUtils.putBoolean(app, Constant.FIRST_OPEN, false);
        // No answers stored: every request fails with 404.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());

        await(splash::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(request("getRecomTop"));
        assertTrue(toasts().contains("网络异常"));
    }

    @Test
    public void guideSkipStoresTheFirstOpenAndOpensHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        welcome.findViewById(R.id.tv_welcome_skip).performClick();

        assertFalse(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN, true));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
