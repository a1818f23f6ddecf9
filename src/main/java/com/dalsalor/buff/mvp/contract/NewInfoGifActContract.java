package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 礼包: the game's gift page: it hosts the gift tab (GameInfoGiftFragment), which has its own
 * contract. The page itself loads nothing.
 */
public interface NewInfoGifActContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
