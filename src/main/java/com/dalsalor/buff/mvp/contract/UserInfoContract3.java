/*
 * Reads user info as a UserInfoResult from a parameter map and writes changes as a RequestBody
 * whose BaseResult reaches onBaseResult. onLoadComplete and onError complete the view callbacks.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 介绍:个人信息模块
 */
public interface UserInfoContract3 {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onUserInfo(UserInfoResult userInfoResult);

        void onBaseResult(BaseResult result);

        void onError(String str);
    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        /**
         * Same signature as getUserInfo in BalanceRecordContract; both return UserInfoResult.
         */
        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);

        Observable<BaseResult> updateUserInfo(RequestBody body);

    }
}
