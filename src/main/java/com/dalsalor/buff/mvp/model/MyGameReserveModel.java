/*
 * Fetches one page of the user's reserved games with a single CommonService call. The page to load
 * is chosen by the caller's params.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.MyGameReserveContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 预约的游戏 (MyGameReserveFragment): the games the user reserved, page by page.
 */
public class MyGameReserveModel extends BaseModel implements MyGameReserveContract.Model {

    public MyGameReserveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyGameReserveResult> loadMyGameReserve(Map<String, Object> params) {
        // The map is passed on untouched, so whatever keys pick the page must already be in it.
        return c.a(CommonService.class).getMyReserveGameList(params);
    }
}
