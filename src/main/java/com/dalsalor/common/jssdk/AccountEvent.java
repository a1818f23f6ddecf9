package com.dalsalor.common.jssdk;

/**
 * "account": opens the user's account records.
 */
public class AccountEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity", null);
    }
}
