/*
 * Four Model requests, two from parameter maps and two from RequestBody payloads, return
 * UserInfoResult, BindWechatRsult and BaseResult as RxJava Observables. View2 takes the user info,
 * the BindWechatRsult with a message, and a BaseResult with either an int type or a message and
 * URL, plus failure text.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface UserBindContract {
    interface Model extends IModel{
        Observable<UserInfoResult> requestUserBind(Map<String,Object>map);

        Observable<BindWechatRsult> requestWechatBindInfo(RequestBody body);

        Observable<BaseResult> requestBindCheck(Map<String,Object>map);

        Observable<BaseResult> requestBindPost(RequestBody body);
    }

    interface View2 extends IView{

        void showUserBind(UserInfoResult result);

        void showWechatInfo(BindWechatRsult result,String msg);

        void showBindCheckAt(BaseResult result,int resultType);

        void showBindCheckDetail(BaseResult result,String msg,String url);

        void showBindFailure(String msg);

    }
}
