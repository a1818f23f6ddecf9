package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the user count requests (UserNumContract). Only the inherited code and message are
 * read.
 */
public class NumResult extends BaseResult {
}
