/*
 * Declares prop sale detail view and model interfaces with no members of their own.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 挂些道具详情
 */

public interface PropSaleDetailsContract {
    interface View2 extends IView {


    }

    interface Model extends IModel {


    }
}
