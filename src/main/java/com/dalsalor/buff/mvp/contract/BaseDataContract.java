/*
 * Pairs a View that shows loading, a success message or an error with a Model that fetches
 * BaseDataResult from a parameter map; the View gets strings, not the result object.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;

import java.util.Map;

public interface BaseDataContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        void showSuccess(String message);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {
        io.reactivex.Observable<BaseDataResult> fetchBaseData(Map<String, Object> params);
    }
}
