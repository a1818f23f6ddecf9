package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a batch coupon grant. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class BatchGrantCouponResult extends BaseResult {
}
