/*
 * Backs the game picker for selling accounts. Both methods return SelectGameListResult, so one
 * list type serves both the full list and the filtered one.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SelectGameListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 选择游戏: the games whose accounts can be sold.
 * Each call goes to the CommonService method of the same job.
 */
public class SelectGameModel extends BaseModel implements SelectGameListContract.Model {
    public SelectGameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectGameListResult> requestSelectGameList(Map<String, Object> params) {
        // The unfiltered list comes from getSelectGameList.
        return c.a(CommonService.class).getSelectGameList(params);
    }

    @Override
    public Observable<SelectGameListResult> requestFilteredGameList(Map<String, Object> params) {
        // The filtered list goes through searchSelectGameList. Its result type is the same as the
        // unfiltered call, so a swap would compile unnoticed.
        return c.a(CommonService.class).searchSelectGameList(params);
    }
}
