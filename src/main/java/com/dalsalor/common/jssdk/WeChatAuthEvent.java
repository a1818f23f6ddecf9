package com.dalsalor.common.jssdk;

import org.simple.eventbus.EventBus;

/**
 * "wechatAuth": asks the page's activity to start the WeChat authorization (the "wechart_auth" event).
 */
public class WeChatAuthEvent extends Event {

    @Override
    public String execute(String parameters) {
        EventBus.getDefault().post("wechatAuth", "wechart_auth");
        return answer(0, "ok", null);
    }
}
