/*
 * Declares game account order detail view and model interfaces with no members of their own.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 游戏号订单详情
 */

public interface GameAccountOrderDetailsContract {
    interface View2 extends IView {


    }

    interface Model extends IModel {


    }
}
