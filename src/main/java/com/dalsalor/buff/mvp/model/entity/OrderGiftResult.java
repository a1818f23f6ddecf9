package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the reservation gift request. Only the inherited code and message are read.
 */
public class OrderGiftResult extends BaseResult {
}
