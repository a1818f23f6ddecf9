/*
 * Declares a view and model contract: Model gets user info and WeChartPublicRes data by parameter
 * map and binds, unbinds or updates through OkHttp RequestBody calls, and View2 receives each
 * result type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.WeChartPublicRes;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WechatBindContract {

    interface View2 extends IView {
        //显示获取
        void showResultWithStrings(BaseResult baseResult, String code, String msg);
        /**
         * Both showResultWithFlag and showResultWithStrings take BaseResult, which unbindWechat
         * and updateWechat both emit; the extra arguments, not the type, distinguish the two
         * callbacks.
         */
        void showResultWithFlag(BaseResult baseResult, boolean bind);
        void showBindWechat(BindWechatRsult bindWechatRsult, String code);
        void showUserInfo(UserInfoResult userInfoResult);
        void showWechatPublic(WeChartPublicRes weChartPublicRes);

    }

    interface Model extends IModel {
        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);

        Observable<BindWechatRsult> bindWechat(RequestBody requestBody);
        Observable<WeChartPublicRes> getWechatPublic(Map<String, Object> map);
        Observable<BaseResult> unbindWechat(RequestBody requestBody);
        Observable<BaseResult> updateWechat(RequestBody requestBody);

    }
}
