/*
 * Declares a view and model contract for an order flow: View2 has show methods for user checks,
 * uploads, orders, payments, rebates, prices, coupons and recharge records, and Model has the
 * Observable calls that produce them. Every Model call takes a String-to-Object map except
 * uploadImage, which takes an OkHttp RequestBody. Several types come from more than one call, such
 * as BaseIntResult from getBaseInt, queryBaseInt and requestBaseInt, so View2 offers paired
 * methods like showResult, showExtraResult and showMoreResult that separate results by method
 * rather than by type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.buff.mvp.model.entity.OrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.buff.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RechargeOrderContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showCheckUser(CheckUserResult checkUserResult);

        void showUpload(UploadResult uploadResult);

        /**
         * Takes BaseResult like showResult and showMoreResult; the three let the view tell apart
         * results of the same type from different calls.
         */
        void showExtraResult(BaseResult baseResult);

        void showCheckGetAccount(CheckGetAccountResult checkGetAccountResult);

        void showCreateOrder(CreateOrderResult createOrderResult);

        void showBindStatus(GetBindStatusResult bindStatusResult);

        void showResult(BaseResult baseResult);

        void showLateDown(GetLateDownResult lateDownResult);

        void showBaseInt(BaseIntResult baseIntResult);

        void showRebateAccount(GetRebateAccountResult rebateAccountResult);

        void showRebate(GetRebateResult rebateResult);

        void showOrderInfo(OrderInfoResult orderInfoResult);

        void showPriceList(PriceListResult priceListResult);

        /**
         * Passes an int intr with the RechargeInitResult; the int is supplied by the caller and is
         * not part of the result.
         */
        void showRechargeInit(RechargeInitResult rechargeInitResult, int intr);

        void showRechargeMsg(RechargeMsgResult rechargeMsgResult);

        void showSelectCoupon(SelectCouponResult selectCouponResult);

        void showOrderPay(OrderPayResult orderPayResult);

        void showRechargeRecord(RechargeRecordResultNew rechargeRecordResult);

        /**
         * Pairs a BaseIntResult with a caller-supplied index, a third way besides showBaseInt and
         * showMoreBaseInt to receive that type.
         */
        void showBaseIntWithIndex(BaseIntResult baseIntResult, int index);


        //加载失败
        void showError(String string);

        /**
         * A callback with no argument, separate from showError, so the caller can invoke it
         * without an error message.
         */
        void hideContent();

        void showMoreBaseInt(BaseIntResult baseIntResult);

        void showMoreResult(BaseResult baseResult);

        void showMoreCheckUser(CheckUserResult checkUserResult);

        /**
         * A second error entry point alongside showError, matching the showMore naming of the
         * methods above it.
         */
        void showMoreError(String string);

    }

    interface Model extends IModel {
        Observable<CheckUserResult> getCheckUser(Map<String, Object> map);

        Observable<UploadResult> uploadImage(RequestBody body);

        Observable<CheckGetAccountResult> getCheckGetAccount(Map<String, Object> map);

        Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map);

        Observable<GetRebateResult> getRebate(Map<String, Object> map);

        Observable<CreateOrderResult> createOrder(Map<String, Object> map);

        Observable<OrderPayResult> getOrderPay(Map<String, Object> map);

        Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map);

        Observable<PriceListResult> getPriceList(Map<String, Object> map);

        Observable<GetLateDownResult> getLateDown(Map<String, Object> map);

        Observable<RechargeInitResult> getRechargeInit(Map<String, Object> map);

        Observable<SelectCouponResult> getSelectCoupon(Map<String, Object> map);

        Observable<RechargeMsgResult> getRechargeMsg(Map<String, Object> map);

        Observable<BaseIntResult> getBaseInt(Map<String, Object> map);


        /**
         * Emits the same CheckUserResult as getCheckUser; showCheckUser and showMoreCheckUser give
         * the view two places to receive it.
         */
        Observable<CheckUserResult> queryCheckUser(Map<String, Object> map);


        Observable<BaseIntResult> queryBaseInt(Map<String, Object> map);


        Observable<BaseResult> getBaseResult(Map<String, Object> map);

        Observable<BaseResult> queryBaseResult(Map<String, Object> map);

        Observable<BaseIntResult> requestBaseInt(Map<String, Object> map);


        Observable<BaseResult> requestBaseResult(Map<String, Object> map);

        /**
         * The fourth call emitting BaseResult, alongside getBaseResult, queryBaseResult and
         * requestBaseResult.
         */
        Observable<BaseResult> fetchBaseResult(Map<String, Object> map);
        Observable<GetBindStatusResult> getBindStatus(Map<String, Object> map);
        Observable<RechargeRecordResultNew> getRechargeRecord(Map<String, Object> map);

    }

}
