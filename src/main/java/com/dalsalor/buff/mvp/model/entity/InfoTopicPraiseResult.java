package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to liking a topic or comment. Only the inherited code and message are read.
 */
public class InfoTopicPraiseResult extends BaseResult {
}
