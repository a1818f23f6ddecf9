package com.dalsalor.buff.mvp.model.entity;

/**
 * Default search keys. Only the inherited code and message are read.
 */
public class SearchDefaultKeyResult extends BaseResult {
}
