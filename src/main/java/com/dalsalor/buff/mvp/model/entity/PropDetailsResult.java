package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the prop detail request. Only the inherited code and message are read.
 */
public class PropDetailsResult extends BaseResult {
}
