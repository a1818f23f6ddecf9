/*
 * Hands a page request for rebate records to CommonService.getRebateList, returning its Observable
 * with no operator added.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "已发放" tab of the rebate records (RebateHasGiveListFragment).
 */
public class RebateHasGiveListModel extends BaseModel implements RebateDetailContract.Model {

    public RebateHasGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service call is shared with the other rebate tabs; only the contents of map tell the
     * server which records this tab wants.
     */
    @Override
    public Observable<RebateListResult> getRebateDetail(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}
