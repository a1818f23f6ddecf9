package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the common questions request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class ComQueResult extends BaseResult {
}
