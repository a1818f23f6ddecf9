package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the bank agreements request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class BankAgreementsResult extends BaseResult {
}
