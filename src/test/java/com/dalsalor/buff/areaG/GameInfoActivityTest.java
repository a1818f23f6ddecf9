/*
 * Opens the game page for a game id and checks what its served detail, counts, tab lists and
 * actions show and send. serveDetail builds the detail answer from the two values the tests vary:
 * onlineStatus, where 1 puts 预约 on the bottom button, and haveFollowClassify, which sets the
 * follow label. Actions that need a user run after signIn(), and the signed-out tests check that
 * no request goes out and the sign-in screen or a toast appears instead. The private text(id)
 * returns null for a missing view, so waitFor conditions can be polled before the page is built.
 */
package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.Test;

/** The game detail page: its detail, counts and tabs, following the game, reserving it. */
public class GameInfoActivityTest extends ScreenCase {

    private GameInfoActivity activity;

    /**
     * open() must run before text(id) or any assertion, since both read this field.
     */
    private void open(int gameId) {
        activity = start(GameInfoActivity.class, new Intent().putExtra("gameId", gameId));
    }

    /**
     * Every detail carries the name 剑侠, which tests wait for to know the detail arrived, and a
     * discount of 0.65.
     */
    private void serveDetail(int onlineStatus, int followed) throws Exception {
        serve("getNewGameDetail", "{'code':0,'data':{'name':'剑侠','type':'角色扮演','discount':0.65,'onlineStatus':"
                + onlineStatus + ",'haveFollowClassify':" + followed + "}}");
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void showsTheGamesDetailCountsAndDetailTab() throws Exception {
        serveDetail(0, 1);
        // couponDetailVo's num and detail fill the _1 fields, welfareNum the _2 count and giftNum
        // the _3 count.
        serve("getGameInfoNum", "{'code':0,'data':{'welfareNum':2,'giftNum':3,'couponDetailVo':{'num':4,'detail':'满100减10'}}}");
        open(88);

        // Both are waited for because the detail and the counts arrive through two separate
        // requests.
        waitFor("the detail and counts", () -> "剑侠".equals(text(R.id.tv_game_name)) && "3".equals(text(R.id.tv_sub_count_3)));
        assertTrue(requests("getNewGameDetail").get(0).contains("classifyGameId=88"));
        // 0.65 is shown times ten as 6.5.
        assertEquals("6.5", text(R.id.tv_game_discount));
        assertEquals("已关注", text(R.id.attion_tv));
        assertEquals("4", text(R.id.tv_sub_count_1));
        assertEquals("满100减10", text(R.id.tv_sub_content_1));
        assertEquals("2", text(R.id.tv_sub_count_2));
        assertEquals("类型：角色扮演", text(R.id.tv_info_type));
    }

    @Test
    public void withoutAGameIdNothingIsLoaded() throws Exception {
        // A gameId of 0 is treated as none, so no request at all is made.
        open(0);
        // Pending work runs first, so an empty request log means nothing was sent, not that a
        // request is still queued.
        settle();

        assertTrue(requests().isEmpty());
    }

    @Test
    public void followsTheGame() throws Exception {
        signIn();
        serveDetail(0, 0);
        serve("followGame", "{'code':0,'message':'ok'}");
        open(88);
        waitForText(activity, R.id.tv_game_name, "剑侠");
        assertEquals("关注", text(R.id.attion_tv));

        click(activity, R.id.attention);

        waitForText(activity, R.id.attion_tv, "已关注");
        String sent = requests("followGame").get(0);
        // Following sends type 1 with the game id and the signed-in user's id 42; cancelling sends
        // type 2.
        assertTrue(sent, sent.contains("classifyGameId=88") && sent.contains("type=1") && sent.contains("userId=42"));
    }

    @Test
    public void cancelsTheFollowOnceConfirmed() throws Exception {
        signIn();
        serveDetail(0, 1);
        serve("followGame", "{'code':0,'message':'ok'}");
        open(88);
        waitForText(activity, R.id.attion_tv, "已关注");

        click(activity, R.id.attention);
        // On a followed game the first tap only opens a confirm popup; the cancel goes out after
        // its tv_confirm, which comes from the com.dalsalor.buffbt resources.
        assertNotRequested("followGame");
        click(popup().getContentView().findViewById(com.dalsalor.buffbt.R.id.tv_confirm));

        waitForText(activity, R.id.attion_tv, "关注");
        assertTrue(requests("followGame").get(0).contains("type=2"));
    }

    @Test
    public void followingSignedOutOpensSignIn() throws Exception {
        serveDetail(0, 0);
        open(88);
        waitForText(activity, R.id.tv_game_name, "剑侠");

        click(activity, R.id.attention);

        // Signed out, the tap starts the sign-in screen and sends nothing.
        started(activity, LoginActivity.class);
        assertNotRequested("followGame");
    }

    @Test
    public void reservingTheGameSendsItAndReloadsTheDetail() throws Exception {
        signIn();
        serveDetail(1, 0);
        serve("orderGame", "{'code':0,'message':'ok'}");
        open(88);
        // onlineStatus 1 labels the bottom button 预约.
        waitForText(activity, R.id.btn_game_btm_order, "预约");

        click(activity, R.id.btn_game_btm_order);

        // A successful reservation reloads the detail, so a second detail request shows the order
        // answer was taken.
        awaitRequest("getNewGameDetail", 2);
        assertTrue(requests("orderGame").get(0).contains("classifyGameId=88"));
    }

    @Test
    public void aReservationOffersToFollowThePublicAccountUntilItIsFollowed() throws Exception {
        signIn();
        serveDetail(1, 0);
        serve("orderGame", "{'code':0,'message':'ok'}");
        // bindState 0 keeps the follow offer open, so the popup after reserving shows btn_ok.
        answer("wechartpublic", 0, "ok", "'bindState':0");
        open(88);
        waitForText(activity, R.id.btn_game_btm_order, "预约");

        click(activity, R.id.btn_game_btm_order);

        waitFor("the reservation popup", () -> popup() != null && popup().isShowing());
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.btn_ok).getVisibility());
    }

    @Test
    public void anExpiredSignInSignsOutAndGoesHome() throws Exception {
        signIn();
        // Code 1001 on the detail clears login_data and starts the home screen.
        serve("getNewGameDetail", "{'code':1001,'message':'登录失效'}");
        open(88);

        waitFor("the sign-out", () -> "".equals(PreferencesUtils.getString(activity, "login_data")));
        started(activity, MainActivity.class);
    }

    @Test
    public void tradeTabShowsTheGamesTransactionsAndProps() throws Exception {
        serveDetail(0, 0);
        // totalPages 3 alone gives the page-count text, without any rows.
        serve("getAccountTransactionList", "{'code':0,'dataPage':{'totalPages':3}}");
        serve("getMarketPropList", "{'code':0,'dataPage':{'totalPages':1,'result':["
                + "{'goodsId':31,'goodsName':'金币','salesPrice':6},{'goodsId':32,'goodsName':'坐骑','salesPrice':30}]}}");
        open(88);
        waitForText(activity, R.id.tv_account_pages, "共3页角色交易");
        RecyclerView props = activity.findViewById(R.id.rv_prop);
        waitFor("the props", () -> props.getAdapter().getItemCount() == 2);
        clickRow(props, 1);
        // Tapping prop row 1 opens the goods screen with goodsId 32.
        assertEquals(32, started(activity, GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        waitForText(activity, R.id.tv_game_name, "剑侠");

        android.support.design.widget.TabLayout tabs = activity.findViewById(R.id.tab_comment_title);
        // Tab 2 shows the trade header, which joins the game name and 角色交易 with " · ".
        tabs.getTabAt(2).select();

        assertEquals("剑侠 · 角色交易", text(R.id.tv_account_game));
    }

    @Test
    public void detailTabListsTheGiftsAndClaimsOne() throws Exception {
        signIn();
        serveDetail(0, 0);
        serve("getGameGiftList", "{'code':0,'dataList':[{'name':'新手礼包','number':5,'status':1},"
                + "{'name':'至尊礼包','number':0,'status':1}]}");
        serve("receiveGift", "{'code':0,'message':'ok','getGiftVo':{}}");
        open(88);
        RecyclerView gifts = activity.findViewById(R.id.rv_gift);
        waitFor("the gifts", () -> gifts.getChildCount() >= 2);
        // The stand-in answers every page alike: an empty next page ends the list.
        serve("getGameGiftList", "{'code':0,'dataList':[]}");
        // Both gifts have status 1, but number 5 shows 领取 and number 0 shows 已领完.
        TextView claim = gifts.getChildAt(0).findViewById(R.id.tv_get_gift);
        assertEquals("领取", claim.getText().toString());
        assertEquals("已领完", text(gifts.getChildAt(1), R.id.tv_get_gift));

        click(claim);

        // A successful claim relabels the row 已领; unlike the other requests here, the claim body
        // is JSON holding giftName and classifyGameId.
        waitFor("the claim", () -> "已领".equals(text(gifts.getChildAt(0), R.id.tv_get_gift)));
        String sent = requests("receiveGift").get(0);
        assertTrue(sent, sent.contains("\"giftName\":\"新手礼包\"") && sent.contains("\"classifyGameId\":88"));
    }

    @Test
    public void claimingAGiftSignedOutAsksToSignIn() throws Exception {
        serveDetail(0, 0);
        serve("getGameGiftList", "{'code':0,'dataList':[{'name':'新手礼包','number':5,'status':1}]}");
        open(88);
        RecyclerView gifts = activity.findViewById(R.id.rv_gift);
        waitFor("the gift", () -> gifts.getChildCount() >= 1);

        click(gifts.getChildAt(0).findViewById(R.id.tv_get_gift));

        // Signed out, the claim only shows a toast asking to sign in and sends nothing.
        assertTrue(toasts().toString(), toasts().contains("请先登录"));
        assertNotRequested("receiveGift");
    }
}
