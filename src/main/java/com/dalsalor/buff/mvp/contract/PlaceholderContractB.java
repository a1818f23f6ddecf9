/*
 * Declares a View and Model over IView and IModel, both without methods.
 */
package com.dalsalor.buff.mvp.contract;

public interface PlaceholderContractB {
    interface View extends com.jess.arms.mvp.IView {

    }

    interface Model extends com.jess.arms.mvp.IModel {

    }
}
