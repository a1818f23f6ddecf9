/*
 * Serves home data loads: the news popup, the start-up game report, the block list, the
 * recommendation top and one page of recommendation cards. Each request method forwards its map,
 * sent as a GET query string, or its RequestBody, sent as a POST body, unchanged to one
 * CommonService method, and returns that Observable as is. The Gson and Application fields are set
 * by the factory after construction and cleared in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 启动页数据: the home data the splash loads ahead of the home screen.
 */
public class SplashModel extends BaseModel implements HomeContract2.Model {
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainNewsPopupResult> requestPopupNews(Map<String, Object> map) {
        return c.a(CommonService.class).getMainNewsPopup(map);
    }

    @Override
    public Observable<InitMyGameResult> requestMyGameInit(RequestBody body) {
        // The only POST in this class; every other method sends its map as a query string.
        return c.a(CommonService.class).initMyGame(body);
    }

    @Override
    public Observable<BlockListResult> requestBlockList(Map<String, Object> map) {
        return c.a(CommonService.class).getBlockList(map);
    }

    @Override
    public Observable<RecomTopResult> requestRecomTop(Map<String, Object> map) {
        return c.a(CommonService.class).getRecomTop(map);
    }

    @Override
    public Observable<RecommendListResult> requestRecommendList(Map<String, Object> map) {
        return c.a(CommonService.class).getRecommendList(map);
    }

    @Override
    public void a() {
        // Both fields are null once this returns, and nothing in this class reassigns them.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
