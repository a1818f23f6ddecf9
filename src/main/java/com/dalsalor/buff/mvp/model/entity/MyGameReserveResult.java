package com.dalsalor.buff.mvp.model.entity;

/**
 * One page of the games the user reserved, in the shape of the user's games.
 */
public class MyGameReserveResult extends MyGameResult {
}
