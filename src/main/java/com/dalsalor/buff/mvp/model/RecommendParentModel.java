/*
 * Feeds the home page's top area. Each method passes its map unchanged to the CommonService call
 * of the same name and returns that Observable, with no state kept.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 首页顶部数据: the block list, the default search key and the signed-in user.
 */
public class RecommendParentModel extends BaseModel implements BlockListContract.Model {

    public RecommendParentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BlockListResult> getBlockList(Map<String, Object> map) {
        return c.a(CommonService.class).getBlockList(map);
    }

    @Override
    public Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map) {
        // SearchDownModel.requestDefaultKey calls the same getSearchDefaultKey endpoint.
        return c.a(CommonService.class).getSearchDefaultKey(map);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }
}
