package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the user's account sales, shaped as AccountBuyRecordResult's.
 */
public class AccountSellRecordResult extends AccountBuyRecordResult {
}
