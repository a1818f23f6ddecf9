/*
 * Request layer of the voucher purchase page: six calls, each taking a parameter map and returning
 * CommonService's Observable unchanged. They split into reads (the voucher, its sale state, the
 * order info) and writes (create, pay, cancel). Nothing here orders them or keeps an order between
 * calls, so the caller carries the created order into payment or cancellation.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.buff.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The voucher purchase's requests: the voucher, its sale state, the order, its payment and its
 * state.
 */
public class BuyVoucherConfirmModel extends BaseModel implements BuyCouponDetailContract.Model {
    Gson gson;
    Application application;

    public BuyVoucherConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BuyCouponDetailResult> getBuyCouponDetail(Map<String, Object> map) {
        return c.a(CommonService.class).getBuyCouponDetail(map);
    }

    @Override
    public Observable<CreateOrderResult> createCouponOrder(Map<String, Object> map) {
        return c.a(CommonService.class).createCouponOrder(map);
    }

    @Override
    public Observable<BaseIntResult> getCouponBaseInt(Map<String, Object> map) {
        // getCouponBaseInt reaches getCouponSaleStatus, so its BaseIntResult comes from the
        // sale-status endpoint.
        return c.a(CommonService.class).getCouponSaleStatus(map);
    }

    @Override
    public Observable<OrderPayResult> payCouponOrder(Map<String, Object> map) {
        return c.a(CommonService.class).payCouponOrder(map);
    }

    @Override
    public Observable<BaseResult> submitCouponAction(Map<String, Object> map) {
        // submitCouponAction always cancels: the map goes to cancelCouponOrder.
        return c.a(CommonService.class).cancelCouponOrder(map);
    }

    @Override
    public Observable<CouponOrderInfoResult> getCouponOrderInfo(Map<String, Object> map) {
        // getCouponOrderInfo reads an order through its own endpoint, separate from
        // getBuyCouponDetail.
        return c.a(CommonService.class).getCouponOrderInfo(map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
