package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the block list request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class BlockListResult extends BaseResult {
}
