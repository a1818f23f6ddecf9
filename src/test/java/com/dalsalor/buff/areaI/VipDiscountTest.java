/*
 * Tests the VIP discount game list, the VIP web page and the limited-time discount list. The list
 * tests serve copies of GAME and count rows with count, which reads zero while no adapter is set.
 * The web page tests follow the page's gate. For a signed-in user the profile is fetched first;
 * fanUserState 1 loads the URL, and 2 offers accounts from getPopList in a popup. A signed-out
 * user is sent to LoginActivity, and the page loads after sign-in on resume. A failed profile
 * closes the page.
 */
package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

/** The VIP discount games, the VIP web page and the limited-time discounts. */
public class VipDiscountTest extends ScreenCase {
    /**
     * One game row. classifygameId is the id its row opens; the limited-time test changes it to 89
     * by replacing ":1}".
     */
    private static final String GAME = "{\"gamename\":\"仙侠传\",\"discount\":0.5,\"tagList\":[\"角色\"],"
            + "\"activityList\":[],\"isFirstServer\":\"0\",\"classifygameId\":1}";
    /**
     * Passed as the url extra and expected to be loaded unchanged.
     */
    private static final String VIP_PAGE = "http://127.0.0.1/h5/vip?from=test";

    private static int count(RecyclerView list) {
        // Returns zero while no adapter is set, so waitFor can poll before the list is built.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void vipDiscountListsTheGroupsGamesUnderItsBanner() throws Exception {
        // Two games plus one row for the banner give the three rows awaited.
        ok("getVipGameList", "\"discount\":0.5,\"dataList\":[" + GAME + "," + GAME + "]");
        VipDiscountActivity activity = start(VipDiscountActivity.class, new Intent().putExtra("id", 9));
        RecyclerView games = activity.findViewById(R.id.rv_content);

        waitFor("the games", () -> count(games) == 3);

        // The id extra 9 is sent as vipgameGroupid.
        assertEquals("9", request("getVipGameList").get("vipgameGroupid"));
        assertEquals(View.VISIBLE, games.getVisibility());
        // Once the games are shown, the loading view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_loading).getVisibility());
    }

    @Test
    public void vipDiscountWithoutAGroupLeaves() throws Exception {
        // Without the id extra the screen finishes without asking for games.
        VipDiscountActivity activity = start(VipDiscountActivity.class);
        assertNotRequested("getVipGameList");

        assertTrue(activity.isFinishing());
    }

    private VipWebActivity openVipPage() {
        return start(VipWebActivity.class, new Intent().putExtra("url", VIP_PAGE));
    }

    @Test
    public void vipPageLoadsForASignedInUserAfterHisProfile() throws Exception {
        signIn();
        // fanUserState 1 lets the page load directly, without the accounts list.
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"token\":\"t\",\"fanUserState\":1}");
        VipWebActivity activity = openVipPage();
        WebView web = activity.findViewById(R.id.webView);

        waitFor("the page", () -> VIP_PAGE.equals(shadowOf(web).getLastLoadedUrl()));
        assertNotRequested("getPopList");
    }

    @Test
    public void vipPageSendsASignedOutUserToSignIn() throws Exception {
        VipWebActivity activity = openVipPage();
        // Signed out, the profile is not even asked for.
        assertNotRequested("getUserInfo");

        started(activity, LoginActivity.class);
    }

    @Test
    public void vipPageLoadsForASignedOutUserWhoSignsInAndComesBack() throws Exception {
        VipWebActivity activity = openVipPage();
        started(activity, LoginActivity.class);
        WebView web = activity.findViewById(R.id.webView);

        // Signing in while the page is open changes nothing until the page is paused and resumed.
        // The resume repeats the check, now signed in, and the page loads.
        signIn();
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"token\":\"t\",\"fanUserState\":1}");
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);

        waitFor("the page", () -> VIP_PAGE.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void vipPageOffersAFansAccountsAndBindsThem() throws Exception {
        signIn();
        // fanUserState 2 with one entry from getPopList brings up the accounts popup.
        ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"token\":\"t\",\"fanUserState\":2}");
        ok("getPopList", "\"dataList\":[{}]");
        ok("impBindSdk", "");
        openVipPage();
        waitFor("the accounts", () -> popup() != null && popup().isShowing());

        // bt_right binds the offered account. The success toast appears and impBindSdk is sent
        // once.
        click(popup().getContentView().findViewById(R.id.bt_right));
        waitForToast("绑定成功");
        assertEquals(1, count("impBindSdk"));
    }

    @Test
    public void vipPageLeavesWhenTheProfileCannotBeHad() throws Exception {
        signIn();
        // An error reply with code 5; its message is expected as the toast when the page leaves.
        serve("getUserInfo", "{\"code\":5,\"message\":\"服务繁忙\"}");
        VipWebActivity activity = openVipPage();

        waitFor("leaving", activity::isFinishing);
        assertEquals("服务繁忙", toast());
    }

    @Test
    public void limitedTimeDiscountListsTheActivitysGamesUnderTheCountdown() throws Exception {
        // The second game's classifygameId is 89.
        ok("getLimitTimeDiscount", "\"data\":{\"gameList\":[" + GAME + "," + GAME.replace(":1}", ":89}") + "]}");
        // countdownSeconds is a long extra, and title is shown in the title bar.
        Intent intent = new Intent().putExtra("activityId", "A1").putExtra("countdownSeconds", 60L)
                .putExtra("title", "周末折扣");
        LimitTimeDiscountActivity activity = start(LimitTimeDiscountActivity.class, intent);
        RecyclerView games = activity.findViewById(R.id.rv_list);

        // One row above the games plus two games give three rows.
        waitFor("the games", () -> count(games) == 3);

        assertEquals("A1", request("getLimitTimeDiscount").get("activityId"));
        assertEquals("周末折扣", text(activity, R.id.title_layout_title));
        // Row 2 is the second game, because row 0 comes before the games. It opens
        // GameInfoActivity with gameId 89.
        clickRow(games, 2);
        assertEquals(89, started(activity, GameInfoActivity.class).getIntExtra("gameId", 0));
    }

    @Test
    public void limitedTimeDiscountWithoutGamesSaysSo() throws Exception {
        ok("getLimitTimeDiscount", "\"data\":{\"gameList\":[]}");
        // Only activityId is given, with no countdown or title.
        LimitTimeDiscountActivity activity = start(LimitTimeDiscountActivity.class,
                new Intent().putExtra("activityId", "A2"));

        // An empty gameList shows tv_empty and leaves the list with zero rows.
        waitFor("the empty note", () -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(activity.findViewById(R.id.rv_list)));
    }
}
