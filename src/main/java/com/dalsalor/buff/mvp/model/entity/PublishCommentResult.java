package com.dalsalor.buff.mvp.model.entity;

/**
 * A page of the comments the user published.
 */
public class PublishCommentResult extends CommentListResult {
}
