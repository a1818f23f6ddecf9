package com.dalsalor.buff.mvp.model.entity;

/**
 * Explanation text of role trading. Only the inherited code and message are read.
 */
public class RoleTradeExplainResult extends BaseResult {
}
