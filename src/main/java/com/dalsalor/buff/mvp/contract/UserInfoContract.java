/*
 * Pairs a View that receives user info or an error string with a Model whose user info call takes
 * an okhttp RequestBody named token and whose BaseResult call takes a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;

import java.util.Map;

import okhttp3.RequestBody;

public interface UserInfoContract {
    interface View extends com.jess.arms.mvp.IView {
        void showUserInfo(UserInfoResult userInfoResult);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<UserInfoResult> fetchUserInfo(RequestBody token);
        io.reactivex.Observable<BaseResult>fetchBaseResult(Map<String, Object> params);
    }
}
