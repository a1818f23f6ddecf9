package com.dalsalor.buff.mvp.model.entity;

/**
 * Red-dot counts of the prop pages. Only the inherited code and message are read.
 */
public class PropRedNumResult extends BaseResult {
}
