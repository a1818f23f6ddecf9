/*
 * Routes a page's topic request to one of three topic screens by data.type, falling back to the
 * topic list.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "topic": opens the topic data.id; data.type 1 is a single topic, 2 and 4 an info topic, 3 a game collection.
 */
public class TopicEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        // The id is read as a string, so a numeric id in the JSON, such as 15, arrives as "15".
        intent.putExtra("id", data.optString("id"));
        switch (data.optInt("type")) {
            case 1:
                return open("com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity", intent);
            case 2:
            case 4:
                return open("com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity", intent);
            case 3:
                return open("com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity", intent);
            // Any other type, including a missing one (read as 0), opens the plain list without
            // the id extra.
            default:
                return open("com.dalsalor.buff.mvp.ui.activity.TopicListActivity", null);
        }
    }
}
