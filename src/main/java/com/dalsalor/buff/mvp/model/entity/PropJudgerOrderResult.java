package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the prop order check. Only the inherited code and message are read.
 */
public class PropJudgerOrderResult extends BaseResult {
}
