package com.dalsalor.buff.mvp.model.entity;

/**
 * Open-server list of a game. Only the inherited code and message are read.
 */
public class NewGameOpenServiceResult extends BaseResult {
}
