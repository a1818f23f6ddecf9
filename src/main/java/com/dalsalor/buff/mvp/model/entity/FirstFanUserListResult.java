package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the first fan user list request. Callers read only the code and message it inherits
 * from BaseResult.
 */
public class FirstFanUserListResult extends BaseResult {
}
