package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a page of comments. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class CommentListResult extends BaseResult {
}
