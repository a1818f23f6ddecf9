/*
 * Serves the awaiting-receipt tab with three forwards to CommonService: the order page, receipt
 * confirmation and the judger-order lookup. Each Observable is returned unchanged. gson and
 * application are set by PropTradeListWaitReceiveModelFactory after construction and cleared by
 * a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单 待收货: delivered orders the buyer has not confirmed.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListWaitReceiveModel extends BaseModel implements PropJudgerContract2.Model {
    Gson gson;
    Application application;

    public PropTradeListWaitReceiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropTradeListResult> getPropTradeList(Map<String, Object> params) {
        return c.a(CommonService.class).getPropTradeList(params);
    }

    /**
     * Here getBaseResult confirms receipt, whereas in PropTradeListWaitPayModel the same name
     * cancels the order.
     */
    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).confirmPropReceipt(params);
    }

    @Override
    public Observable<PropJudgerOrderResult> getPropJudgerOrder(Map<String, Object> params) {
        return c.a(CommonService.class).getPropJudgerOrder(params);
    }

    /**
     * Calls super.a() before dropping the two references, so the base class's a() runs while they
     * are still set.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
