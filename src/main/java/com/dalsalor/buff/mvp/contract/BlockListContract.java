/*
 * Declares a view and model contract in which the three Model observables emit BlockListResult,
 * SearchDefaultKeyResult and UserInfoResult, each consumed by the View2 show method that takes
 * that type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface BlockListContract {
    interface View2 extends IView {

        void displayLoading();

        /**
         * Takes an isMore flag instead of a separate showMore method, so one callback handles both
         * kinds of block list delivery.
         */
        void showBlockList(BlockListResult blockListResult, boolean isMore);
        void showSearchDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult);
        void showUserInfo(UserInfoResult userInfoResult);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BlockListResult> getBlockList(Map<String, Object> map);
        Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map);
        Observable<UserInfoResult> getUserInfo(Map<String,Object> map);
    }
}
