/*
 * Pairs a View that receives one DataPageBean page of ClassifyXjhuiListFragmentResult plus an
 * isReplace flag, or an error string, with a Model fetching that result from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;

import java.util.Map;

public interface ClassifyXjhuiListContract {
    interface View extends com.jess.arms.mvp.IView {

        void showClassifyXjhuiList(ClassifyXjhuiListFragmentResult.DataPageBean classifyXjhuiList, boolean isReplace);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<ClassifyXjhuiListFragmentResult> fetchClassifyXjhuiList(Map<String, Object> params);
    }
}
