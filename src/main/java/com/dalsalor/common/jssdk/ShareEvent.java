package com.dalsalor.common.jssdk;

import org.simple.eventbus.EventBus;
import org.json.JSONObject;

/**
 * "share": shows the share menu for data.title, content, icon, url and type (the page's activity takes it on the "h5_share" event).
 */
public class ShareEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        ShareEntity entity = new ShareEntity();
        entity.setTitle(data.optString("title"));
        entity.setContent(data.optString("content"));
        entity.setIcon(data.optString("icon"));
        entity.setUrl(data.optString("url"));
        entity.setType(data.optInt("type", 0));
        EventBus.getDefault().post(entity, "h5_share");
        return answer(0, "ok", null);
    }
}
