/*
 * Answers the page's coupon action by opening the voucher list, with nothing taken from the page's
 * JSON.
 */
package com.dalsalor.common.jssdk;

/**
 * "coupon": opens the user's vouchers.
 */
public class CouponEvent extends Event {

    @Override
    public String execute(String parameters) {
        return open("com.dalsalor.buff.mvp.ui.activity.VoucherListActivity", null);
    }
}
