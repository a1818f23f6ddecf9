/*
 * Declares game reservation view and model sides. One loader turns a parameter map into an
 * Observable of MyGameReserveResult, which the view takes in onMyGameReserve or
 * onMyGameReserveMore, with showLoading and showError for state.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 游戏预约
 */

public interface MyGameReserveContract {
    interface View2 extends IView {

        void showLoading();

        void onMyGameReserve(MyGameReserveResult myGameReserveResult);

        void showError(String errMsg);

        void onMyGameReserveMore(MyGameReserveResult myGameReserveResultMore);
    }

    interface Model extends IModel {

        Observable<MyGameReserveResult> loadMyGameReserve(Map<String, Object> params);

    }
}
