/*
 * Declares an empty IModel subtype that adds no methods to IModel.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface PlainContract extends IModel {
}
