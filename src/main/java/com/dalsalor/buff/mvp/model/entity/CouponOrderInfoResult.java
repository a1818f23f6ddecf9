package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a coupon order info request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class CouponOrderInfoResult extends BaseResult {
}
