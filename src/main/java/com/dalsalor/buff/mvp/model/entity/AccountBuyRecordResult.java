package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a page of account buy records. Callers read only the code and message it inherits
 * from BaseResult.
 */
public class AccountBuyRecordResult extends BaseResult {
}
