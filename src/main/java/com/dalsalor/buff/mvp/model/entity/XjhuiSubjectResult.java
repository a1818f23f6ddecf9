package com.dalsalor.buff.mvp.model.entity;

/**
 * Topic list of the comment pages. Only the inherited code and message are read.
 */
public class XjhuiSubjectResult extends BaseResult {
}
