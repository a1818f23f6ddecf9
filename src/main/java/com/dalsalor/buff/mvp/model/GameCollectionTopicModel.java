package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 游戏合集专题页数据 (GameCollectionTopicActivity, built by GameCollectionTopicModelFactory).
 * The topic page's own requests (RebateContract.Model) belong to that screen and go here.
 * The nested {@link MainModel} is the main screen's model (DaggerMainComponent, built by
 * GameCollectionTopicMainModelFactory).
 */
public class GameCollectionTopicModel extends BaseModel implements RebateContract.Model {

    public GameCollectionTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** Reports a share of the topic. */
    @Override
    public Observable<BaseDataResult> fetchBaseData(Map<String, Object> params) {
        return c.a(CommonService.class).notifyShareState(params);
    }

    @Override
    public Observable<GetRebateAccountResult> fetchRebateAccount(Map<String, Object> params) {
        return c.a(CommonService.class).getRebateAccount(params);
    }

    /** How many comments the topic has. */
    @Override
    public Observable<BaseIntResult> fetchBaseInt(Map<String, Object> params) {
        return c.a(CommonService.class).getTopicCommentCount(params);
    }

    /** Collects the topic. */
    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).collectTopic(params);
    }

    /** The topic's details. */
    @Override
    public Observable<XjhuiSubjectResult> fetchXjhuiSubject(Map<String, Object> params) {
        return c.a(CommonService.class).getTopicSubject(params);
    }

    /**
     * 首页(MainActivity)数据: everything is in {@link HomeMainModel}.
     */
    public static class MainModel extends HomeMainModel {

        public MainModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }
    }
}
