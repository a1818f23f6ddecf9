/*
 * Hands the arbitration list request to CommonService.getArbitrationList and returns its
 * Observable as it is. Any paging or filter keys in params are the caller's to set.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.ArbitrationListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单 仲裁: the user's arbitrations.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListArbitrationModel extends BaseModel implements ArbitrationListContract.Model {
    public PropTradeListArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * params is not checked here, so an empty map is passed on as it is.
     */
    @Override
    public Observable<ArbitrationListResult> loadArbitrationList(Map<String, Object> params) {
        return c.a(CommonService.class).getArbitrationList(params);
    }
}
