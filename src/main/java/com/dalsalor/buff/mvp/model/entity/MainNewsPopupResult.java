package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the home news popup request. Only the inherited code and message are read.
 */
public class MainNewsPopupResult extends BaseResult {
}
