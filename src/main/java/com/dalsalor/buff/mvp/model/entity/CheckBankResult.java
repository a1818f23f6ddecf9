package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a bank card check. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class CheckBankResult extends BaseResult {
}
