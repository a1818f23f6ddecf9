package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one sale record. Only the inherited code and message are read.
 */
public class SellRecordDetailResult extends BaseResult {
}
