package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the gift detail request. Only the inherited code and message are read.
 */
public class MyGiftDetail extends BaseResult {
}
