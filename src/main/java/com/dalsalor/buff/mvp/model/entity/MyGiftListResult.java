package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the user's gifts. Only the inherited code and message are read.
 */
public class MyGiftListResult extends BaseResult {
}
