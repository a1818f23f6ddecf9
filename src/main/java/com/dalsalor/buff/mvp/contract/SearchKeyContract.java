/*
 * Declares view and model sides for the default search keyword. One loader turns a parameter map
 * into an Observable of SearchDefaultKeyResult, which the view takes in onSearchDefaultKey, with
 * showLoading and showError for state.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 查找默认关键字
 */

public interface SearchKeyContract {
    interface View2 extends IView {
        public void showLoading();

        public void onSearchDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult);

        public void showError(String errMsg);

    }

    interface Model extends IModel {

        Observable<SearchDefaultKeyResult> loadSearchDefaultKey(Map<String, Object> params);

    }
}
