/*
 * Serves the awaiting-delivery tab with four forwards to CommonService: the order page, cancel, a
 * delivery reminder and the judger-order lookup. Each call passes the caller's map untouched and
 * returns the service's Observable as it is.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.PropJudgerContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单 待发货: paid orders the seller has not delivered.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListWaitDeliveryModel extends BaseModel implements PropJudgerContract.Model {
    public PropTradeListWaitDeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropTradeListResult> loadPropTradeList(Map<String, Object> params) {
        return c.a(CommonService.class).getPropTradeList(params);
    }

    @Override
    public Observable<BaseResult> loadBaseOne(Map<String, Object> params) {
        return c.a(CommonService.class).cancelPropOrder(params);
    }

    /**
     * In the other prop order models loadBaseTwo deletes the order, but here it calls
     * remindPropDelivery. The same method name therefore does a different job depending on which
     * model is injected, so code moved between these models must not assume the names line up.
     */
    @Override
    public Observable<BaseResult> loadBaseTwo(Map<String, Object> params) {
        return c.a(CommonService.class).remindPropDelivery(params);
    }

    @Override
    public Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params) {
        return c.a(CommonService.class).getPropJudgerOrder(params);
    }
}
