/*
 * Sends the page request for rebate records to CommonService.getRebateList and returns that
 * Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateFilterContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "审核中" tab of the rebate records (RebateReviewListFragment).
 */
public class RebateReviewListModel extends BaseModel implements RebateFilterContract.Model {

    public RebateReviewListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The same getRebateList serves all rebate tabs, so the review-state selection has to come
     * from the keys in map.
     */
    @Override
    public Observable<RebateListResult> getRebateFilter(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}
