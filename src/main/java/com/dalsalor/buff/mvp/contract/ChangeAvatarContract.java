/*
 * Declares avatar change view and model interfaces that add nothing to IView and IModel.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 更换头像
 */

public interface ChangeAvatarContract {
    interface View2 extends IView {


    }

    interface Model extends IModel {


    }
}
