/*
 * Turns a page's buy_coupon request into a start of the voucher purchase screen, passing the
 * coupon id as an extra.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "buy_coupon": buys the voucher data.couponId.
 */
public class BuyCouponEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        // A missing couponId is passed as 0.
        intent.putExtra("couponId", data.optInt("couponId"));
        return open("com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity", intent);
    }
}
