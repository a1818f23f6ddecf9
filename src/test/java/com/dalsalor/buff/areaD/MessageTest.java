/*
 * Checks the message list. The first request asks for page 1 with 20 per page, an empty page shows
 * the empty note, and with a full page of 20, scrolling to the end asks for page 2. The list is
 * measured and laid out by hand, because a RecyclerView creates row views only once it is laid
 * out.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;

import java.util.Map;

import org.junit.Test;

/** MessageActivity: the user's messages, page by page. */
public class MessageTest extends ScreenCase {

    /** A page of n messages, titled 消息1 to 消息n. */
    private void answerMessages(int n) throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            // Message i gets the createTime day i mod 9 plus 1, so the day stays one digit:
            // message 9 gets day 1 and message 20 gets day 3.
            items.append(i > 1 ? "," : "").append("{\"msgTitle\":\"消息").append(i)
                    .append("\",\"msgContent\":\"内容\",\"createTime\":\"2024-01-0").append(i % 9 + 1).append("\"}");
        }
        answer("getMessageList", 0, "ok", "\"dataPage\":{\"result\":[" + items + "]}");
    }

    /**
     * Gives the list a fixed 1080 by 1920 size so that its layout manager creates row views, which
     * findViewByPosition and scrolling to the end need.
     */
    private static RecyclerView laidOutList(MessageActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsTheFirstPage() throws Exception {
        signIn("");
        answerMessages(2);

        MessageActivity screen = start(MessageActivity.class);

        waitFor("two messages", () -> rows(screen.findViewById(R.id.rv_list)) == 2);
        Map<String, String> asked = request("getMessageList");
        assertEquals("1", asked.get("page"));
        assertEquals("20", asked.get("pageSize"));
        View first = laidOutList(screen).getLayoutManager().findViewByPosition(0);
        assertEquals("消息1", text(first, R.id.tv_title));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        signIn("");
        answerMessages(0);

        MessageActivity screen = start(MessageActivity.class);

        waitFor("the empty note", () -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFullPageAsksForTheNextAtTheEndOfTheList() throws Exception {
        signIn("");
        answerMessages(20);
        MessageActivity screen = start(MessageActivity.class);
        waitFor("the first page", () -> rows(screen.findViewById(R.id.rv_list)) == 20);

        // Scrolling to position 20 and laying out again brings the end of the list into view, and
        // the test expects that to load page 2.
        laidOutList(screen).scrollToPosition(20);
        laidOutList(screen);

        waitFor("the second page", () -> rows(screen.findViewById(R.id.rv_list)) == 40);
        assertEquals("2", request("getMessageList").get("page"));
    }
}
