/*
 * A map-driven Model request yields UserInfoResult and a RequestBody post emits BaseResult, both
 * as RxJava Observables, with a View2 holding a start hook, display callbacks for each result and
 * an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface UserInfoContract2 {
    interface Model extends IModel{
        Observable<UserInfoResult> requestUserInfo(Map<String,Object>map);
        Observable<BaseResult> requestUserUpdate(RequestBody body);
    }

    interface View2 extends IView{
        void onUserInfoStarted();

        void showUserUpdate(BaseResult result);

        void showUserError(String message);

        void showUserInfo(UserInfoResult result);
    }
}
