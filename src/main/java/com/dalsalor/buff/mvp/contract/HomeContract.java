/*
 * Declares the home screen's view and model sides. Model methods named load take a parameter map
 * and those named submit take an okhttp RequestBody, each returning an RxJava Observable of a
 * result entity. Every result type a model method emits has a view callback that takes that type,
 * and the view adds showLoading and showError for state.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.buff.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.dalsalor.buff.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface HomeContract {
    interface View2 extends IView {

        void onSeeProp(SeePropResult seePropResult);

        void onBatchGrantCoupon(BatchGrantCouponResult batchGrantCouponResult);

        /**
         * Despite its name, this callback takes FirstFanUserListResult, the type
         * loadFirstFanUserList emits.
         */
        void onFanUserList(FirstFanUserListResult firstFanUserListResult);

        /**
         * Besides the result it takes an int action whose meaning is set by the caller;
         * onRebateAccount carries an action in the same way.
         */
        void onUserInfo(UserInfoResult userInfoResult, int action);

        void onCouponById(GetCouponByIdResult getCouponByIdResult);

        void onMainNewsPopup(MainNewsPopupResult mainNewsPopupResult);

        void onBaseInt(BaseIntResult baseIntResult);

        void onServiceList(ServiceListResult serviceListResult);

        void onIntegerData(IntegerDataResult integerDataResult);

        void onBaseData(BaseDataResult baseDataResult);

        void showError(String errMsg);

        void onRebateAccount(GetRebateAccountResult getRebateAccountResult, int action);

        /**
         * The boolean named type is passed with the result, and this interface gives it no meaning
         * of its own.
         */
        void onVipLever(GetVipLeverResult getVipLeverResult, boolean type);

        void onVersion(VersionResult versionResult);

        void onFanBindPhone(FanBindPhoneResult fanBindPhoneResult);

        void onInitMyGame(InitMyGameResult initMyGameResult);

        void showLoading();

        /**
         * This is the only callback for BaseResult, which four model methods emit: loadBase,
         * submitBaseRecord, submitBaseAction and submitBase. So the type alone does not show which
         * call produced a result.
         */
        void onBase(BaseResult baseResult);

        void onCouponOpenDetails(CouponOpenDetailsResult couponOpenDetailsResult);

    }

    interface Model extends IModel {

        Observable<GetVipLeverResult> loadVipLever(Map<String, Object> params);

        Observable<BaseResult> loadBase(Map<String, Object> params);

        Observable<BaseDataResult> loadBaseData(Map<String, Object> params);

        Observable<VersionResult> submitVersion(RequestBody body);

        Observable<FanBindPhoneResult> submitFanBindPhone(RequestBody body);

        Observable<GetRebateAccountResult> loadRebateAccount(Map<String, Object> params);

        /**
         * The UserInfoResult that onUserInfo receives comes from this body-based call, and no
         * map-based method here returns that type.
         */
        Observable<UserInfoResult> submitUserInfo(RequestBody body);

        /**
         * Same shape as submitBaseAction and submitBase, a RequestBody in and a BaseResult out; at
         * this level only the names differ.
         */
        Observable<BaseResult> submitBaseRecord(RequestBody body);

        Observable<GetCouponByIdResult> loadCouponById(Map<String, Object> params);

        Observable<MainNewsPopupResult> loadMainNewsPopup(Map<String, Object> params);

        Observable<BaseIntResult> loadBaseInt(Map<String, Object> params);

        Observable<ServiceListResult> loadServiceList(Map<String, Object> params);

        Observable<IntegerDataResult> loadIntegerData(Map<String, Object> params);

        Observable<CouponOpenDetailsResult> loadCouponOpenDetails(Map<String, Object> params);

        Observable<BaseResult> submitBaseAction(RequestBody body);

        Observable<InitMyGameResult> submitInitMyGame(RequestBody body);

        Observable<BaseResult> submitBase(RequestBody body);

        /**
         * Emits BatchGrantCouponResult from a parameter map, the type onBatchGrantCoupon receives.
         */
        Observable<BatchGrantCouponResult> loadBatchGrantCoupon(Map<String, Object> params);

        Observable<FirstFanUserListResult> loadFirstFanUserList(Map<String, Object> params);

        Observable<SeePropResult> loadSeeProp(Map<String, Object> params);

    }
}
