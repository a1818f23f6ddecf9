package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of prop trades. Only the inherited code and message are read.
 */
public class PropTradeListResult extends BaseResult {
}
