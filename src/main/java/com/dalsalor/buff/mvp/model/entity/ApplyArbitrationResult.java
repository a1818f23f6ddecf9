package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to an arbitration application. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class ApplyArbitrationResult extends BaseResult {
}
