/*
 * Opens the activity-collection picture list with collection id 12 and checks both outcomes of its
 * getActiveList request: two served relation entries become two adapter rows, while a refusal
 * shows the server's message as a toast and leaves the list empty.
 */
package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;

import org.junit.Test;

/** 活动列表: the pictures of one activity collection. */
public class ActiveListActivityTest extends ScreenCase {

    private RecyclerView open() {
        return start(ActiveListActivity.class, new Intent().putExtra("collectionId", 12)).findViewById(R.id.rv_active);
    }

    @Test
    public void listsTheCollectionsActivities() throws Exception {
        serve("getActiveList", "{\"code\":0,\"message\":\"ok\",\"data\":{\"relationList\":["
                + "{\"pic\":\"http://127.0.0.1/a.png\"},{\"pic\":\"http://127.0.0.1/b.png\"}]}}");
        RecyclerView list = open();
        waitFor("the activities", () -> list.getAdapter().getItemCount() == 2);

        // The id goes in as the int extra 12 and comes back as the request parameter "12", so the
        // screen forwards the extra unchanged.
        assertEquals("12", params(requests("getActiveList").get(0)).get("collectionId"));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndNoRows() throws Exception {
        refuse("getActiveList", "合集不存在");
        RecyclerView list = open();
        waitForToast("合集不存在");

        assertEquals(0, list.getAdapter().getItemCount());
    }
}
