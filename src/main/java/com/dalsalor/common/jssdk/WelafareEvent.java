package com.dalsalor.common.jssdk;

/**
 * "welafare": opens the welfare (rebate) list.
 */
public class WelafareEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.RebateListActivity", null);
    }
}
