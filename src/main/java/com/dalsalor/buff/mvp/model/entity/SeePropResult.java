package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the prop lookup. Only the inherited code and message are read.
 */
public class SeePropResult extends BaseResult {
}
