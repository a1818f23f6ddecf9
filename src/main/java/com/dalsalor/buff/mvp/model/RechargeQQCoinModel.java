/*
 * Backs the Q-coin recharge flow. Each method passes its map straight to one CommonService call
 * and returns that Observable. The discount, the QQ number check and the order creation use Q-coin
 * endpoints, while payment and order info reuse the general recharge endpoints that RechargeModel
 * also calls.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.DiscountOrderContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.DiscountResult;
import com.dalsalor.buff.mvp.model.entity.OrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The Q-coin recharge's requests: the discount, the QQ number check, the order, its payment and
 * its state.
 */
public class RechargeQQCoinModel extends BaseModel implements DiscountOrderContract.Model {

    public RechargeQQCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DiscountResult> getDiscount(Map<String, Object> map) {
        return c.a(CommonService.class).getQQCoinDiscount(map);
    }

    @Override
    public Observable<OrderPayResult> getOrderPay(Map<String, Object> map) {
        return c.a(CommonService.class).getRechargeOrderPay(map);
    }

    /**
     * Despite the generic contract name, this checks the QQ number, and the int in BaseIntResult
     * is whatever that endpoint returns.
     */
    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> map) {
        return c.a(CommonService.class).checkQQNumber(map);
    }

    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> map) {
        // Creates the order on the Q-coin endpoint rather than RechargeModel's
        // createRechargeOrder.
        return c.a(CommonService.class).createQQCoinOrder(map);
    }

    @Override
    public Observable<OrderInfoResult> getOrderInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getRechargeOrderInfo(map);
    }
}
