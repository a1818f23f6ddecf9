/*
 * Backs the prop purchase confirm screen with six CommonService calls, each passing the caller's
 * params map through unchanged. Several contract names differ from the service names: loadBaseInt
 * reads the trade recharge flag, loadBase checks the prop role, and createOrder and payOrder go to
 * the prop order calls. The model holds no state, so any order between calls, such as between
 * createOrder and payOrder, is kept by the caller.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.PropOrderContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 确认购买道具: the prop, the receiving server and role, the order and its payment.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeConfirmModel extends BaseModel implements PropOrderContract.Model {
    public PropTradeConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SeePropResult> loadSeeProp(Map<String, Object> params) {
        // Loads the prop being bought. The params decide which one.
        return c.a(CommonService.class).getSeeProp(params);
    }

    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> params) {
        // Contract name createOrder, service name createPropOrder.
        return c.a(CommonService.class).createPropOrder(params);
    }

    @Override
    public Observable<OrderPayResult> payOrder(Map<String, Object> params) {
        // Contract name payOrder, service name payPropOrder. Nothing here links it to an earlier
        // createOrder call.
        return c.a(CommonService.class).payPropOrder(params);
    }

    @Override
    public Observable<BaseIntResult> loadBaseInt(Map<String, Object> params) {
        // The contract calls this loadBaseInt, but it goes to getTradeRechargeFlag and returns a
        // BaseIntResult.
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public Observable<PropLatelySerRoleResult> loadPropLatelySerRole(Map<String, Object> params) {
        // Fetches the server and role most recently used for props, which the screen can offer as
        // the receiver.
        return c.a(CommonService.class).getPropLatelySerRole(params);
    }

    @Override
    public Observable<BaseResult> loadBase(Map<String, Object> params) {
        // Named loadBase in the contract, but it calls checkPropRole and returns a plain
        // BaseResult.
        return c.a(CommonService.class).checkPropRole(params);
    }
}
