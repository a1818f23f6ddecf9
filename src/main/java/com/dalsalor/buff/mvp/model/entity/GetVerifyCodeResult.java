package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a verification code request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetVerifyCodeResult extends BaseResult {
}
