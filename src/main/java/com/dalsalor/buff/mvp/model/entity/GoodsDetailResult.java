package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a goods detail request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GoodsDetailResult extends BaseResult {
}
