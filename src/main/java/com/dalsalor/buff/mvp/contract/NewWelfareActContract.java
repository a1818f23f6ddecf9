package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 福利: the game's welfare page: it hosts the welfare tab (GameInfoWelfareFragment), which has its own
 * contract. The page itself loads nothing.
 */
public interface NewWelfareActContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
