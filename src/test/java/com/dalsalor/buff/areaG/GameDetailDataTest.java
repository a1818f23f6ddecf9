/*
 * Serves one request per test, opens the screen that makes it, and checks how the answer's items
 * are shown and which screen a tapped row starts with which extras. The game detail tabs are
 * reached through GameInfoActivity opened with gameId 88; the open-server, gift and rebate screens
 * are started directly, and the gift and rebate ones sign in first because they list the user's
 * own items.
 */
package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.NewOpenSerActActivity;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;

import java.util.Arrays;

import org.junit.Test;

/** The served items on the game detail tabs, the open-server page, my gifts and my rebates. */
public class GameDetailDataTest extends ScreenCase {

    private GameInfoActivity openGame() {
        return start(GameInfoActivity.class, new Intent().putExtra("gameId", 88));
    }

    @Test
    public void vipTabShowsThePriceOfEachLevel() throws Exception {
        // Discounts are shown in tenths: 0.8 becomes 8折 and 0.85 becomes 8.5折, first charge before
        // refill, one level per line.
        ok("getGameVipInfo", "'data':{'vipList':[{'name':'VIP1','fristDiscount':'0.8','refillDiscont':'0.9'},"
                + "{'name':'VIP2','fristDiscount':'0.7','refillDiscont':'0.85'}]}");
        GameInfoActivity activity = openGame();

        waitForText(activity, R.id.tv_vip_state, "VIP1：首充8折 续充9折\nVIP2：首充7折 续充8.5折");
    }

    @Test
    public void roleTradeTabListsTheAccountsOnSaleAndOpensOne() throws Exception {
        // totalPages 1 leaves no further page; each row shows its title, and its zone after the 区服
        // prefix.
        ok("getAccountTransactionList", "'dataPage':{'totalPages':1,'result':["
                + "{'id':31,'pfgamename':'剑侠','saletradetitle':'满级号','accountzone':'一区','salemoney':300},"
                + "{'id':32,'pfgamename':'剑侠','saletradetitle':'新手号','accountzone':'二区','salemoney':20}]}");
        GameInfoActivity activity = openGame();
        RecyclerView list = activity.findViewById(R.id.rv_account);
        waitFor("two accounts", () -> rows(list) == 2);
        assertEquals("满级号", text(row(list, 0), R.id.tv_title));
        assertEquals("区服 二区", text(row(list, 1), R.id.tv_server));

        clickRow(list, 1);

        // Tapping row 1 opens the purchase screen with that row's id 32.
        assertEquals(32, started(activity, BuyAccountActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void detailTabShowsTheScreenshotsAndHtmlAndOpensAScreenshot() throws Exception {
        // imgList feeds the screenshot list and htmlList the html list, one row per string.
        ok("getNewGameDetail", "'data':{'name':'剑侠','imgList':['http://localhost/a.png','http://localhost/b.png'],"
                + "'htmlList':['<p>玩法</p>','<p>福利</p>']}");
        GameInfoActivity activity = openGame();
        RecyclerView screens = activity.findViewById(R.id.rv_info_screen);
        waitFor("the screenshots", () -> screens.getAdapter() != null && rows(screens) == 2);
        RecyclerView html = activity.findViewById(R.id.rv_info_html);
        assertEquals(2, rows(html));
        // The row's webView holder is a ViewGroup whose first child is the WebView loaded with
        // that row's html.
        WebView block = (WebView) ((ViewGroup) row(html, 1).findViewById(R.id.webView)).getChildAt(0);
        assertTrue(shadowOf(block).getLastLoadDataWithBaseURL().data.contains("<p>福利</p>"));

        clickRow(screens, 1);

        // Tapping row 1 passes code 1 and the whole url list in served order, not only the tapped
        // image.
        Intent big = started(activity, ViewBigImageActivity.class);
        assertEquals(1, big.getIntExtra("code", -1));
        assertEquals(Arrays.asList("http://localhost/a.png", "http://localhost/b.png"), big.getStringArrayListExtra("imageuri"));
    }

    @Test
    public void openServerPageListsTheServers() throws Exception {
        ok("getGameOpenService", "'dataList':[{'serverName':'一区','openTime':1700000000},{'serverName':'二区','openTime':1700003600}]");
        Activity page = start(NewOpenSerActActivity.class, new Intent().putExtra("gameId", 88));

        // The servers are written one per line in a single text view, in served order; their
        // openTime values are not checked.
        waitFor("both servers", () -> text(page, R.id.tv_open_service).matches("(?s).*一区\n.*二区"));
        // The gameId extra 88 is sent as classifyGameId.
        assertEquals("88", request("getGameOpenService").get("classifyGameId"));
    }

    @Test
    public void myGiftsListTheGiftsAndOpenOne() throws Exception {
        signIn();
        ok("getMyGiftList", "'dataPage':{'result':[{'id':5,'name':'新手礼包','gameName':'剑侠','giftCode':'A1'},"
                + "{'id':9,'name':'至尊礼包','gameName':'仙侠','giftCode':'B2'}]}");
        MyGiftActivity page = start(MyGiftActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_my_gift);
        waitFor("two gifts", () -> rows(list) == 2);
        // The content line joins the game name and the code with two spaces and 兑换码：.
        assertEquals("剑侠  兑换码：A1", text(row(list, 0), R.id.tv_row_content));
        assertEquals("至尊礼包", text(row(list, 1), R.id.tv_row_title));

        clickRow(list, 1);

        // The detail opens by the tapped row's gift id 9.
        assertEquals(9, started(page, MyGiftDetailActivity.class).getIntExtra("giftId", 0));
    }

    @Test
    public void myGiftDetailShowsTheGift() throws Exception {
        signIn();
        ok("getMyGiftDetail", "'giftDetailVo':{'name':'新手礼包','gameName':'剑侠','content':'金币x100','giftCode':'A1'}");
        Activity page = start(MyGiftDetailActivity.class, new Intent().putExtra("giftId", 5));

        // The detail stacks name, game, content and the prefixed code on four lines; the giftId
        // extra 5 is sent as giftId.
        waitForText(page, R.id.tv_my_gift_detail, "新手礼包\n剑侠\n金币x100\n兑换码：A1");
        assertEquals("5", request("getMyGiftDetail").get("giftId"));
    }

    @Test
    public void myRebatesListTheApplicationsPageByPageAndOpenOne() throws Exception {
        signIn();
        // Every page answers the same two rows, so one tap on the more button doubles the list to
        // four and the second request asks for page 2.
        ok("getUserRebate", "'dataPage':{'result':[{'title':'首充返利','gameName':'剑侠','applyResultId':11,'classifyGameId':88},"
                + "{'title':'累充返利','gameName':'仙侠','applyResultId':12,'classifyGameId':89}]}");
        UserRebateActivity page = start(UserRebateActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_user_rebate);
        waitFor("two rebates", () -> rows(list) == 2);
        assertEquals("累充返利", text(row(list, 1), R.id.tv_title));
        click(page, R.id.btn_user_rebate_more);
        waitFor("the next page", () -> rows(list) == 4);
        assertEquals("2", params(requests("getUserRebate").get(1)).get("page"));

        clickRow(list, 1);

        // Row 1 opens its result with applyResultId 12 as id and classifyGameId 89.
        Intent intent = started(page, JoinRebateInfoActivity.class);
        assertEquals(12, intent.getIntExtra("id", 0));
        assertEquals(89, intent.getIntExtra("classifygameId", 0));
    }
}
