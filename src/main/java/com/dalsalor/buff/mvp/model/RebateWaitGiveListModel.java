/*
 * Forwards a page request for rebate records to CommonService.getRebateList and hands back its
 * Observable as it is.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateRankContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "待发放" tab of the rebate records (RebateWaitGiveListFragment).
 */
public class RebateWaitGiveListModel extends BaseModel implements RebateRankContract.Model {

    public RebateWaitGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The rebate tabs share one service call, so which records arrive depends only on the map the
     * caller passes.
     */
    @Override
    public Observable<RebateListResult> getRebateRank(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}
