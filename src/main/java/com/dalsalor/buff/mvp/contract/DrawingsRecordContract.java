/*
 * Pairs a View that receives user info and a list of DrawingsRecordResult ResultBean items with a
 * Model fetching both results from parameter maps; the View also declares loading, hide-loading
 * and error callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;

import java.util.List;
import java.util.Map;

public interface DrawingsRecordContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        void showUserInfo(UserInfoResult userInfoResult);
        /**
         * Receives the inner ResultBean list, not the whole response, plus an isFreshNews flag.
         */
        void showDrawingsRecords(List<DrawingsRecordResult.DataBean.ResultBean> drawingsRecords, boolean isFreshNews);

        void showError(String error);

        void hideLoading();
    }
    interface Model extends com.jess.arms.mvp.IModel  {
        io.reactivex.Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params);
        io.reactivex.Observable<DrawingsRecordResult> fetchDrawingsRecord(Map<String, Object> params);

    }
}
