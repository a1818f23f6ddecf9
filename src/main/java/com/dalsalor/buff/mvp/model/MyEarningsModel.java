/*
 * Serves the earnings screen with two CommonService calls: one gets the list of earnings and the
 * other gets the earnings totals. Neither call keeps state, so they can run in either order.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 收益明细：收益列表与收益统计。
 */
public class MyEarningsModel extends BaseModel implements EarningsContract.Model {
    public MyEarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetEarningsResult> loadEarnings(Map<String, Object> params) {
        // Keys such as paging come only from the caller's map. Nothing is added here.
        return c.a(CommonService.class).getEarnings(params);
    }

    @Override
    public Observable<GetEarningsNumResult> loadEarningsNum(Map<String, Object> params) {
        // Takes its own map, so the totals and the list can be asked for with different keys.
        return c.a(CommonService.class).getEarningsNum(params);
    }
}
