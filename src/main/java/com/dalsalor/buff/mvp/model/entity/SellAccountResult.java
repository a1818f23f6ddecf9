package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to putting an account on sale. Only the inherited code and message are read.
 */
public class SellAccountResult extends BaseResult {
}
