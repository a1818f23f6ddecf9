package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the role trade popup check. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class CheckRoleTradePopupResult extends BaseResult {
}
