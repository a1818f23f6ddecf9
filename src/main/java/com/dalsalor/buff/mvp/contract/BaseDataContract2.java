/*
 * Declares the view and model sides for shared settings. The model emits a BaseDataResult from a
 * parameter map, and the view has onBaseData for that result and showError for an error text.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 公用设置
 */

public interface BaseDataContract2 {
    interface View2 extends IView {

        void showLoading();

        void onBaseData(BaseDataResult baseDataResult);

        void showError(String errMsg);

    }

    interface Model extends IModel {

        Observable<BaseDataResult> loadBaseData(Map<String, Object> params);

    }
}
