package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 余额: shows the signed-in user's balance, read from the user's profile.
 */
public interface NewGetBlanceActContract {
    interface View extends IView {
        void showBalance(String balance);

        void showError(String errMsg);
    }

    interface Model extends IModel {
        Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params);
    }
}
