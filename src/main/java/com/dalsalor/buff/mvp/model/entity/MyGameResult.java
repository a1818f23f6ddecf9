package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the user's games. Only the inherited code and message are read.
 */
public class MyGameResult extends BaseResult {
}
