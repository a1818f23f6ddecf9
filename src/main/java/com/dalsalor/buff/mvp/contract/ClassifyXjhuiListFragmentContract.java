/*
 * Declares a View taking the DataPageBean part of ClassifyXjhuiListFragmentResult with an
 * isReplace flag, or an error string, and a Model returning that result as an Observable built
 * from query parameters.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;

import java.util.Map;

public interface ClassifyXjhuiListFragmentContract {
    interface View extends com.jess.arms.mvp.IView {

        void showClassifyXjhuiList(ClassifyXjhuiListFragmentResult.DataPageBean classifyXjhuiList, boolean isReplace);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<ClassifyXjhuiListFragmentResult> fetchClassifyXjhuiList(Map<String, Object> params);
    }
}
