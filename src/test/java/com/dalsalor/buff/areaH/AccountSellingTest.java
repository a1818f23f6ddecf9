/*
 * Screen tests for putting an account on sale, the sale's detail page, and the two game pickers
 * that return a classifyGameId. setUp signs in before each test. startSaleAndPickAccount walks the
 * sale page through its required order: rules dialog, phone check, code, account picker, spending
 * and title. The sale tests then vary only the price and the reply to sellAccount. Sales and
 * status changes are read as JSON bodies, and the picker lists are read as the strings their
 * adapters hold.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Putting an account on sale, the sale's detail, and picking the game of a sale or of a role. */
public class AccountSellingTest extends ScreenCase {

    @Before
    public void setUp() {
        // Each test here runs signed in.
        signIn();
    }

    /** Starts the sale page, checks the phone, gets its game accounts and picks the first one. */
    private AccountSellActivity startSaleAndPickAccount(Intent intent) throws Exception {
        // A code-0 trade-popup check together with the explain text leads to the rules dialog
        // awaited below.
        serve("checkRoleTradePopup", "{\"code\":0}");
        answer("getRoleTradeExplain", 0, "卖号须知", "");
        answer("checkSellPhone", 0, "", "");
        serve("getFanInfo", "{\"code\":0,\"memberList\":[{\"userName\":\"fan01\"}]}");
        answer("getConsumeNum", 0, "累计消费100元", "");
        // classifyGameId 3 is later sent as classifygameid, and pfgameId 9 as pfgameid.
        AccountSellActivity activity = start(AccountSellActivity.class,
                intent.putExtra("classifyGameId", 3).putExtra("pfgameId", 9));
        waitFor("the trade rules", () -> ShadowDialog.getLatestDialog() != null);
        type(activity, R.id.et_phone, "13800000000");
        click(activity, R.id.tv_check_phone);
        assertEquals("13800000000", params(awaitRequest("checkSellPhone", 1)).get("phone"));
        // The code typed here is what getFanInfo sends, together with the game id.
        type(activity, R.id.et_code, "2468");
        click(activity, R.id.tv_get_account);
        Map<String, String> fan = params(awaitRequest("getFanInfo", 1));
        assertEquals("2468", fan.get("code"));
        assertEquals("3", fan.get("classifygameid"));
        // The fetched game accounts show in a popup, and picking row 0 fills tv_account with
        // fan01.
        waitFor("the account picker", () -> popup() != null && popup().isShowing());
        clickRow(popup().getContentView().findViewById(R.id.rv_list), 0);
        assertEquals("fan01", text(activity, R.id.tv_account));
        // Picking an account asks for its spending with the account as gameUserId.
        Map<String, String> consume = params(awaitRequest("getConsumeNum", 1));
        assertEquals("fan01", consume.get("gameUserId"));
        assertEquals("9", consume.get("pfgameid"));
        waitFor("the spending", () -> "累计消费100元".equals(text(activity, R.id.tv_consume)));
        type(activity, R.id.et_title, "满级号");
        return activity;
    }

    @Test
    public void sellingAnAccountSendsTheSaleOfThePickedGameAccount() throws Exception {
        answer("sellAccount", 0, "", "");
        AccountSellActivity activity = startSaleAndPickAccount(new Intent());
        assertEquals("卖号须知", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        // Submitting without a price only toasts. The check below of one sale request shows this
        // click sent nothing.
        click(activity, R.id.tv_submit);
        assertEquals("请输入正确的出售价格", toast());
        type(activity, R.id.et_price, "88");
        click(activity, R.id.tv_submit);

        JsonObject sale = body(awaitRequest("sellAccount", 1));
        assertEquals(1, requests("sellAccount").size());
        assertEquals(3, sale.get("classifygameid").getAsInt());
        assertEquals("满级号", sale.get("saletradetitle").getAsString());
        assertEquals("13800000000", sale.get("salephone").getAsString());
        assertEquals("fan01", sale.get("saleaccount").getAsString());
        // The price "88" goes as the number 88.0.
        assertEquals(88.0, sale.get("salemoney").getAsDouble(), 0);
        // A sale without a picture goes as imgType 2, and a new sale has no id.
        assertEquals(2, sale.get("imgType").getAsInt());
        assertFalse(sale.has("id"));
        // A successful sale closes the page with RESULT_OK.
        waitFor("the page to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEditedSaleCarriesItsIdAndARefusalLetsItBeSentAgain() throws Exception {
        // Code 6 refuses the sale with the message 价格过低.
        serve("sellAccount", "{\"code\":6,\"message\":\"价格过低\"}");
        AccountSellActivity activity = startSaleAndPickAccount(new Intent().putExtra("id", 77));
        type(activity, R.id.et_price, "1");

        click(activity, R.id.tv_submit);
        // The submit button is disabled while the sale is being sent.
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());

        assertEquals(77, body(awaitRequest("sellAccount", 1)).get("id").getAsInt());
        waitForToast("价格过低");
        // After the refusal the button is enabled again and the page stays open.
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        assertFalse(activity.isFinishing());

        // Sent again with a picture picked in the gallery: it is uploaded and its id goes with the sale.
        answer("uploadSellImage", 0, "ok", "\"dataList\":[55]");
        pickPicture(activity, activity.findViewById(R.id.iv_upload), "uploadSellImage");
        // Reads the private list imageIds, which holds the uploaded picture ids once the upload is
        // answered.
        waitFor("the picture's id", () -> !((List<?>) ReflectionHelpers.getField(activity, "imageIds")).isEmpty());
        click(activity, R.id.tv_submit);
        JsonObject again = body(awaitRequest("sellAccount", 2));
        // With a picture the sale goes as imgType 1, carrying the ids from the upload reply in
        // imgIdList.
        assertEquals(1, again.get("imgType").getAsInt());
        assertEquals("[55]", again.get("imgIdList").toString());
    }

    @Test
    public void aSaleThatFailsToSendCanBeSentAgain() throws Exception {
        // No sellAccount reply is served in this test; the send is expected to end in the 操作失败
        // toast.
        AccountSellActivity activity = startSaleAndPickAccount(new Intent());
        type(activity, R.id.et_price, "88");

        click(activity, R.id.tv_submit);
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        awaitRequest("sellAccount", 1);
        waitForToast("操作失败");

        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        // After the failure the status text is left empty and submitting is possible again.
        assertEquals("", text(activity, R.id.tv_status));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sellRecordDetailTakesTheSaleOffAndChangesItsPrice() throws Exception {
        answer("getSellRecordDetail", 0, "在售中", "");
        answer("updateAccountSellStatus", 0, "", "");
        answer("updateSellPrice", 0, "", "");
        SellRecordDetailActivity activity = start(SellRecordDetailActivity.class, new Intent().putExtra("id", 40));
        waitFor("the sale", () -> "在售中".equals(text(activity, R.id.tv_detail)));

        click(activity, R.id.tv_off_sale);
        // Taking the sale off sends id 40 with status 2 in a JSON body, then the detail is
        // reloaded.
        JsonObject status = body(awaitRequest("updateAccountSellStatus", 1));
        assertEquals(40, status.get("id").getAsInt());
        assertEquals(2, status.get("status").getAsInt());
        awaitRequest("getSellRecordDetail", 2);

        // Without a price the change only toasts; one price request in all is checked below.
        click(activity, R.id.tv_update_price);
        assertEquals("请输入正确的价格", toast());
        type(activity, R.id.et_price, "120");
        click(activity, R.id.tv_update_price);

        assertEquals(120.0, body(awaitRequest("updateSellPrice", 1)).get("salemoney").getAsDouble(), 0);
        assertEquals(1, requests("updateSellPrice").size());
        waitForToast("价格已修改");
        // The changed price sets RESULT_OK for the page that opened the detail.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Reads the adapter's items as strings, each already formatted as letter, two spaces, name.
     */
    private static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static void pick(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_list);
        // Clicks by position with no view; the id passed is the position.
        list.performItemClick(null, position, position);
    }

    @Test
    public void selectGameListsTheGamesByLetterSearchesAndHandsBackThePick() throws Exception {
        // The letters are B, #, empty, @ and A. The expected order is "@  e", "A  f", "B  b", "#
        // c", "#  d": @ comes first, letters in order, and # last. An empty letter shows as #, and
        // c stays before d as served.
        ok("getSelectGameList", "'dataList':[{'letter':'B','pfgamename':'b'},{'letter':'#','pfgamename':'c'},"
                + "{'letter':'','pfgamename':'d'},{'letter':'@','pfgamename':'e'},{'letter':'A','pfgamename':'f'}]");
        ok("searchSelectGameList", "'dataList':[{'letter':'X','classifygameId':3,'pfgamename':'仙侠'}]");
        SelectGameActivity activity = start(SelectGameActivity.class, new Intent());
        waitFor("the games", () -> rows(activity).size() == 5);
        assertEquals(Arrays.asList("@  e", "A  f", "B  b", "#  c", "#  d"), rows(activity));

        type(activity, R.id.et_search, "仙");
        click(activity, R.id.tv_search);
        // The search sends the typed text as searchKey.
        assertEquals("仙", params(awaitRequest("searchSelectGameList", 1)).get("searchKey"));
        waitFor("the found game", () -> rows(activity).equals(Arrays.asList("X  仙侠")));

        pick(activity, 0);
        assertTrue(activity.isFinishing());
        // Picking a row finishes the page with its classifyGameId as the result.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("classifyGameId", 0));
    }

    @Test
    public void selectRoleGameListsTheGamesOfThePickedTag() throws Exception {
        // Two tags, with 热门 marked as selected by isSelect 1.
        serve("getRoleGameTags", "{\"code\":0,\"dataList\":[{\"tagName\":\"热门\",\"isSelect\":1},"
                + "{\"tagName\":\"新游\",\"isSelect\":0}]}");
        ok("getSelectRoleGameList", "'dataList':[{'letter':'C','classifygameId':6,'classifygameName':'c'},"
                + "{'letter':'@','classifygameId':5,'classifygameName':'a'}]");
        SelectRoleGameActivity activity = start(SelectRoleGameActivity.class, new Intent());
        LinearLayout tags = activity.findViewById(R.id.ll_tags);
        waitFor("the tags", () -> tags.getChildCount() == 2);
        // The server's selected tag asks again for its games.
        assertEquals("热门", params(awaitRequest("getSelectRoleGameList", 2)).get("tagName"));

        click(tags.getChildAt(1));
        // Tapping the second tag asks for its games by tagName as the third request.
        assertEquals("新游", params(awaitRequest("getSelectRoleGameList", 3)).get("tagName"));
        // The same sorting puts @ before C, so row 1 is game 6.
        waitFor("the games", () -> rows(activity).equals(Arrays.asList("@  a", "C  c")));

        pick(activity, 1);
        assertEquals(6, shadowOf(activity).getResultIntent().getIntExtra("classifyGameId", 0));
    }
}
