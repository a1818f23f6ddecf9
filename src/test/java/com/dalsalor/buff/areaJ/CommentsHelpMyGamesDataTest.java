/*
 * Checks the user's comment tabs, commenting with a picture, the common questions and their
 * answers, the service contact, and the two my-games lists including their paging. Lists inside
 * fragments are found by walking the fragment tree with list, and rows are read or tapped once
 * bound. Picture comments go through pickCommentPicture, whose uploaded id 77 later shows up as
 * imgIdList "[77]" in the sent comment. The paging test serves full ten-row first pages, then
 * switches the answers to the two-row GAMES page and drags the screen until page 2 is asked for.
 */
package com.dalsalor.buff.areaJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.ComQueActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.ServiceActivity;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;
import com.dalsalor.buff.mvp.ui.activity.WebQueActivity;
import com.dalsalor.buff.mvp.ui.fragment.MyGameRechargeFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyGameReserveFragment;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The user's comments, the common questions and an answer, the service contact and my games. */
public class CommentsHelpMyGamesDataTest extends ScreenCase {

    /**
     * Two games with ids 31 and 32, used both as a short page and as a whole list; the second
     * row's name is 仙侠.
     */
    private static final String GAMES = "'dataPage':{'result':[{'classifygameId':31,'gamename':'剑侠','shortdesc':'武侠'},"
            + "{'classifygameId':32,'gamename':'仙侠','shortdesc':'回合'}]}";

    /** The list with this id in the first fragment of the type among these fragments or their children. */
    private static RecyclerView list(List<Fragment> fragments, Class<? extends Fragment> type, int id) {
        // Searches depth first: a fragment of the given type wins before its children are
        // searched, the first match in list order is returned, and null means none was found.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                // The id is looked up only inside the matched fragment's view, so lists that share
                // an id in other fragments are not confused.
                return fragment.getView().findViewById(id);
            }
            // Fragments nested in a fragment are searched before moving on to its next sibling.
            RecyclerView inChild = list(fragment.getChildFragmentManager().getFragments(), type, id);
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int id) {
        // Starts from the activity's top-level fragments.
        return list(activity.getSupportFragmentManager().getFragments(), type, id);
    }

    /**
     * Taps a comment box's picture control: the gallery starts for a result (from the host, for the
     * fragment); the picked file handed back is uploaded, and its id (77) kept once the upload answers.
     */
    private void pickCommentPicture(Activity host, View control) throws Exception {
        // The upload answer's dataList holds the single id 77 that the sent comment must carry.
        ok("uploadCommentImage", "'dataList':[77]");
        pickPicture(host, control, "uploadCommentImage");
        // Waiting for the toast means the upload has answered before the caller sends.
        waitForToast("图片已上传");
    }

    @Test
    public void userCommentsListBothTabsOpenTheTopicAndAnswerAReply() throws Exception {
        signIn();
        // Published comments carry the string topic ids 8 and 9.
        ok("getMyComments", "'dataPage':{'result':[{'topicId':'8','title':'暑期专题','content':'好玩'},"
                + "{'topicId':'9','title':'开服专题','content':'不错'}]}");
        // Replies carry their own ids 51 and 52 as well as the topic ids 10 and 11.
        ok("getReplyComments", "'dataPage':{'result':[{'id':51,'topicId':'10','nickname':'小明','content':'同意'},"
                + "{'id':52,'topicId':'11','nickname':'小红','content':'谢谢'}]}");
        ok("replyComment", "");
        UserCommentActivity page = start(UserCommentActivity.class);
        // Both tabs use the id rv_comment, so each list is found by the fragment type that holds
        // it.
        RecyclerView published = list(page, PublishCommentFragment.class, R.id.rv_comment);
        RecyclerView replies = list(page, ReplyCommentFragment.class, R.id.rv_comment);
        waitFor("both lists", () -> rows(published) == 2 && rows(replies) == 2);
        // A published row's title is the topic title, while a reply's title is the replier's
        // nickname.
        assertEquals("开服专题", text(row(published, 1), R.id.tv_row_title));
        assertEquals("小明", text(row(replies, 0), R.id.tv_row_title));
        assertEquals("谢谢", text(row(replies, 1), R.id.tv_row_content));

        clickRow(published, 1);
        // A published comment opens its topic, passing topicId as the string extra id.
        assertEquals("9", started(page, InfoTopicActivity.class).getStringExtra("id"));
        clickRow(replies, 0);
        // A reply opens the topic it was made on, which is 10 for row 0.
        assertEquals("10", started(page, InfoTopicActivity.class).getStringExtra("id"));

        // A tap on a reply's text opens the box to reply to it.
        click(row(replies, 1).findViewById(R.id.tv_row_content));
        // The input box sits beside the list in the tab's layout, so it is looked up from the
        // list's parent.
        View tab = (View) replies.getParent();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_comment_input).getVisibility());
        pickCommentPicture(page, tab.findViewById(R.id.iv_comment_picture));
        ((TextView) tab.findViewById(R.id.et_comment_content)).setText("不客气");
        click(tab.findViewById(R.id.tv_comment_send));
        Map<String, String> reply = request("replyComment");
        // The reply goes to comment 52, the tapped row's own id, not to its topic.
        assertEquals("52", reply.get("commentId"));
        assertEquals("不客气", reply.get("content"));
        assertEquals("[77]", reply.get("imgIdList"));
    }

    @Test
    public void aCommentPublishedOnATopicCarriesItsPicture() throws Exception {
        signIn();
        ok("publishTopicComment", "");
        // A bare FragmentActivity hosts the fragment alone, and commitNow makes its view exist
        // before the picture control is looked up.
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PublishCommentFragment.newInstance("8")).commitNow();
        pickCommentPicture(host, host.findViewById(R.id.iv_comment_picture));
        type(host, R.id.et_comment_content, "好图");
        click(host, R.id.tv_comment_send);
        Map<String, String> comment = request("publishTopicComment");
        // The topic id given to newInstance is sent as topicId.
        assertEquals("8", comment.get("topicId"));
        assertEquals("[77]", comment.get("imgIdList"));
    }

    @Test
    public void commonQuestionsOpenTheirAnswers() throws Exception {
        // Question ids are numbers here and are passed to the answer screen as int extras.
        ok("getCommonQuestion", "'dataList':[{'id':338,'title':'充值说明'},{'id':349,'title':'什么是折扣平台?'}]");
        ComQueActivity page = start(ComQueActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_com_que);
        waitFor("two questions", () -> rows(list) == 2);
        assertEquals("充值说明", text(row(list, 0), R.id.tv_row_title));

        clickRow(list, 1);

        Intent answer = started(page, WebQueActivity.class);
        // Row 1 passes its id 349 and its title.
        assertEquals(349, answer.getIntExtra("id", 0));
        assertEquals("什么是折扣平台?", answer.getStringExtra("title"));
    }

    @Test
    public void anAnswerOpenedByIdShowsItsContent() throws Exception {
        ok("commonProblem", "'data':{'content':'<p>折扣平台是……</p>'}");
        Activity page = start(WebQueActivity.class, new Intent().putExtra("title", "什么是折扣平台?").putExtra("id", 349));
        WebView web = page.findViewById(R.id.webView);

        // The content is loaded into the WebView as data with a base URL, so the test reads the
        // last such load rather than a URL.
        waitFor("the answer", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>折扣平台是……</p>"));
        // The int id goes out as the string "349".
        assertEquals("349", request("commonProblem").get("id"));
    }

    @Test
    public void serviceShowsTheUsersContact() throws Exception {
        signIn();
        ok("getUserService", "'data':{'name':'小芳','qq':'10001','wechat':'buff_kf'}");
        Activity page = start(ServiceActivity.class);

        // The name, QQ and WeChat fields are joined on three lines.
        waitForText(page, R.id.tv_service_info, "您的专属客服：小芳\nQQ：10001\n微信：buff_kf");
    }

    /** A page of n games with the ids from first on. */
    private static String games(int n, int first) {
        // For example, games(2, 100) gives a row for id 100 named 游戏100 and one for id 101 named
        // 游戏101, with a comma before every row but the first.
        StringBuilder rows = new StringBuilder();
        for (int id = first; id < first + n; id++) {
            rows.append(id > first ? "," : "").append("{'classifygameId':").append(id).append(",'gamename':'游戏").append(id).append("'}");
        }
        return "'dataPage':{'result':[" + rows + "]}";
    }

    /** Drags a finger slowly up the middle of the screen, as a user scrolls what is there towards its end. */
    private static void dragUp(View screen) {
        // Starts at 70% of the height and moves up 4% per step over ten steps 50 ms apart, ending
        // at 30%, with the up event at 800 ms.
        float x = screen.getWidth() / 2f;
        float y = screen.getHeight() * 0.7f;
        long time = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * i, MotionEvent.ACTION_MOVE, x, y - screen.getHeight() * 0.04f * i, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 800, MotionEvent.ACTION_UP, x, y - screen.getHeight() * 0.4f, 0));
        // Idles after the gesture so that whatever it sets off has run before the caller checks.
        idle();
    }

    /**
     * Shows the list's tab and drags the list to its end as a user does: page 2 is asked for then,
     * and its two rows are shown after the ten.
     */
    private void scrollToAShortPage(MainActivity main, int tab, RecyclerView list, String path) {
        ((ViewPager) main.findViewById(R.id.vp_my_game)).setCurrentItem(tab, false);
        // Four drags take the ten-row page past its end; the next page answers with GAMES, giving
        // 10 + 2 = 12 rows.
        for (int i = 0; i < 4; i++) {
            dragUp(main.getWindow().getDecorView());
        }
        waitFor("a short page added", () -> rows(list) == 12);
        assertTrue(requested(path, "page=2"));
        // One more drag brings the added rows into view; position 11 is the second GAMES row, 仙侠.
        dragUp(main.getWindow().getDecorView());
        waitFor("the added rows", () -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("仙侠", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.tv_row_title));
    }

    /** On a phone whose screen a page of either list does not fill. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void myGamesLoadTheNextPageAtTheEndOfAFullPage() throws Exception {
        signIn();
        // Ten rows make a full page: the recharged ids run from 100 to 109 and the reserved ids
        // from 200 to 209.
        ok("getMyGameList", games(10, 100));
        ok("getMyReserveGameList", games(10, 200));
        // TabPosition 1 opens the main screen on the tab whose fragments hold the my-games lists.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("TabPosition", 1));
        waitFor("the my-games tabs", () -> list(main, MyGameReserveFragment.class, R.id.rv_my_game_list) != null);
        RecyclerView recharged = list(main, MyGameRechargeFragment.class, R.id.rv_my_game_list);
        RecyclerView reserved = list(main, MyGameReserveFragment.class, R.id.rv_my_game_list);
        waitFor("full first pages", () -> rows(recharged) == 10 && rows(reserved) == 10);
        // From here any further page is the two-row GAMES, so a page-2 load shows up as 12 rows.
        ok("getMyGameList", GAMES);
        ok("getMyReserveGameList", GAMES);
        settle();
        // Without scrolling, neither list asks for page 2, even though each first page was full.
        assertFalse(requested("getMyGameList", "page=2") || requested("getMyReserveGameList", "page=2"));

        // The recharged list is at pager index 0 and the reserved list at index 2.
        scrollToAShortPage(main, 0, recharged, "getMyGameList");
        scrollToAShortPage(main, 2, reserved, "getMyReserveGameList");
    }

    @Test
    public void myGamesListTheRechargedAndReservedGamesOpenOneAndClaimItsGift() throws Exception {
        signIn();
        ok("getMyGameList", GAMES);
        ok("getMyReserveGameList", "'dataPage':{'result':[{'classifygameId':41,'gamename':'新游','shortdesc':'预约中'},"
                + "{'classifygameId':42,'gamename':'神作','shortdesc':'下周开测'}]}");
        MainActivity main = start(MainActivity.class, new Intent().putExtra("TabPosition", 1));
        waitFor("the my-games tabs", () -> list(main, MyGameReserveFragment.class, R.id.rv_my_game_list) != null);
        RecyclerView recharged = list(main, MyGameRechargeFragment.class, R.id.rv_my_game_list);
        RecyclerView reserved = list(main, MyGameReserveFragment.class, R.id.rv_my_game_list);
        waitFor("both lists", () -> rows(recharged) == 2 && rows(reserved) == 2);
        // A row's title is the game name and its content is the shortdesc.
        assertEquals("仙侠", text(row(recharged, 1), R.id.tv_row_title));
        assertEquals("下周开测", text(row(reserved, 1), R.id.tv_row_content));

        clickRow(recharged, 0);
        // A row opens its game by classifygameId, passed as an int extra.
        assertEquals(31, started(main, GameInfoActivity.class).getIntExtra("gameId", 0));
        clickRow(reserved, 1);
        assertEquals(42, started(main, GameInfoActivity.class).getIntExtra("gameId", 0));

        ok("receiveGift", "");
        // The action on row 1 claims the gift for game 32.
        click(row(recharged, 1).findViewById(R.id.tv_row_action));
        assertEquals("32", request("receiveGift").get("classifyGameId"));
        waitForToast("领取成功");
    }
}
