package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to binding a phone number to a fan account. Callers read only the code and message it
 * inherits from BaseResult.
 */
public class FanBindPhoneResult extends BaseResult {
}
