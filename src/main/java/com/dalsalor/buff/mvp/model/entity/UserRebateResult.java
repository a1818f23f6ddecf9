package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the user's rebates. Only the inherited code and message are read.
 */
public class UserRebateResult extends BaseResult {
}
