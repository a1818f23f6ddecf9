package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the games the user reserved. Only the inherited code and message are read.
 */
public class MyGameReserveResult extends BaseResult {
}
