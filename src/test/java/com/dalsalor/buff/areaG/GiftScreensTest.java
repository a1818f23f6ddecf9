package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.dalsalor.buff.mvp.ui.dialog.GameSubAccountDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A game's gift page, a gift's detail and claim, and the user's own gifts. */
@RunWith(RobolectricTestRunner.class)
public class GiftScreensTest extends StandInScreens {

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String claimText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_get_gift)).getText().toString();
    }

    /** The list of the sub-account picker, once it shows. */
    private static RecyclerView subAccountPicker() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GameSubAccountDialog);
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    @Test
    public void gamesGiftPageListsTheGiftsAndClaimsAVipOne() throws Exception {
        signIn();
        serve("getGameGiftList", "{'code':0,'dataList':[{'name':'VIP礼包','isvipGift':1,'number':9,'status':1},"
                + "{'name':'新手礼包','number':9,'status':0}]}");
        serve("receiveGift", "{'code':0,'getGiftVo':{}}");
        Activity page = open(NewInfoGifActActivity.class, new Intent().putExtra("gameId", 88).putExtra("gameName", "剑侠"));
        assertEquals("剑侠 · 礼包", text(page, R.id.tv_title_name));
        RecyclerView gifts = page.findViewById(R.id.rv_gift);
        waitFor(() -> gifts.getChildCount() >= 2);
        serve("getGameGiftList", "{'code':0,'dataList':[]}");
        assertTrue(requests("getGameGiftList").get(0).contains("\"classifyGameId\":88"));
        assertEquals("领取", claimText(gifts, 0));
        assertEquals("已领", claimText(gifts, 1));

        gifts.getChildAt(0).findViewById(R.id.tv_get_gift).performClick();

        waitFor(() -> "已领".equals(claimText(gifts, 0)));
        String sent = requests("receiveGift").get(0);
        assertTrue(sent, sent.contains("\"giftName\":\"VIP礼包\"") && sent.contains("\"isVip\":1"));
    }

    @Test
    public void giftDetailClaimsTheGiftForTheChosenSubAccount() throws Exception {
        signIn();
        serve("getGiftDetail", "{'code':0,'giftDetailVo':{'id':5,'classifygameid':88,'name':'首充礼包'}}");
        serve("getGameSubAccountList", "{'code':0,'dataList':[{'fanAccount':'fan01','gameId':'301','gameName':'剑侠','status':2}]}");
        serve("receiveGift", "{'code':0,'getGiftVo':{}}");
        Activity page = open(GiftDetailActivity.class, new Intent().putExtra("giftId", 5));
        waitFor(() -> "首充礼包".equals(text(page, R.id.tv_gift_name)));
        assertTrue(requests("getGiftDetail").get(0).contains("giftId=5"));

        page.findViewById(R.id.btn_get_gift).performClick();
        RecyclerView accounts = subAccountPicker();
        waitFor(() -> accounts.getChildCount() == 1);
        assertTrue(requests("getGameSubAccountList").get(0).contains("classifyGameId=88"));
        accounts.getChildAt(0).findViewById(R.id.tv_status).performClick();

        waitFor(() -> "已领取".equals(text(page, R.id.btn_get_gift)));
        String sent = requests("receiveGift").get(0);
        assertTrue(sent, sent.contains("\"giftId\":5") && sent.contains("\"fanAccount\":\"fan01\"") && sent.contains("\"gameId\":\"301\""));
    }

    @Test
    public void aRefusedClaimShowsTheServersReason() throws Exception {
        signIn();
        serve("getGiftDetail", "{'code':0,'giftDetailVo':{'id':5,'classifygameid':88,'name':'首充礼包'}}");
        serve("getGameSubAccountList", "{'code':0,'dataList':[{'fanAccount':'fan01','gameId':'301','status':2}]}");
        serve("receiveGift", "{'code':3,'message':'礼包已领完'}");
        Activity page = open(GiftDetailActivity.class, new Intent().putExtra("giftId", 5));
        waitFor(() -> "首充礼包".equals(text(page, R.id.tv_gift_name)));
        page.findViewById(R.id.btn_get_gift).performClick();
        RecyclerView accounts = subAccountPicker();
        waitFor(() -> accounts.getChildCount() == 1);

        accounts.getChildAt(0).findViewById(R.id.tv_status).performClick();

        waitFor(() -> "礼包已领完".equals(toast()));
        assertEquals("领取", text(page, R.id.btn_get_gift));
    }

    @Test
    public void myGiftsShowTheServersAnswer() throws Exception {
        signIn();
        serve("getMyGiftList", "{'code':0,'message':'共2个礼包'}");
        Activity page = open(MyGiftActivity.class, new Intent());

        waitFor(() -> "共2个礼包".equals(text(page, R.id.tv_my_gift_state)));
        String sent = requests("getMyGiftList").get(0);
        assertTrue(sent, sent.contains("pageIndex=1") && sent.contains("userId=42"));
    }

    @Test
    public void myGiftsThatCannotLoadSayThereAreNone() throws Exception {
        Activity page = open(MyGiftActivity.class, new Intent());

        waitFor(() -> "网络异常".equals(toast()));
        assertEquals("暂无礼包", text(page, R.id.tv_my_gift_state));
    }

    @Test
    public void myGiftDetailShowsTheServersAnswer() throws Exception {
        signIn();
        serve("getMyGiftDetail", "{'code':0,'message':'兑换码 ABC123'}");
        Activity page = open(MyGiftDetailActivity.class, new Intent().putExtra("giftId", 9));

        waitFor(() -> "兑换码 ABC123".equals(text(page, R.id.tv_my_gift_detail)));
        assertTrue(requests("getMyGiftDetail").get(0).contains("giftId=9"));
    }
}
