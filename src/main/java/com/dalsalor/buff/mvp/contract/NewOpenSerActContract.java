package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 开服: the game's open server page: it hosts the server tab (GameInfoOpenServiceFragment), which has
 * its own contract. The page itself loads nothing.
 */
public interface NewOpenSerActContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
