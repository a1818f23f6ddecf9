package com.dalsalor.common.jssdk;

/**
 * "user": opens the user's profile.
 */
public class UserEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.UserInfoActivity", null);
    }
}
