/*
 * Declares a view and model that deal only in BaseResult. loadBase and loadBaseMore each turn a
 * parameter map into an Observable, and the view has onBase and onBaseMore for results plus
 * showError.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SimpleResultContract {
    interface View2 extends IView {

        public void onBase(BaseResult baseResult);

        void showError(String errMsg);

        void onBaseMore(BaseResult baseResultMore);

    }

    interface Model extends IModel {

        Observable<BaseResult> loadBase(Map<String, Object> params);

        Observable<BaseResult> loadBaseMore(Map<String, Object> params);

    }
}
