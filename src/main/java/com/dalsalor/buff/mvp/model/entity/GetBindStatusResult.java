package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to the bind status request. Callers read only the code and message it inherits from
 * BaseResult.
 */
public class GetBindStatusResult extends BaseResult {
}
