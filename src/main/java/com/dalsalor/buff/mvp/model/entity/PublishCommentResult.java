package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the comment list of a publish page. Only the inherited code and message are read.
 */
public class PublishCommentResult extends BaseResult {
}
