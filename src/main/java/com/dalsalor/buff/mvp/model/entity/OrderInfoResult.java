package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the order info request. Only the inherited code and message are read.
 */
public class OrderInfoResult extends BaseResult {
}
