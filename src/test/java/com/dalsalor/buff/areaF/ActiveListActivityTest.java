package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 活动列表: the pictures of one activity collection. */
@RunWith(RobolectricTestRunner.class)
public class ActiveListActivityTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = new StandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView open() {
        return Robolectric.buildActivity(ActiveListActivity.class, new Intent().putExtra("collectionId", 12))
                .setup().get().findViewById(R.id.rv_active);
    }

    @Test
    public void listsTheCollectionsActivities() throws Exception {
        server.answer("getActiveList", "{\"code\":0,\"message\":\"ok\",\"data\":{\"relationList\":["
                + "{\"pic\":\"http://127.0.0.1/a.png\"},{\"pic\":\"http://127.0.0.1/b.png\"}]}}");
        RecyclerView list = open();
        StandIn.waitFor("the activities", () -> list.getAdapter().getItemCount() == 2);

        assertEquals("12", StandIn.query(server.requests("getActiveList").get(0), "collectionId"));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndNoRows() throws Exception {
        server.answer("getActiveList", "{\"code\":1,\"message\":\"合集不存在\"}");
        RecyclerView list = open();
        StandIn.waitFor("the message", () -> "合集不存在".equals(StandIn.latestToast()));

        assertEquals(0, list.getAdapter().getItemCount());
    }
}
