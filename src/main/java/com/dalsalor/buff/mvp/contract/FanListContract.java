/*
 * Declares the fan list's view and model sides. The model loads fan users, user info and a
 * BaseResult from parameter maps, and the view has callbacks for fan users and user info.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 粉丝名单
 */

public interface FanListContract {
    interface View2 extends IView {

        void showLoading();

        void onFanUserList(FanUserListResult fanUserListResult);

        void onUserInfo(UserInfoResult userInfoResult);

        void showError(String errMsg);

        void onFanUserListMore(FanUserListResult fanUserListResultMore);

    }

    interface Model extends IModel {

        Observable<FanUserListResult> loadFanUserList(Map<String, Object> params);

        Observable<BaseResult> loadBase(Map<String, Object> params);

        Observable<UserInfoResult> loadUserInfo(Map<String, Object> params);

        /**
         * A separate loader for the more-results case, beside onFanUserListMore in the view, which
         * takes the same result type.
         */
        Observable<FanUserListResult> loadFanUserListMore(Map<String, Object> params);

    }
}
