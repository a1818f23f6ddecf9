package com.dalsalor.buff.mvp.model.entity;

/**
 * Text shown on the recharge page. Only the inherited code and message are read.
 */
public class RechargeMsgResult extends BaseResult {
}
