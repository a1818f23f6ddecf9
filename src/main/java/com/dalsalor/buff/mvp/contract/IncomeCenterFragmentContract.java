package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 收益中心：读取用户的收益与余额，作为钱包各页面的入口。
 */
public interface IncomeCenterFragmentContract {
    interface View2 extends IView {
        /**
         * The fresh user data, whose income and balance the page shows.
         */
        void onUserInfo(UserInfoResult result);

        void onError(String msg);
    }

    interface Model extends IModel {
        Observable<UserInfoResult> getUserInfo(Map<String, Object> params);
    }
}
