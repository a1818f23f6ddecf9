package com.dalsalor.buff.mvp.model.entity;

/**
 * Arbitration types. Only the inherited code and message are read.
 */
public class StringListResult extends BaseResult {
}
