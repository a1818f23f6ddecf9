/*
 * Sends the requests of the all-orders tab to CommonService: getPropTradeList for a page of
 * orders, then the per-order actions. Each action returns the service's Observable unchanged. The
 * action mappings are the same as in PropTradeDetailsModel, so the list and the detail screen
 * reach an order action through the same service call. Nothing is added to the caller's map and no
 * error is caught, so failures reach the subscriber as they are.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.PropTradeListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单 全部: the orders in every state and what can be done with them.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListAllModel extends BaseModel implements PropTradeListContract.Model {
    public PropTradeListAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The filter and page keys in params decide which orders come back. This method adds none, so
     * the caller must supply them.
     */
    @Override
    public Observable<PropTradeListResult> loadPropTradeList(Map<String, Object> params) {
        return c.a(CommonService.class).getPropTradeList(params);
    }

    /**
     * loadBaseOne cancels, loadBaseTwo deletes and loadBaseThree confirms receipt; the numbering
     * comes from the contract, not from the job.
     */
    @Override
    public Observable<BaseResult> loadBaseOne(Map<String, Object> params) {
        return c.a(CommonService.class).cancelPropOrder(params);
    }

    @Override
    public Observable<BaseResult> loadBaseTwo(Map<String, Object> params) {
        return c.a(CommonService.class).deletePropOrder(params);
    }

    @Override
    public Observable<OrderPayResult> payOrder(Map<String, Object> params) {
        return c.a(CommonService.class).payPropOrder(params);
    }

    @Override
    public Observable<BaseResult> loadBaseThree(Map<String, Object> params) {
        return c.a(CommonService.class).confirmPropReceipt(params);
    }

    /**
     * The integer flag comes from getTradeRechargeFlag and is returned as a BaseIntResult, apart
     * from payOrder's OrderPayResult.
     */
    @Override
    public Observable<BaseIntResult> loadBaseInt(Map<String, Object> params) {
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params) {
        return c.a(CommonService.class).getPropJudgerOrder(params);
    }
}
