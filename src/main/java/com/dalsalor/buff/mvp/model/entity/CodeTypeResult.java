package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the verification code type request. Callers read only the code and message it
 * inherits from BaseResult.
 */
public class CodeTypeResult extends BaseResult {
}
