package com.dalsalor.buff.mvp.model.entity;

/**
 * Search page list of new downloads and recharges. Only the inherited code and message are read.
 */
public class SearchNewDownChargeResult extends BaseResult {
}
