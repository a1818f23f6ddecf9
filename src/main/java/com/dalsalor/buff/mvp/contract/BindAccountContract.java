/*
 * The Model has eight requests, each returning an RxJava Observable. Three take parameter maps,
 * for user info, a base result and the latest binding. Five take RequestBody payloads, for upload,
 * submit, BindWechatRsult, unbinding and verification. View2 takes the matching entities, with
 * three BaseResult callbacks that differ only in their extra arguments.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface BindAccountContract {
    interface Model extends IModel{
        Observable<UserInfoResult> requestBindUserInfo(Map<String,Object>map);

        Observable<UserUploadResult> requestBindUpload(RequestBody body);

        Observable<BaseResult> requestBindBase(Map<String,Object>map);

        Observable<BaseResult> requestBindSubmit(RequestBody body);

        Observable<AppLatestBindResult> requestBindLatest(Map<String,Object>map);

        Observable<BindWechatRsult> requestBindWechat(RequestBody body);

        Observable<BaseResult> requestBindUnbind(RequestBody body);

        Observable<BaseResult> requestBindVerify(RequestBody body);
    }

    interface View2 extends IView{
        void showBindUserInfo(UserInfoResult result);

        void showBindUpload(UserUploadResult result);

        void showLatestBind(AppLatestBindResult result);

        void showBindResult(BaseResult result);

        /**
         * Same BaseResult as showBindResult plus an int resultType that the caller supplies to
         * tell outcomes apart.
         */
        void showBindResultAt(BaseResult result,int resultType);

        /**
         * Adds a message string and a URL string alongside the BaseResult.
         */
        void showBindResultDetail(BaseResult result,String msg,String url);

        /**
         * Pairs the BindWechatRsult with a separate message string.
         */
        void showWechatBind(BindWechatRsult result,String msg);

        void showBindError(String msg);
    }
}
