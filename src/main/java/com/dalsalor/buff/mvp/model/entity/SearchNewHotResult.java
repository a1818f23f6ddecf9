package com.dalsalor.buff.mvp.model.entity;

/**
 * Search page hot list. Only the inherited code and message are read.
 */
public class SearchNewHotResult extends BaseResult {
}
