package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of game search results. Only the inherited code and message are read.
 */
public class SearchGameListResult extends BaseResult {
}
