package com.dalsalor.buff.mvp.model.entity;

/**
 * Search page recommendations. Only the inherited code and message are read.
 */
public class SearchForYouRecResult extends BaseResult {
}
