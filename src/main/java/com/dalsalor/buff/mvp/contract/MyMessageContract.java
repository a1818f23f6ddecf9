/*
 * Declares my-message view and model interfaces with no members of their own.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 我的消息
 */

public interface MyMessageContract {
    interface View2 extends IView {


    }

    interface Model extends IModel {


    }
}
