package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one account trade. Only the inherited code and message are read.
 */
public class TransactionDetailsResult extends BaseResult {
}
