/*
 * Backs the recharge records page. It lists orders, adds Tencent-game info and submits the QQ
 * account choice, and each method is a one-call pass-through to CommonService.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The recharge records page's requests: the orders, the extra Tencent-game info and the QQ login
 * choice.
 */
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {

    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargeRecordResult> getRechargeRecord(Map<String, Object> map) {
        return c.a(CommonService.class).getRechargeRecordList(map);
    }

    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> map) {
        // The name says "get", but the call is addTencentInfo, a write that returns only a
        // BaseResult.
        return c.a(CommonService.class).addTencentInfo(map);
    }

    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> map) {
        // Submits the QQ account through commitQqAccount and returns a BaseIntResult, not a
        // BaseResult.
        return c.a(CommonService.class).commitQqAccount(map);
    }
}
