package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the newcomer welfare request. Only the inherited code and message are read.
 */
public class NewbieWelfareResult extends BaseResult {
}
