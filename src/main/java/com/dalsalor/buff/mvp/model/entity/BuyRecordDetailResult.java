package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a buy record detail request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class BuyRecordDetailResult extends BaseResult {
}
