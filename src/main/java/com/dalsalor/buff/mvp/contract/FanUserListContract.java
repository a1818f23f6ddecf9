/*
 * Three map-driven Model requests cover user info, a fan user list and a BaseResult action, each
 * as an RxJava Observable. View2 has start and finish hooks, list and user-info display and error
 * text, with no callback taking BaseResult.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface FanUserListContract {
    interface Model extends IModel{
        Observable<UserInfoResult> requestFanUserInfo(Map<String,Object>map);
        Observable<FanUserListResult> requestFanUserList(Map<String,Object>map);
        Observable<BaseResult> requestFanAction(Map<String,Object>map);
    }
    interface View2 extends IView{
        void onFanListStarted();

        void showFanUserList(FanUserListResult result);

        void showFanError(String msg);

        /**
         * The isSelf flag travels beside the UserInfoResult rather than inside it.
         */
        void showFanUserInfo(UserInfoResult result,boolean isSelf);

        void onFanListFinished();
    }
}
