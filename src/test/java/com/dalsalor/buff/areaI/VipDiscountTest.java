package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VIP discount games, the VIP web page and the limited-time discounts. */
@RunWith(RobolectricTestRunner.class)
public class VipDiscountTest {
    private static final String GAME = "{\"gamename\":\"仙侠传\",\"discount\":0.5,\"tagList\":[\"角色\"],"
            + "\"activityList\":[],\"isFirstServer\":\"0\",\"classifygameId\":1}";
    private static final String VIP_PAGE = "http://127.0.0.1/h5/vip?from=test";

    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void vipDiscountListsTheGroupsGamesUnderItsBanner() throws Exception {
        server.ok("getVipGameList", "\"discount\":0.5,\"dataList\":[" + GAME + "," + GAME + "]");
        VipDiscountActivity activity = Robolectric.buildActivity(VipDiscountActivity.class,
                new Intent().putExtra("id", 9)).setup().get();
        RecyclerView games = activity.findViewById(R.id.rv_content);

        StandIn.waitFor("the games", () -> count(games) == 3);

        assertEquals("9", server.query("getVipGameList").get("vipgameGroupid"));
        assertEquals(View.VISIBLE, games.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_loading).getVisibility());
    }

    @Test
    public void vipDiscountWithoutAGroupLeaves() throws Exception {
        VipDiscountActivity activity = Robolectric.buildActivity(VipDiscountActivity.class).setup().get();
        StandIn.settle();

        assertTrue(activity.isFinishing());
        assertTrue(server.requests("getVipGameList").isEmpty());
    }

    private VipWebActivity openVipPage() {
        return Robolectric.buildActivity(VipWebActivity.class, new Intent().putExtra("url", VIP_PAGE)).setup().get();
    }

    @Test
    public void vipPageLoadsForASignedInUserAfterHisProfile() throws Exception {
        StandIn.signIn();
        server.ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"token\":\"t\",\"fanUserState\":1}");
        VipWebActivity activity = openVipPage();
        WebView web = activity.findViewById(R.id.webView);

        StandIn.waitFor("the page", () -> VIP_PAGE.equals(shadowOf(web).getLastLoadedUrl()));
        assertTrue(server.requests("getPopList").isEmpty());
    }

    @Test
    public void vipPageSendsASignedOutUserToSignIn() throws Exception {
        VipWebActivity activity = openVipPage();
        StandIn.settle();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests("getUserInfo").isEmpty());
    }

    @Test
    public void vipPageOffersAFansAccountsAndBindsThem() throws Exception {
        StandIn.signIn();
        server.ok("getUserInfo", "\"data\":{\"id\":7,\"userid\":42,\"token\":\"t\",\"fanUserState\":2}")
                .ok("getPopList", "\"dataList\":[{}]")
                .ok("impBindSdk", "");
        openVipPage();
        StandIn.waitFor("the accounts", () -> StandIn.popup() != null && StandIn.popup().isShowing());

        StandIn.popup().getContentView().findViewById(R.id.bt_right).performClick();
        StandIn.waitFor("the binding", () -> "绑定成功".equals(StandIn.toast()));
        assertEquals(1, server.requests("impBindSdk").size());
    }

    @Test
    public void vipPageLeavesWhenTheProfileCannotBeHad() throws Exception {
        StandIn.signIn();
        server.answer("getUserInfo", "{\"code\":5,\"message\":\"服务繁忙\"}");
        VipWebActivity activity = openVipPage();

        StandIn.waitFor("leaving", activity::isFinishing);
        assertEquals("服务繁忙", StandIn.toast());
    }

    @Test
    public void limitedTimeDiscountListsTheActivitysGamesUnderTheCountdown() throws Exception {
        server.ok("getLimitTimeDiscount", "\"data\":{\"gameList\":[" + GAME + "," + GAME + "]}");
        Intent intent = new Intent().putExtra("activityId", "A1").putExtra("countdownSeconds", 60L)
                .putExtra("title", "周末折扣");
        LimitTimeDiscountActivity activity = Robolectric.buildActivity(LimitTimeDiscountActivity.class, intent).setup().get();
        RecyclerView games = activity.findViewById(R.id.rv_list);

        StandIn.waitFor("the games", () -> count(games) == 3);

        assertEquals("A1", server.query("getLimitTimeDiscount").get("activityId"));
        assertEquals("周末折扣", ((TextView) activity.findViewById(R.id.title_layout_title)).getText().toString());
    }

    @Test
    public void limitedTimeDiscountWithoutGamesSaysSo() throws Exception {
        server.ok("getLimitTimeDiscount", "\"data\":{\"gameList\":[]}");
        LimitTimeDiscountActivity activity = Robolectric.buildActivity(LimitTimeDiscountActivity.class,
                new Intent().putExtra("activityId", "A2")).setup().get();

        StandIn.waitFor("the empty note", () -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(activity.findViewById(R.id.rv_list)));
    }
}
