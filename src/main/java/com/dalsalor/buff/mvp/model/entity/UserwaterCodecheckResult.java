package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the verification code check. Only the inherited code and message are read.
 */
public class UserwaterCodecheckResult extends BaseResult {
}
