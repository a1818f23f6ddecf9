/*
 * Requests one page of rebate records from CommonService.getRebateList and returns its Observable
 * without change.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateSearchContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "待选奖" tab of the rebate records (RebateWaitSelectPrizeFragment).
 */
public class RebateWaitSelectPrizeModel extends BaseModel implements RebateSearchContract.Model {

    public RebateWaitSelectPrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The call is identical to the other rebate tab models, so the prize-selection filter must be
     * carried in map by the caller.
     */
    @Override
    public Observable<RebateListResult> getRebateSearch(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}
