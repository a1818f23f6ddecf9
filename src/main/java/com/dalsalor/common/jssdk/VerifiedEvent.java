/*
 * Opens the real-name verification screen for a page, ignoring any JSON the page sends.
 */
package com.dalsalor.common.jssdk;

/**
 * "verified": opens the real-name verification.
 */
public class VerifiedEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.VerifiedActivity", null);
    }
}
