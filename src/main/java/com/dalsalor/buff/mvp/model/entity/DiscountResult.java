package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the discount request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class DiscountResult extends BaseResult {
}
