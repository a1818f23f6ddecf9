/*
 * Feeds the home recommendation page. Each method passes its argument unchanged to one
 * CommonService call and returns that Observable, keeping no state.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 首页推荐页数据: banners and topics, VIP games, the recommendation cards and the newcomer welfare.
 */
public class RecommendTestModel extends BaseModel implements RecommendContract.Model {

    public RecommendTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecomTopResult> getRecomTop(Map<String, Object> map) {
        return c.a(CommonService.class).getRecomTop(map);
    }

    /**
     * This is the only method here that takes a RequestBody instead of a parameter map, so the
     * caller must build and encode the body itself.
     */
    @Override
    public Observable<NewbieWelfareResult> getNewbieWelfare(RequestBody requestBody) {
        return c.a(CommonService.class).getNewbieWelfare(requestBody);
    }

    /**
     * The recommendation cards come from getRecommendList, and paging or filters, if any, travel
     * in the map.
     */
    @Override
    public Observable<RecommendListResult> getRecommendList(Map<String, Object> map) {
        return c.a(CommonService.class).getRecommendList(map);
    }

    @Override
    public Observable<RecommendVipGameResult> getRecommendVipGame(Map<String, Object> map) {
        return c.a(CommonService.class).getRecommendVipGame(map);
    }
}
