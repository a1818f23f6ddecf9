package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to an arbitration detail request. Callers read only the code and message it inherits
 * from BaseResult.
 */
public class ArbitrationDetailResult extends BaseResult {
}
