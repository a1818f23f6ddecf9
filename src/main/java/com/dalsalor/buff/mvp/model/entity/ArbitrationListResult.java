package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to a page of arbitrations: the prop orders under arbitration, shaped as
 * PropTradeListResult's.
 */
public class ArbitrationListResult extends PropTradeListResult {
}
