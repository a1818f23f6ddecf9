/*
 * Goods detail page model. fetchGoodsDetail reads the item through CommonService.getGoodsDetail,
 * and fetchBaseData, despite its generic name, runs the purchase check through checkGoodsPurchase.
 * notifyShareState is not part of GoodsDetailContract.Model, so a caller must hold this concrete
 * type to reach it. Every method returns the service Observable untouched.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.GoodsDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 商品详情: a market goods and the purchase check.
 * Each call goes to the CommonService method of the same job.
 */
public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    Gson gson;
    Application application;

    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GoodsDetailResult> fetchGoodsDetail(Map<String, Object> params) {
        return c.a(CommonService.class).getGoodsDetail(params);
    }

    @Override
    public Observable<BaseDataResult> fetchBaseData(Map<String, Object> params) {
        // The purchase check's answer comes back as a BaseDataResult with no interpretation added
        // here, so the presenter decides whether buying may go on.
        return c.a(CommonService.class).checkGoodsPurchase(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * Reports how a share ended (GoodsDetailPresenter, from SharePopup).
     */
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        // Same CommonService.notifyShareState call that GameCollectionTopicModel.fetchBaseData
        // makes.
        return c.a(CommonService.class).notifyShareState(params);
    }
}
