/*
 * Screen tests for the open-server page, a game's welfare and coupon pages, the balance page and
 * the two month-card pages. Each test first queues JSON replies by endpoint name with serve, then
 * starts the page with a gameId extra through open. It waits for rows to appear and checks both
 * the texts shown and the request lines recorded for each endpoint. The two open-server tests
 * share the replies from serveServers. They find each day's list through serversOf, which picks
 * the day fragment by its dateMode argument.
 */
package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.buff.mvp.ui.activity.MonthCardDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;
import com.dalsalor.buff.mvp.ui.activity.NewCouponActActivity;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;
import com.dalsalor.buff.mvp.ui.activity.NewWelfareActActivity;

import org.junit.Test;

/** Open servers, a game's servers, welfare and coupons, the balance, and the month cards. */
public class GameWelfareScreensTest extends ScreenCase {

    /**
     * Puts gameId into the intent as an int extra. Pages not tied to one game, the open-server
     * list and the balance, are started with 0.
     */
    private <T extends Activity> T open(Class<T> type, int gameId) {
        return start(type, new Intent().putExtra("gameId", gameId));
    }

    /** The server list of the open server page's day (0 today, 1 tomorrow). */
    private static RecyclerView serversOf(Activity page, int dateMode) {
        // Looks through the activity's support fragments and matches a day by the int argument
        // dateMode each one carries. The first fragment with that value is used.
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("dateMode") == dateMode) {
                return fragment.getView().findViewById(R.id.rv_open_server);
            }
        }
        // Fails with the missing day in the message rather than returning null.
        throw new AssertionError("no page for day " + dateMode);
    }

    private void serveServers() throws Exception {
        // The count 5 is what tv_today_count shows. The single-row list reply answers both days'
        // requests, so each day's list gets that same row.
        serve("getOpenServerCount", "{'code':0,'data':5}");
        serve("getOpenServerList", "{'code':0,'dataPage':{'result':[{'classifygameId':88,'classifyGameName':'剑侠',"
                + "'serverName':'S1','openTime':1700000000,'activityList':[]}]}}");
    }

    @Test
    public void openServerPageShowsTodaysCountAndEachDaysServers() throws Exception {
        serveServers();
        Activity page = open(GameOpenServerActivity.class, 0);

        // Both lists must reach one child. The day pages ask separately and are filled at
        // different times.
        waitFor("both days' servers", () -> serversOf(page, 0).getChildCount() == 1 && serversOf(page, 1).getChildCount() == 1);
        assertEquals("今日开服 5 款", text(page, R.id.tv_today_count));
        View today = serversOf(page, 0).getChildAt(0);
        assertEquals("剑侠", text(today, R.id.tv_name));
        // The text is expected as "今日 " + time + " S1". The time in between depends on how
        // openTime 1700000000 is formatted, so only the two ends are checked.
        assertTrue(text(today, R.id.tv_green), text(today, R.id.tv_green).startsWith("今日 ") && text(today, R.id.tv_green).endsWith(" S1"));
        assertTrue(text(serversOf(page, 1).getChildAt(0), R.id.tv_green).startsWith("明日 "));
        // One list request per day: two in all, and one of them carries dateType=1 for tomorrow.
        assertEquals(2, requests("getOpenServerList").size());
        assertTrue(requests("getOpenServerList").stream().anyMatch(line -> line.contains("dateType=1")));
    }

    /** 仙侠 opens two servers: both its rows follow the download started from the second. */
    @Test
    public void aServerRowOpensItsGamesDetailAndFollowsItsDownloadWhoseAccountShowsOnce() throws Exception {
        serveServers();
        // Replaces the single-row reply with three rows. Rows 2 and 3 are both game 89 and share
        // the platform6(66) part.
        serve("getOpenServerList", "{'code':0,'dataPage':{'result':[{'classifygameId':88,'classifyGameName':'剑侠',"
                + "'serverName':'S1','openTime':1700000000,'activityList':[]},{'classifygameId':89,'classifyGameName':'仙侠',"
                + "'serverName':'S2','openTime':1700000000,'activityList':[]," + platform6(66) + "},{'classifygameId':89,"
                + "'classifyGameName':'仙侠','serverName':'S3','openTime':1700003600,'activityList':[]," + platform6(66) + "}]}}");
        Activity page = open(GameOpenServerActivity.class, 0);
        waitFor("today's servers", () -> serversOf(page, 0).getChildCount() == 3);

        // Tapping rl_small of the 剑侠 row must start GameInfoActivity with that row's
        // classifygameId, 88.
        click(serversOf(page, 0).getChildAt(0).findViewById(R.id.rl_small));

        Intent next = started(page, GameInfoActivity.class);
        assertEquals(88, next.getIntExtra("gameId", 0));
        downloadRow(page, serversOf(page, 0), 2, 66, 1);
        assertEquals(1, accountsShown(66));
    }

    @Test
    public void gamesWelfarePageListsItsActivities() throws Exception {
        // Two welfare rows, so the list should settle at two children. Each title comes from
        // activityName.
        serve("getGameWelfareList", "{'code':0,'dataList':[{'welfareId':1,'activityName':'首充返利','welfareContent':'充值返10%'},"
                + "{'welfareId':2,'activityName':'累充返利','welfareContent':'满500返50'}]}");
        Activity page = open(NewWelfareActActivity.class, 88);
        RecyclerView list = page.findViewById(R.id.rv_welfare);

        waitFor("the rows", () -> list.getChildCount() == 2);
        assertEquals("首充返利", text(list.getChildAt(0), R.id.tv_title));
        // The gameId 88 of the intent is sent as classifyGameId.
        assertTrue(requests("getGameWelfareList").get(0).contains("classifyGameId=88"));
    }

    @Test
    public void couponPageListsTheCouponsAndClaimsOne() throws Exception {
        signIn();
        // Coupon 11 has status 1 and shows 领取; coupon 12 has status 2 and shows 已领取.
        serve("getGameCouponList", "{'code':0,'dataList':[{'couponId':11,'reduceAmount':10,'isThreshold':0,'status':1},"
                + "{'couponId':12,'reduceAmount':50,'isThreshold':1,'fullAmount':500,'status':2}]}");
        serve("getCouponReturn", "{'code':0,'message':'领取成功'}");
        Activity page = open(NewCouponActActivity.class, 88);
        RecyclerView list = page.findViewById(R.id.rv_coupon_list);
        waitFor("the rows", () -> list.getChildCount() == 2);
        assertEquals("领取", text(list.getChildAt(0), R.id.tv_get));
        assertEquals("已领取", text(list.getChildAt(1), R.id.tv_get));

        // Claims coupon 11 from the first row's button.
        click(list.getChildAt(0).findViewById(R.id.tv_get));

        // Waits for the second coupon-list request, the reload after the claim, before reading
        // what the claim sent.
        awaitRequest("getGameCouponList", 2);
        String sent = requests("getCouponReturn").get(0);
        // The claim carries the coupon id, type=2 and the page's game id 88.
        assertTrue(sent, sent.contains("couponId=11") && sent.contains("type=2") && sent.contains("classifyGameId=88"));
        assertEquals("领取成功", toast());
    }

    @Test
    public void aRefusedCouponListShowsTheReasonAndTheEmptyView() throws Exception {
        // A nonzero code is a refusal: its message is toasted and the empty view is shown instead
        // of rows.
        serve("getGameCouponList", "{'code':2,'message':'活动已结束'}");
        Activity page = open(NewCouponActActivity.class, 88);

        waitForToast("活动已结束");
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_coupon_empty).getVisibility());
    }

    @Test
    public void balancePageShowsTheUsersBalance() throws Exception {
        signIn();
        serve("getUserInfo", "{'code':0,'data':{'id':7,'userid':42,'balance':'12.50'}}");
        Activity page = open(NewGetBlanceActActivity.class, 0);

        // The balance string '12.50' is shown with a ¥ prefix.
        waitForText(page, R.id.tv_balance, "¥12.50");
        // The first user-info request goes out before its reply arrives, so userId=42 comes from
        // the signed-in user and not from the reply's userid.
        assertTrue(requests("getUserInfo").get(0).contains("userId=42"));
    }

    /**
     * One order, MC1 for fan01, shared by both month-card tests. Each page shows a different field
     * of it.
     */
    private static final String MONTH_CARDS = "{'code':0,'data':{'result':[{'orderId':'MC1','username':'fan01',"
            + "'amount':'30','status':1,'createTime':'1700000000','effectiveTime':'1700000000','expireTime':'1702592000'}]}}";

    @Test
    public void monthCardOrdersListTheUsersOrdersInTheGame() throws Exception {
        signIn();
        serve("getMonthCardDetail", MONTH_CARDS);
        Activity page = open(MonthCardDetailsActivity.class, 88);
        RecyclerView list = page.findViewById(R.id.rv_month_card);

        waitFor("the cards", () -> list.getChildCount() >= 1);
        // From here on, any further month-card request is answered with no cards, so the list
        // keeps just MC1.
        serve("getMonthCardDetail", "{'code':0,'data':{'result':[]}}");
        assertEquals("MC1", text(list.getChildAt(0), R.id.tv_order));
        String sent = requests("getMonthCardDetail").get(0);
        // The first request asks for page 1 with the signed-in user's id and the game id of the
        // intent.
        assertTrue(sent, sent.contains("userId=42") && sent.contains("gameId=88") && sent.contains("pageIndex=1"));
    }

    @Test
    public void monthCardPeriodsListTheUsersCards() throws Exception {
        signIn();
        serve("getMonthCardDetail", MONTH_CARDS);
        Activity page = open(MonthCardValidPeriodActivity.class, 88);
        RecyclerView list = page.findViewById(R.id.rv_month_card);

        waitFor("the cards", () -> list.getChildCount() >= 1);
        serve("getMonthCardDetail", "{'code':0,'data':{'result':[]}}");
        // The validity page shows the card's username where the orders page shows its orderId.
        assertEquals("fan01", text(list.getChildAt(0), R.id.tv_account));
        assertTrue(requests("getMonthCardDetail").get(0).contains("gameId=88"));
    }
}
