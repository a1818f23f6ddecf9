/*
 * Checks search and the three topic screens against served answers. Search shows the default key
 * as its box's hint and searches that key when the box is empty; without a default key, an empty
 * search only warns. The topic screens share TOPIC and COMMENTS. Their comment boxes upload a
 * picture through pickCommentPicture before sending, and the game rows open GameInfoActivity.
 */
package com.dalsalor.buff.areaJ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;


import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Search and the three topic pages show the served items; a game's row opens the game. */
public class DiscoveryTopicsDataTest extends ScreenCase {

    /**
     * A topic whose title and HTML content show as 暑期专题 and 限时福利 on two lines, with the games 31
     * and 32.
     */
    private static final String TOPIC = "'data':{'title':'暑期专题','content':'<b>限时福利</b>','subjectRelGameVoList':["
            + "{'classifygameId':31,'gamename':'剑侠'},{'classifygameId':32,'gamename':'仙侠'}]}";
    /**
     * Two comments; each load answered with COMMENTS adds these two rows again.
     */
    private static final String COMMENTS = "'dataPage':{'result':[{'id':1,'nickname':'小明','content':'好玩'},"
            + "{'id':2,'nickname':'小红','content':'不错'}]}";

    private static Intent topic(String id) {
        // Topic ids travel as strings under the key id.
        return new Intent().putExtra("id", id);
    }

    /**
     * Taps the comment box's picture control: the gallery starts for a result; the picked file
     * handed back is uploaded, and its id (77) is kept once the upload answers.
     */
    private void pickCommentPicture(Activity host, int control) throws Exception {
        ok("uploadCommentImage", "'dataList':[77]");
        // The control is found by id in the host before it is tapped.
        pickPicture(host, host.findViewById(control), "uploadCommentImage");
        waitForToast("图片已上传");
    }

    @Test
    public void anEmptyBoxSearchesTheDefaultKeyAndListsTheGamesWhoseDownloadShowsTheAccount() throws Exception {
        answer("getSearchDefaultKey", 0, "剑侠", "");
        ok("searchGameList", "'dataPage':{'result':[{'classifygameId':31,'gamename':'剑侠','shortdesc':'武侠'},"
                + "{'classifygameId':32,'gamename':'剑侠外传','shortdesc':'回合'," + platform6(62) + "}]}");
        SearchActivity page = start(SearchActivity.class);
        EditText box = page.findViewById(R.id.et_search);
        // The default key shows as the box's hint, not as its text.
        waitFor("the default key", () -> "剑侠".contentEquals(box.getHint()));

        click(page, R.id.tv_search);

        RecyclerView list = page.findViewById(R.id.rv_search_game);
        waitFor("two games", () -> list.getAdapter().getItemCount() == 2);
        // With the box left empty, the search sends the hinted key.
        assertEquals("剑侠", request("searchGameList").get("keyword"));
        assertEquals("剑侠外传", text(row(list, 1), R.id.tv_game_name));
        clickRow(list, 1);
        assertEquals(32, started(page, GameInfoActivity.class).getIntExtra("gameId", 0));

        // Row 1 is the game served with platform6(62), which is the one whose shown account is
        // counted next.
        downloadRow(page, list, 1, 62);
        assertEquals(1, accountsShown(62));
    }

    @Test
    public void withoutADefaultKeyAnEmptyBoxAsksForAName() throws Exception {
        refuse("getSearchDefaultKey", "");
        SearchActivity page = start(SearchActivity.class);
        awaitRequest("getSearchDefaultKey", 1);
        // settle lets the refused answer be handled first, so the tap below meets no default key.
        settle();

        click(page, R.id.tv_search);

        // An empty box without a key only warns, and no search is sent.
        assertEquals("请输入游戏名称", toast());
        assertNotRequested("searchGameList");
    }

    /** On a phone's screen, which a long page of comments passes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void infoTopicShowsTheTopicAndItsCommentsPageByPage() throws Exception {
        ok("getTopicSubject", TOPIC);
        ok("getTopicCommentList", COMMENTS);
        InfoTopicActivity page = start(InfoTopicActivity.class, topic("8"));
        RecyclerView comments = page.findViewById(R.id.rv_topic_comments);
        waitFor("two comments", () -> rows(comments) == 2);
        waitForText(page, R.id.tv_topic_info, "暑期专题\n限时福利");
        assertEquals("好玩", text(row(comments, 0), R.id.tv_row_content));
        assertEquals("小红", text(row(comments, 1), R.id.tv_row_title));

        // The comment-state control loads the next page, and the same COMMENTS answer adds two
        // more rows, so 2 + 2 = 4.
        click(page, R.id.tv_topic_comment_state);

        waitFor("the second page", () -> rows(comments) == 4);
        // The second getTopicCommentList request asks for page 2.
        assertEquals("2", params(requests("getTopicCommentList").get(1)).get("page"));

        // Scrolled to the page's end, the last comment of a long page is shown.
        ok("getTopicCommentList", "'dataPage':{'result':[" + String.join(",", Collections.nCopies(19, "{'nickname':'小刚','content':'加油'}"))
                + ",{'nickname':'小李','content':'最后一条'}]}");
        // A third page of 20 rows brings the total to 4 + 20 = 24, the last one being 最后一条.
        click(page, R.id.tv_topic_comment_state);
        waitFor("the third page", () -> rows(comments) == 24);
        assertEquals("最后一条", text(scrollPageToEnd(comments), R.id.tv_row_content));

        // A picked picture goes with the next comment only.
        ok("publishTopicComment", "");
        pickCommentPicture(page, R.id.iv_topic_picture);
        type(page, R.id.et_topic_comment, "好图");
        click(page, R.id.tv_topic_send);
        assertEquals("[77]", request("publishTopicComment").get("imgIdList"));
        waitForToast("评论成功");
        type(page, R.id.et_topic_comment, "再来");
        click(page, R.id.tv_topic_send);
        // The second comment goes out with no imgIdList, so the picture was dropped after the
        // first send.
        assertNull(params(awaitRequest("publishTopicComment", 2)).get("imgIdList"));
    }

    @Test
    public void singleTopicShowsTheTopicAndItsComments() throws Exception {
        ok("getTopicSubject", TOPIC);
        ok("getTopicCommentList", COMMENTS);
        SingleInfoTopicActivity page = start(SingleInfoTopicActivity.class, topic("9"));
        RecyclerView comments = page.findViewById(R.id.rv_topic_comments);

        waitFor("two comments", () -> rows(comments) == 2);
        waitForText(page, R.id.tv_topic_info, "暑期专题\n限时福利");
        assertEquals("不错", text(row(comments, 1), R.id.tv_row_content));
        // The intent's id 9 is sent as topicId.
        assertEquals("9", request("getTopicSubject").get("topicId"));

        ok("publishTopicComment", "");
        pickCommentPicture(page, R.id.iv_topic_picture);
        type(page, R.id.et_topic_comment, "好图");
        click(page, R.id.tv_topic_send);
        assertEquals("[77]", request("publishTopicComment").get("imgIdList"));
    }

    /** A game's row follows its download: its progress, then 安装. */
    @Test
    public void gameCollectionListsItsGamesOpensOneAndItsDownloadShowsTheAccount() throws Exception {
        // Inserts platform6(63) into game 32's entry only, so row 1 is the one with a download.
        ok("getTopicSubject", TOPIC.replace("'classifygameId':32,", "'classifygameId':32," + platform6(63) + ","));
        GameCollectionTopicActivity page = start(GameCollectionTopicActivity.class, topic("10"));
        RecyclerView games = page.findViewById(R.id.rv_topic_games);
        waitFor("two games", () -> games.getAdapter().getItemCount() == 2);
        // Only the start of the info text, the title, is checked here.
        assertTrue(text(page, R.id.tv_topic_info).startsWith("暑期专题"));
        assertEquals("剑侠", text(row(games, 0), R.id.tv_game_name));
        assertEquals("仙侠", text(row(games, 1), R.id.tv_game_name));

        // Tapping the whole row, not one of its child views, opens the game.
        click(row(games, 1));

        assertEquals(32, started(page, GameInfoActivity.class).getIntExtra("gameId", 0));
        downloadRow(page, games, 1, 63);
        assertEquals(1, accountsShown(63));
    }
}
