package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of recharge game search results. Only the inherited code and message are read.
 */
public class RechargeSearchResult extends BaseResult {
}
