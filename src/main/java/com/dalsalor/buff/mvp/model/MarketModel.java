/*
 * Feeds the trading market screen with two independent requests, the server list and the props on
 * sale. Each takes a parameter map and returns CommonService's Observable unchanged. The model
 * keeps nothing between calls, so the server list does not need to be loaded before the prop list.
 * a() clears the two fields MarketModelFactory set.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 交易市场道具: the server list and the props on sale.
 * Each call goes to the CommonService method of the same job.
 */
public class MarketModel extends BaseModel implements MarketPropContract.Model {
    Gson gson;
    Application application;

    public MarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetServerListResult> loadServerList(Map<String, Object> params) {
        // Sends the map to getMarketServerList without adding or checking any keys.
        return c.a(CommonService.class).getMarketServerList(params);
    }

    @Override
    public Observable<MarketPropListResult> loadMarketPropList(Map<String, Object> params) {
        // Independent of loadServerList here; any link between the two results is up to the
        // caller.
        return c.a(CommonService.class).getMarketPropList(params);
    }

    @Override
    public void a() {
        // Superclass teardown runs before gson and application are nulled.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
