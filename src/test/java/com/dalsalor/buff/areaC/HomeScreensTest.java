/*
 * Exercises MainActivity's home and classify tabs against answers registered by request name
 * through ScreenCase helpers. Each test registers its answers and starts MainActivity through
 * startMain, which sets main for child() and openClassifyTab(). It then waits for the lists to
 * fill and checks which requests went out with which parameters. child() finds a fragment among a
 * tagged host fragment's children, and list() reads a RecyclerView from a fragment's view. The
 * banner tests advance the main looper's clock to count page turns, and the download tests splice
 * extra fields into the second game of GAMES.
 */
package com.dalsalor.buff.areaC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.dialog.UpdateDialog;
import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;
import com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.HomeYYFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragment;
import com.dalsalor.common.utils.AppParamsUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen: its tabs, the home list and the classify lists loaded from the server, and
 * the start-up checks of the signed-in user and the version.
 */
public class HomeScreensTest extends ScreenCase {

    /**
     * This is one page of two games. Tests replace the exact text "classifygameId":2 to add fields
     * to the second game, so that text must stay as written.
     */
    private static final String GAMES = "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":"
            + "[{\"gamename\":\"甲\",\"classifygameId\":1},{\"gamename\":\"乙\",\"classifygameId\":2}]}}";

    /**
     * main is set by startMain, and child() and openClassifyTab() read it, so they must only be
     * called after startMain.
     */
    private MainActivity main;

    private MainActivity startMain() {
        main = start(MainActivity.class);
        return main;
    }

    /** The first fragment of the given type that the fragment with the given tag hosts. */
    private <T extends Fragment> T child(String tag, Class<T> type) {
        // findFragmentByTag returns null for an unknown tag, which fails on the next line with
        // NullPointerException rather than with the AssertionError below.
        Fragment host = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Only the host's direct children are searched, in the manager's order, and the first
        // instance wins, so subclasses of the type also match.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + tag);
    }

    private void openClassifyTab() {
        click(main, R.id.tv_main_tab_classify);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        // getView() is null until the fragment has created its view, so this only works on
        // fragments that are already shown.
        return fragment.getView().findViewById(id);
    }

    @Test
    public void homeTabShowsTheSignedInUserAndTheFirstTabsCards() throws Exception {
        signIn();
        serve("getUserInfo", "{\"code\":0,\"data\":{\"id\":7,\"nickname\":\"小明\"}}");
        serve("getRecommendList", "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":"
                + "[{\"title\":\"热门推荐\",\"descbe\":\"d\"},{\"title\":\"新游速递\"}]}}");
        startMain();
        assertEquals(0, main.getCurrentTabIndex());
        RecyclerView cards = list(child("main_home", RecommendTestFragment.class), R.id.rv_recommend_list);
        TextView nickname = main.findViewById(R.id.tv_recommend_nickname);

        // The cards and the nickname arrive in separate answers, so the wait covers both.
        waitFor("two cards and the nickname",
                () -> cards.getAdapter().getItemCount() == 2 && "小明".contentEquals(nickname.getText()));

        assertTrue(requested("getRecommendList", "tabId=1", "page=1"));
        // Measuring and laying out the list at 480 by 800 binds its first rows, so
        // findViewHolderForAdapterPosition(0) has a holder to return.
        cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 480, 800);
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("热门推荐", text(first, R.id.tv_recommend_card_title));
    }

    @Test
    public void homeListAsksForTheNextPageNearItsEnd() throws Exception {
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Builds ten cards separated by commas; only the first card has no leading comma.
            cards.append(i == 0 ? "" : ",").append("{\"title\":\"卡片").append(i).append("\"}");
        }
        // totalPages 2 allows a second page. The same answer serves page 2, so the count is
        // expected to go from 10 to 20.
        serve("getRecommendList", "{\"code\":0,\"dataPage\":{\"totalPages\":2,\"result\":[" + cards + "]}}");
        startMain();
        RecyclerView list = list(child("main_home", RecommendTestFragment.class), R.id.rv_recommend_list);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);

        // A scroll of 100000 px simply stops at the end of the list, which brings the list to its
        // end.
        list.scrollBy(0, 100000);

        waitFor("the second page", () -> list.getAdapter().getItemCount() == 20);
        assertTrue(requested("getRecommendList", "page=2"));
    }

    @Test
    public void homeBannerTurnsOncePerIntervalAfterTheListIsRefreshed() throws Exception {
        ok("getRecomTop", "'bannerList':[{'id':1,'title':'甲'},{'id':2,'title':'乙'}]");
        ok("getRecommendList", "'dataPage':{'totalPages':1,'result':[{'title':'卡片'}]}");
        startMain();
        RecyclerView list = list(child("main_home", RecommendTestFragment.class), R.id.rv_recommend_list);
        // Two rows are expected: the banner row and the single card.
        waitFor("the banner over the cards", () -> list.getAdapter().getItemCount() == 2);
        // Three refreshes, each followed by 100 ms of looper time, rebind the banner row several
        // times before counting starts. The count below must not grow with the number of
        // refreshes.
        for (int i = 0; i < 3; i++) {
            list.getAdapter().notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        ViewPager banner = row(list, 0).findViewById(R.id.vp_recommend_banner);
        // A one-element array lets the anonymous listener change the count.
        int[] turns = {0};
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turns[0]++;
            }
        });
        // 20 s of looper time must give exactly 5 page selections, which is one turn about every 4
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(5, turns[0]);
    }

    @Test
    public void homeBannerKeepsTurningWhenTheListIsRefreshedWhileScrolledAway() throws Exception {
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            cards.append(i == 0 ? "" : ",").append("{\"title\":\"卡片").append(i).append("\"}");
        }
        ok("getRecomTop", "'bannerList':[{'id':1,'title':'甲'},{'id':2,'title':'乙'}]");
        serve("getRecommendList", "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":[" + cards + "]}}");
        startMain();
        RecyclerView list = list(child("main_home", RecommendTestFragment.class), R.id.rv_recommend_list);
        // 31 rows are expected, the banner plus 30 cards, which is enough for the banner to scroll
        // out of view.
        waitFor("the banner over the cards", () -> list.getAdapter().getItemCount() == 31);
        // The banner just out of sight (kept in the list's cache) turns once there.
        list.scrollBy(0, row(list, 0).getHeight() + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // A later answer's refresh recycles it; then the list is back at its top.
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(0);

        ViewPager banner = row(list, 0).findViewById(R.id.vp_recommend_banner);
        // The page shown now is the baseline, and the wait passes once the banner moves away from
        // it.
        int shown = banner.getCurrentItem();
        waitAsTimePasses("the banner's next page", () -> banner.getCurrentItem() != shown);
    }

    @Test
    public void classifyTabAddsTheServersTagsAndShowsTheHotRankingWhoseDownloadShowsTheAccountOnce() throws Exception {
        serve("getClassifyTagList", "{\"code\":0,\"dataList\":[{\"tagName\":\"角色扮演\",\"isSelect\":0},"
                + "{\"tagName\":\"热门\",\"isSelect\":0}]}");
        // The text from platform6(61) is spliced into the second game, so the row at position 1
        // carries it. downloadRow and accountsShown take the same 61.
        serve("getClassifyGameList", GAMES.replace("\"classifygameId\":2", "\"classifygameId\":2," + platform6(61)));
        startMain();

        openClassifyTab();

        assertEquals(3, main.getCurrentTabIndex());
        TabLayout tabs = main.findViewById(R.id.tab_home_classify);
        // The four fixed tabs, then the server's tags not already there.
        waitFor("the server's tag", () -> tabs.getTabCount() == 5);
        // Only 角色扮演 is added: a count of 5 rather than 6 means 热门 counted as already present.
        assertEquals("角色扮演", tabs.getTabAt(4).getText().toString());
        RecyclerView hot = list(child("main_classify", ClassifyListFragment.class), R.id.rv_game_list);
        waitFor("the hot games", () -> hot.getAdapter().getItemCount() == 2);
        assertTrue(requested("getClassifyGameList", "hot=1"));

        downloadRow(main, hot, 1, 61);
        // The account must be shown exactly once for the one download.
        assertEquals(1, accountsShown(61));
    }

    @Test
    public void newGamesTabLoadsTheChosenDayAndARowFollowsItsDownload() throws Exception {
        serve("getOpenTestGameList", GAMES.replace("\"classifygameId\":2", "\"classifygameId\":2," + platform6(64)));
        startMain();
        openClassifyTab();
        ViewPager pager = main.findViewById(R.id.vp_home_classify);
        // Page 1 of the classify pager holds the new-games list. idle() lets the pager create that
        // fragment before child() looks for it.
        pager.setCurrentItem(1);
        idle();
        HomeTestOpenFragmentFragment newGames = child("main_classify", HomeTestOpenFragmentFragment.class);
        RecyclerView games = list(newGames, R.id.rv_game_list);
        waitFor("the new games", () -> games.getAdapter().getItemCount() == 2);
        // Without a choice, the list asks for type 1 and day 0.
        assertTrue(requested("getOpenTestGameList", "type=1", "day=0"));
        downloadRow(main, games, 1, 64);

        // Choosing tomorrow must send a new request with day=1 and mark that button as selected.
        click(newGames.getView().findViewById(R.id.tv_game_list_tomorrow));

        waitFor("tomorrow's games", () -> requested("getOpenTestGameList", "type=1", "day=1"));
        assertTrue(newGames.getView().findViewById(R.id.tv_game_list_tomorrow).isSelected());
    }

    @Test
    public void reservationTabListsTheReservableGamesAndARowFollowsItsDownload() throws Exception {
        serve("getReserveGameList", GAMES.replace("\"classifygameId\":2", "\"classifygameId\":2," + platform6(65)));
        startMain();
        openClassifyTab();

        ((ViewPager) main.findViewById(R.id.vp_home_classify)).setCurrentItem(3);
        idle();

        HomeYYFragmentFragment reserve = child("main_classify", HomeYYFragmentFragment.class);
        waitFor("the reservable games",
                () -> list(reserve, R.id.rv_game_list).getAdapter().getItemCount() == 2);
        // Once rows arrive, the empty-list text stays hidden.
        assertEquals(View.GONE, reserve.getView().findViewById(R.id.tv_game_list_empty).getVisibility());
        downloadRow(main, list(reserve, R.id.rv_game_list), 1, 65);
    }

    @Test
    public void startRefreshesTheSignedInUserButKeepsItsToken() throws Exception {
        signIn("\"sdkToken\":\"s\"");
        // The refreshed user carries token x, but the stored token must stay t, as the assertion
        // below expects.
        serve("refreshUserInfo", "{\"code\":0,\"data\":{\"id\":7,\"userid\":42,\"nickname\":\"新名字\",\"token\":\"x\"}}");
        startMain();

        waitFor("the new nickname", () -> "新名字".equals(AppParamsUtils.getUserData().getNickname()));

        assertEquals("t", AppParamsUtils.getToken());
        // The sdkToken given to signIn must also survive, although the refresh answer has none.
        assertEquals("s", AppParamsUtils.getSdkToken());
    }

    @Test
    public void expiredLoginAtStartSignsOut() throws Exception {
        signIn();
        // Answer code 1001 must sign the user out and show the toast checked below.
        serve("refreshUserInfo", "{\"code\":1001,\"message\":\"expired\"}");
        startMain();

        waitFor("the sign-out", () -> !AppParamsUtils.isLogin());

        assertTrue(toasts().contains("您的登录信息已失效，请重新登录!"));
    }

    @Test
    public void aNewerServerVersionOffersTheUpdate() throws Exception {
        // 1.0.1 has to count as newer than the app's own version for the dialog to appear.
        serve("checkVersion", "{\"code\":0,\"data\":{\"versionName\":\"1.0.1\",\"desc\":\"修复\"}}");
        startMain();

        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
