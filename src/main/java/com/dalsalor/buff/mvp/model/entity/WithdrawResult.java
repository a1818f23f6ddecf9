package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a withdrawal. Only the inherited code and message are read.
 */
public class WithdrawResult extends BaseResult {
}
