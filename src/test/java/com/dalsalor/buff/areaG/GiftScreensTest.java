/*
 * Screen tests for a game's gift list, a single gift's detail and claim, and the user's own gift
 * page. Replies are queued with serve before each page starts. Claims made from the detail page go
 * through a sub-account picker dialog, which subAccountPicker waits for. A refused claim, and a
 * gift page whose load fails, are checked by the toast and the text left on screen.
 */
package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.dalsalor.buff.mvp.ui.dialog.GameSubAccountDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A game's gift page, a gift's detail and claim, and the user's own gifts. */
public class GiftScreensTest extends ScreenCase {

    /**
     * Text of the claim button in the given row of the gift list.
     */
    private static String claimText(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.tv_get_gift);
    }

    /** The list of the sub-account picker, once it shows. */
    private static RecyclerView subAccountPicker() {
        // Waits until the newest dialog is the sub-account picker, then returns that dialog's
        // list.
        waitFor("the sub-account picker", () -> ShadowDialog.getLatestDialog() instanceof GameSubAccountDialog);
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    @Test
    public void gamesGiftPageListsTheGiftsAndClaimsAVipOne() throws Exception {
        signIn();
        // The VIP gift has status 1 and shows 领取; the beginner gift has status 0 and shows 已领.
        serve("getGameGiftList", "{'code':0,'dataList':[{'name':'VIP礼包','isvipGift':1,'number':9,'status':1},"
                + "{'name':'新手礼包','number':9,'status':0}]}");
        serve("receiveGift", "{'code':0,'getGiftVo':{}}");
        // The title joins gameName and " · 礼包", so 剑侠 gives "剑侠 · 礼包".
        Activity page = start(NewInfoGifActActivity.class, new Intent().putExtra("gameId", 88).putExtra("gameName", "剑侠"));
        assertEquals("剑侠 · 礼包", text(page, R.id.tv_title_name));
        RecyclerView gifts = page.findViewById(R.id.rv_gift);
        waitFor("the gifts", () -> gifts.getChildCount() >= 2);
        // Later list requests get an empty list, so the two rows already shown are the ones
        // checked.
        serve("getGameGiftList", "{'code':0,'dataList':[]}");
        // The game id goes in a JSON body here, written "classifyGameId":88, not as a form field.
        assertTrue(requests("getGameGiftList").get(0).contains("\"classifyGameId\":88"));
        assertEquals("领取", claimText(gifts, 0));
        assertEquals("已领", claimText(gifts, 1));

        click(gifts.getChildAt(0).findViewById(R.id.tv_get_gift));

        // A successful claim turns the row's button into 已领.
        waitFor("the claim", () -> "已领".equals(claimText(gifts, 0)));
        String sent = requests("receiveGift").get(0);
        // The claim carries the row's name as giftName, and isvipGift 1 as isVip 1.
        assertTrue(sent, sent.contains("\"giftName\":\"VIP礼包\"") && sent.contains("\"isVip\":1"));
    }

    @Test
    public void giftDetailClaimsTheGiftForTheChosenSubAccount() throws Exception {
        signIn();
        // The detail's classifygameid 88 is what the sub-account request later sends as
        // classifyGameId.
        serve("getGiftDetail", "{'code':0,'giftDetailVo':{'id':5,'classifygameid':88,'name':'首充礼包'}}");
        serve("getGameSubAccountList", "{'code':0,'dataList':[{'fanAccount':'fan01','gameId':'301','gameName':'剑侠','status':2}]}");
        serve("receiveGift", "{'code':0,'getGiftVo':{}}");
        Activity page = start(GiftDetailActivity.class, new Intent().putExtra("giftId", 5));
        waitForText(page, R.id.tv_gift_name, "首充礼包");
        assertTrue(requests("getGiftDetail").get(0).contains("giftId=5"));

        click(page, R.id.btn_get_gift);
        RecyclerView accounts = subAccountPicker();
        waitFor("the sub-account", () -> accounts.getChildCount() == 1);
        assertTrue(requests("getGameSubAccountList").get(0).contains("classifyGameId=88"));
        // Tapping the account row's tv_status picks that sub-account and sends the claim.
        click(accounts.getChildAt(0).findViewById(R.id.tv_status));

        waitForText(page, R.id.btn_get_gift, "已领取");
        String sent = requests("receiveGift").get(0);
        // The gameId sent is the sub-account's "301", not the detail's game 88.
        assertTrue(sent, sent.contains("\"giftId\":5") && sent.contains("\"fanAccount\":\"fan01\"") && sent.contains("\"gameId\":\"301\""));
    }

    @Test
    public void aRefusedClaimShowsTheServersReason() throws Exception {
        signIn();
        serve("getGiftDetail", "{'code':0,'giftDetailVo':{'id':5,'classifygameid':88,'name':'首充礼包'}}");
        serve("getGameSubAccountList", "{'code':0,'dataList':[{'fanAccount':'fan01','gameId':'301','status':2}]}");
        // Code 3 is a refusal; its message is what the toast must show.
        serve("receiveGift", "{'code':3,'message':'礼包已领完'}");
        Activity page = start(GiftDetailActivity.class, new Intent().putExtra("giftId", 5));
        waitForText(page, R.id.tv_gift_name, "首充礼包");
        click(page, R.id.btn_get_gift);
        RecyclerView accounts = subAccountPicker();
        waitFor("the sub-account", () -> accounts.getChildCount() == 1);

        click(accounts.getChildAt(0).findViewById(R.id.tv_status));

        waitForToast("礼包已领完");
        // After the refusal the button keeps its 领取 text.
        assertEquals("领取", text(page, R.id.btn_get_gift));
    }

    @Test
    public void myGiftsThatCannotLoadSayThereAreNone() throws Exception {
        // No reply is served in this test. The page is expected to report 网络异常 and fall back to
        // its empty-state text.
        Activity page = start(MyGiftActivity.class, new Intent());

        waitForToast("网络异常");
        assertEquals("暂无礼包", text(page, R.id.tv_my_gift_state));
    }

}
