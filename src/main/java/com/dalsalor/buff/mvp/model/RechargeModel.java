/*
 * Supplies the recharge page's presenter with its server calls. Every method hands its map or
 * request body, unchanged, to one CommonService method and returns that method's Observable as is.
 * The model declares no fields, and all service lookups go through the private service() helper.
 * Nothing here subscribes, retries or maps results, so the caller chooses threads, subscription
 * and error handling.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The recharge page's requests.
 */
public class RechargeModel extends BaseModel implements RechargeOrderContract.Model {

    /**
     * Only forwards the repository manager to BaseModel; the model keeps nothing else.
     */
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Every request method below calls this once per request, and the result is not kept in a
     * field, so the lookup is repeated on each call.
     */
    private CommonService service() {
        return c.a(CommonService.class);
    }

    /**
     * The contract name does not match the endpoint. This reads the recharge game account, while
     * queryCheckUser returns the same CheckUserResult type from the child-account endpoint, so the
     * two are not interchangeable even though their signatures match.
     */
    @Override
    public Observable<CheckUserResult> getCheckUser(Map<String, Object> map) {
        return service().getRechargeGameAccount(map);
    }

    /**
     * The caller builds the whole RequestBody, and it is passed through untouched.
     */
    @Override
    public Observable<UploadResult> uploadImage(RequestBody body) {
        return service().uploadRechargeImage(body);
    }

    @Override
    public Observable<CheckGetAccountResult> getCheckGetAccount(Map<String, Object> map) {
        return service().checkRechargeAccount(map);
    }

    /**
     * SearchDownModel.requestRebateAccount calls the same getRebateAccount endpoint, so any change
     * to its parameters affects both pages.
     */
    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map) {
        return service().getRebateAccount(map);
    }

    @Override
    public Observable<GetRebateResult> getRebate(Map<String, Object> map) {
        return service().getRechargeRebate(map);
    }

    /**
     * Creates the order on the general recharge endpoint. RechargeQQCoinModel.createOrder uses
     * createQQCoinOrder instead, yet both models pay and read the order through the same
     * getRechargeOrderPay and getRechargeOrderInfo calls.
     */
    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        return service().createRechargeOrder(map);
    }

    @Override
    public Observable<OrderPayResult> getOrderPay(Map<String, Object> map) {
        return service().getRechargeOrderPay(map);
    }

    @Override
    public Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map) {
        return service().getRechargeOrderInfo(map);
    }

    @Override
    public Observable<PriceListResult> getPriceList(Map<String, Object> map) {
        return service().getRechargePriceList(map);
    }

    @Override
    public Observable<GetLateDownResult> getLateDown(Map<String, Object> map) {
        return service().getLateDownGame(map);
    }

    @Override
    public Observable<RechargeInitResult> getRechargeInit(Map<String, Object> map) {
        return service().getRechargeInit(map);
    }

    /**
     * The contract name says "select" but the service call is getCoupon.
     */
    @Override
    public Observable<SelectCouponResult> getSelectCoupon(Map<String, Object> map) {
        return service().getCoupon(map);
    }

    @Override
    public Observable<RechargeMsgResult> getRechargeMsg(Map<String, Object> map) {
        return service().getRechargeMsg(map);
    }

    /** Whether the account's recharge is its first. */
    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> map) {
        // getBaseInt, queryBaseInt and requestBaseInt all return BaseIntResult but call three
        // different endpoints: the first-recharge check, the minimum amount and the cancel. The
        // int's meaning depends on which one was called, and swapping them still compiles.
        return service().checkFirstRecharge(map);
    }

    /** The game's child accounts. */
    @Override
    public Observable<CheckUserResult> queryCheckUser(Map<String, Object> map) {
        return service().getRechargeChildAccount(map);
    }

    /** The lowest amount the game's recharge takes. */
    @Override
    public Observable<BaseIntResult> queryBaseInt(Map<String, Object> map) {
        return service().getRechargeMinMoney(map);
    }

    /** Saves the order's extra info. */
    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> map) {
        // The four BaseResult methods (getBaseResult, queryBaseResult, requestBaseResult,
        // fetchBaseResult) each hit a different write endpoint, so only the method name picks the
        // action.
        return service().saveRechargeExtraInfo(map);
    }

    /** Saves a remark on the account. */
    @Override
    public Observable<BaseResult> queryBaseResult(Map<String, Object> map) {
        return service().saveRechargeRemark(map);
    }

    /** Cancels the pending order. */
    @Override
    public Observable<BaseIntResult> requestBaseInt(Map<String, Object> map) {
        return service().cancelRechargeOrder(map);
    }

    /** Binds the recharge account to the user. */
    @Override
    public Observable<BaseResult> requestBaseResult(Map<String, Object> map) {
        return service().bindRechargeAccount(map);
    }

    /** Records that the user gave up paying. */
    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> map) {
        return service().giveUpRechargeOrder(map);
    }

    @Override
    public Observable<GetBindStatusResult> getBindStatus(Map<String, Object> map) {
        return service().getRechargeBindStatus(map);
    }

    /**
     * Returns RechargeRecordResultNew from getRechargeAccountRecord.
     * RechargeRecordModel.getRechargeRecord has the same name but returns RechargeRecordResult
     * from getRechargeRecordList.
     */
    @Override
    public Observable<RechargeRecordResultNew> getRechargeRecord(Map<String, Object> map) {
        return service().getRechargeAccountRecord(map);
    }
}
