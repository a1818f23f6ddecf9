package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of replies to the user's comments.
 */
public class ReplyCommentResult extends CommentListResult {
}
