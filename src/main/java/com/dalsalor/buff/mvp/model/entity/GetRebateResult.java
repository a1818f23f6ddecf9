package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the rebate request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetRebateResult extends BaseResult {
}
