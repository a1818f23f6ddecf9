/*
 * Declares a minimal submit pair. The model sends an okhttp RequestBody and emits a BaseResult,
 * and the view has onBase for that result and showError for an error text.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface SubmitContract {
    interface View2 extends IView {

        public void onBase(BaseResult baseResult);

        void showError(String errMsg);

    }

    interface Model extends IModel {

        Observable<BaseResult> submitBase(RequestBody body);

    }
}
