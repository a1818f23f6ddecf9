/*
 * Serves the awaiting-payment tab: it fetches the order page, cancels or deletes an order, pays
 * it, reads the recharge flag and looks up the judger order. Each call is forwarded to
 * CommonService and its Observable is returned unchanged. The constructor takes only the
 * repository manager, so gson and application are filled in by PropTradeListWaitPayModelFactory
 * after construction. a() clears them again after running the base class's a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropOrderContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单 待付款: unpaid orders.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListWaitPayModel extends BaseModel implements PropOrderContract2.Model {
    /**
     * Package-private so that the factory in the same package can set it. It is null until the
     * factory does so, and null again after a().
     */
    Gson gson;
    Application application;

    public PropTradeListWaitPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> params) {
        return c.a(CommonService.class).getPropTradeList(params);
    }

    /**
     * getBaseResult cancels the order and getBaseResultAlt deletes it; both answer with a
     * BaseResult.
     */
    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).cancelPropOrder(params);
    }

    @Override
    public Observable<BaseResult> getBaseResultAlt(Map<String, Object> params) {
        return c.a(CommonService.class).deletePropOrder(params);
    }

    @Override
    public Observable<OrderPayResult> getOrderPay(Map<String, Object> params) {
        return c.a(CommonService.class).payPropOrder(params);
    }

    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> params) {
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> params) {
        return c.a(CommonService.class).getPropJudgerOrder(params);
    }

    /**
     * Calls super.a() first, so the base class's a() runs while both references are still set.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
