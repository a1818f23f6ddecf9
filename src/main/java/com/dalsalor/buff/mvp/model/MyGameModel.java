/*
 * Fetches the default key for the game search box with one CommonService call. The caller's params
 * go on unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 我的游戏 (MyGameFragment): the default key shown in its search box.
 */
public class MyGameModel extends BaseModel implements SearchKeyContract.Model {

    public MyGameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SearchDefaultKeyResult> loadSearchDefaultKey(Map<String, Object> params) {
        // Nothing is cached here, so each call asks the service for the key again.
        return c.a(CommonService.class).getSearchDefaultKey(params);
    }
}
