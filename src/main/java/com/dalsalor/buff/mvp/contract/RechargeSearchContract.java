/*
 * Declares a view and model contract with three map-parameter Model calls, for a recharge search,
 * a platform list and a GetLateDownResult, each received by one View2 show method, plus
 * showMoreRechargeSearch for a second search delivery.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface RechargeSearchContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showLateDown(GetLateDownResult result);

        void showRechargePlatformList(RechargePlatformListResult rechargePlatformListResult);

        void showRechargeSearch(RechargeSearchResult rechargeSearchResult);

        //加载失败
        void showError(String string);

        void showMoreRechargeSearch(RechargeSearchResult rechargeSearchResult);

    }

    interface Model extends IModel {

        Observable<RechargeSearchResult> getRechargeSearch(Map<String, Object> map);

        Observable<RechargePlatformListResult> getRechargePlatformList(Map<String, Object> map);

        /**
         * Emits the same GetLateDownResult type used by getLateDown in the recharge order
         * contract.
         */
        Observable<GetLateDownResult> getLateDown(Map<String, Object> map);

    }
}
