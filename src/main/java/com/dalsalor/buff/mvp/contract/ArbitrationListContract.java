/*
 * Declares the view and model sides of the arbitration list, where the model yields an RxJava
 * Observable of ArbitrationListResult from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 仲裁列表
 */

public interface ArbitrationListContract {
    interface View2 extends IView {

        public void showLoading();

        public void onArbitrationList(ArbitrationListResult arbitrationListResult);

        public void showError(String errMsg);

        /**
         * Takes the same result type as onArbitrationList, through a separate callback.
         */
        public void onArbitrationListMore(ArbitrationListResult arbitrationListResultMore);

    }

    interface Model extends IModel {

        Observable<ArbitrationListResult> loadArbitrationList(Map<String, Object> params);

    }
}
