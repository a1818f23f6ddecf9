/*
 * Forwards the top-up screen's four requests to CommonService: getUserInfo, getBalanceOrderPay,
 * getBalanceRechargeMin and getBalanceOrderInfo. Each passes the caller's map untouched and
 * returns the service's Observable unchanged, so errors reach the subscriber as they are.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserOrderContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The balance top-up's requests: the user's profile (with the balance), the lowest amount, the
 * payment and its state.
 */
public class RechargeBalanceModel extends BaseModel implements UserOrderContract.Model {

    public RechargeBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    /**
     * getOrderPay goes to getBalanceOrderPay and answers with an OrderPayResult, the same result
     * type the prop order models use for payPropOrder.
     */
    @Override
    public Observable<OrderPayResult> getOrderPay(Map<String, Object> map) {
        return c.a(CommonService.class).getBalanceOrderPay(map);
    }

    /**
     * getBaseInt is the minimum-amount query and getBaseResult is the payment-state query; these
     * names come from UserOrderContract, not from the jobs.
     */
    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> map) {
        return c.a(CommonService.class).getBalanceRechargeMin(map);
    }

    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> map) {
        return c.a(CommonService.class).getBalanceOrderInfo(map);
    }
}
