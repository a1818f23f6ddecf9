package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.PropRedNumContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.PropRedNumResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具订单: the counts of the orders in each state.
 * Each call goes to the CommonService method of the same job.
 */
public class PropTradeListModel extends BaseModel implements PropRedNumContract.Model {
    public PropTradeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PropRedNumResult> loadPropRedNum(Map<String, Object> params) {
        return c.a(CommonService.class).getPropRedNum(params);
    }
}
