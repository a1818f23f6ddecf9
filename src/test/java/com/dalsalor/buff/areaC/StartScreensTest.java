/*
 * Walks the splash flow. On a first start the privacy panel shows and nothing is requested until
 * the user agrees. Agreeing stores FIRST_OPEN_PRIVATE as false, hides the panel, loads the home
 * list, caches it under HOME_RECOM_LIST_CACHE and opens the guide, while disagreeing closes the
 * splash with nothing stored or sent. With both flags false, the splash goes to home even when the
 * requests fail. Skipping the guide stores FIRST_OPEN as false.
 */
package com.dalsalor.buff.areaC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.SplashActivity;
import com.dalsalor.buff.mvp.ui.activity.WelcomeActivity;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the privacy consent on the first start, the home data loaded ahead, then the guide
 * pages or the home screen.
 */
public class StartScreensTest extends ScreenCase {

    /**
     * Preferences are read and written through this application's context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAgreeingStoresConsentCachesHomeDataAndOpensTheGuide() throws Exception {
        serve("getRecomTop", "{\"code\":0,\"message\":\"ok\"}");
        serve("getRecommendList", "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":[{\"title\":\"新游推荐\"}]}}");
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        // Nothing may be requested before consent is given.
        assertTrue(requests().isEmpty());

        click(splash, R.id.tv_splash_agree);

        // The read defaults to true, so false can only mean that the consent was stored.
        assertFalse(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN_PRIVATE, true));
        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        waitFor("the splash closed", splash::isFinishing);
        started(splash, WelcomeActivity.class);
        assertTrue(requested("getRecommendList", "tabId=1", "page=1"));
        assertTrue(PreferencesUtils.getString(app, Constant.HOME_RECOM_LIST_CACHE).contains("新游推荐"));
    }

    @Test
    public void disagreeingLeavesWithoutConsentOrRequests() throws Exception {
        SplashActivity splash = start(SplashActivity.class);

        click(splash, R.id.tv_splash_disagree);
        settle();

        assertTrue(splash.isFinishing());
        // The value is still the default true, so no consent was stored.
        assertTrue(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN_PRIVATE, true));
        assertTrue(requests().isEmpty());
    }

    @Test
    public void laterStartOpensHomeEvenWhenTheHomeDataFails() throws Exception {
        // Both flags set to false give a start that is past the consent and the guide.
        PreferencesUtils.putBoolean(app, Constant.FIRST_OPEN_PRIVATE, false);
        PreferencesUtils.putBoolean(app, Constant.FIRST_OPEN, false);
        // No answers stored: every request fails with 404.
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());

        waitFor("the splash closed", splash::isFinishing);

        started(splash, MainActivity.class);
        assertTrue(requested("getRecomTop"));
        // The failed home data is reported with the 网络异常 toast, but the start still goes on to
        // home.
        assertTrue(toasts().contains("网络异常"));
    }

    @Test
    public void guideSkipStoresTheFirstOpenAndOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);

        click(welcome, R.id.tv_welcome_skip);

        // A FIRST_OPEN of false is what the later-start test sets up to go straight to home.
        assertFalse(PreferencesUtils.getBoolean(app, Constant.FIRST_OPEN, true));
        started(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }
}
