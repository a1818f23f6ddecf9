package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the recharge page start-up request. Only the inherited code and message are read.
 */
public class RechargeInitResult extends BaseResult {
}
