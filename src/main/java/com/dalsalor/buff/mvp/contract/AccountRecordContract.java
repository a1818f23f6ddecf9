package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 账号记录: the page that holds the buy and sell record tabs. It loads nothing itself; each tab
 * has its own contract.
 */
public interface AccountRecordContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
