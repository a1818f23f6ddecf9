package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the latest downloaded games request. Callers read only the code and message it
 * inherits from BaseResult.
 */
public class GetLateDownResult extends BaseResult {
}
