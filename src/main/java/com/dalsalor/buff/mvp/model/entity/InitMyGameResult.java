package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the start-up report of the user's games. Only the inherited code and message are
 * read.
 */
public class InitMyGameResult extends BaseResult {
}
