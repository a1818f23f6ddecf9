package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the consume amount request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetConsumeNumResult extends BaseResult {
}
