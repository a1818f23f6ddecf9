/*
 * Backs a sell-account form that uploads images and account data as RequestBody objects and
 * submits by parameter map. It also queries fan info, consume numbers and role-trade explanations,
 * and runs a popup check. Each Model method returns an Observable of the type handed to the
 * matching View2 callback.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 回收页合同接口类
 */
public interface SellAccountContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        /**
         * The isRefresh flag comes with the SellAccountResult, so one callback can handle the same
         * result type in two ways.
         */
        void onSellAccount(SellAccountResult result, boolean isRefresh);

        void onError(String str);

        void onConsumeNum(GetConsumeNumResult result);

        void onSubmitResult(BaseResult result);

        void onCheckRoleTradePopup(CheckRoleTradePopupResult result);

        void onUploadResult(UploadResult result);

        void onRoleTradeExplain(RoleTradeExplainResult result);

        void onFanInfo(FanInfoResult result);

        /**
         * Carries no server data, only a flag for whether submitting is allowed, so whoever calls
         * it sets submit availability rather than any result callback.
         */
        void setSubmitEnabled(boolean enabled);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {

        /**
         * The upload returns SellAccountResult, while submitSellAccount returns a plain BaseResult
         * that is sent to onSubmitResult.
         */
        Observable<SellAccountResult> uploadSellAccount(RequestBody body);

        Observable<BaseResult> submitSellAccount(Map<String, Object> map);

        Observable<FanInfoResult> getFanInfo(Map<String, Object> map);

        Observable<UploadResult> uploadImage(RequestBody body);

        Observable<GetConsumeNumResult> getConsumeNum(Map<String, Object> map);

        Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> map);

        Observable<CheckRoleTradePopupResult> checkRoleTradePopup(Map<String, Object> map);

    }
}
