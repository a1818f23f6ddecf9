package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of replies to a comment. Only the inherited code and message are read.
 */
public class ReplyCommentResult extends BaseResult {
}
