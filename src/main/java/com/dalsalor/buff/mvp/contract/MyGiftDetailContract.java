/*
 * Declares my-game gift detail view and model sides. The model emits a MyGiftDetail from a
 * parameter map and the view receives it, with no loading or error callback.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的游戏礼包详情
 */

public interface MyGiftDetailContract {
    interface View extends IView {

        void onMyGiftDetail(MyGiftDetail myGiftDetail);

    }

    interface Model extends IModel {

        Observable<MyGiftDetail> loadMyGiftDetail(Map<String, Object> params);

    }
}
