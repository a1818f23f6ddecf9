package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the bank codes request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetBankCodeResult extends BaseResult {
}
