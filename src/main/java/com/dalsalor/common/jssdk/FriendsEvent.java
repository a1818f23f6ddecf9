package com.dalsalor.common.jssdk;

/**
 * "friends": opens the invite page (family code).
 */
public class FriendsEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity", null);
    }
}
