/*
 * Declares a view and model contract whose Model mixes map-parameter calls with OkHttp RequestBody
 * calls, several returning the same type: BaseResult from four calls and UserInfoResult from
 * three. View2 separates them with showResult and showMoreResult, and with showUserInfo,
 * showMoreUserInfo and showExtraUserInfo.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CodeTypeResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface UserAccountContract {

    interface View2 extends IView {
        /**
         * Takes an int eventWhat rather than a result object.
         */
        void showCode(int eventWhat);

        void showResult(BaseResult baseResult);

        void showUserInfo(UserInfoResult userInfoResult);

        void showError(String msg);

        void showMoreResult(BaseResult baseResult);

        /**
         * A second error entry point beside showError, matching the showMore naming.
         */
        void showMoreError(String msg);

        void showMoreUserInfo(UserInfoResult userInfoResult);

        void showExtraUserInfo(UserInfoResult userInfoResult);
    }

    interface Model extends IModel {
        Observable<BaseResult> getBaseResult(Map<String, Object> map);
        Observable<UserInfoResult> postUserInfo(RequestBody requestBody);
        Observable<BaseResult> queryBaseResult(Map<String, Object> map);
        Observable<UserInfoResult> submitUserInfo(RequestBody requestBody);

        Observable<CodeTypeResult> getCodeType(Map<String, Object> map);

        Observable<BaseResult> postBaseResult(RequestBody requestBody);

        Observable<UserInfoResult> sendUserInfo(RequestBody requestBody);


        Observable<BaseResult> submitBaseResult(RequestBody requestBody);
    }
}
