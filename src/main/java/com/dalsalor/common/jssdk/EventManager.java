/*
 * Maps string event names to Event handlers for web-page calls. A lazily created singleton
 * registers the built-in handlers in its constructor, and createEvent looks a name up and falls
 * back to UndefineEvent for unknown names. The map is static and shared, so every lookup of a
 * registered name returns the same handler instance rather than a new one.
 */
package com.dalsalor.common.jssdk;

import android.support.annotation.NonNull;

import java.util.HashMap;

public class EventManager {

    /**
     * Static, so registrations last as long as the class is loaded. HashMap is not synchronized.
     */
    private static final HashMap<String, Event> EVENTS = new HashMap<>();

    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built, and the handlers are registered, through class
     * initialization on the first getInstance call.
     */
    private static class Holder {
        private static final EventManager INSTANCE = new EventManager();
    }

    private EventManager() {
        addEvent("loginInfo", new LoginInfoEvent());
        addEvent("launcher", new LauncherEvent());
        addEvent("share", new ShareEvent());
        addEvent("friends", new FriendsEvent());
        addEvent("user", new UserEvent());
        addEvent("coupon", new CouponEvent());
        addEvent("charge", new ChargeEvent());
        addEvent("gameDetail", new GameDetailEvent());
        addEvent("welafare", new WelafareEvent());//进入福利领取页
        addEvent("topic", new TopicEvent());
        addEvent("account", new AccountEvent());
        addEvent("buy_coupon", new BuyCouponEvent());
        addEvent("verified", new VerifiedEvent());
        addEvent("vip_web", new VipWebEvent());
        addEvent("jump_web", new JumpWebEvent());
        addEvent("limit_time", new LimitEvent());
        addEvent("contact_customer_service", new ContactCustomerServiceEvent());//联系客服
        addEvent("jm",new JMEvent());
        addEvent("isSimulator",new VerifyDevEvent());
        addEvent("isShowIntegralDetail",new ShowIncomeCenterEvent());
        addEvent("wechatAuth",new WeChatAuthEvent());
        addEvent("close_web_view", new WebViewCloseEvent());
    }

    /**
     * Returns this so that registrations can be chained. Registering a name that already exists
     * replaces the earlier handler.
     */
    public EventManager addEvent(@NonNull String eventName, @NonNull Event event) {
        EVENTS.put(eventName, event);
        return this;
    }

    public Event createEvent(@NonNull String eventName) {
        Event event = EVENTS.get(eventName);
        // Each unknown name gets a fresh UndefineEvent, so callers never receive null.
        if (event == null) {
            event = new UndefineEvent();
        }
        return event;
    }
}
