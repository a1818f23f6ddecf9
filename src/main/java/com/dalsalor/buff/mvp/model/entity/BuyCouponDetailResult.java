package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a bought coupon detail request. Callers read only the code and message it inherits
 * from BaseResult.
 */
public class BuyCouponDetailResult extends BaseResult {
}
