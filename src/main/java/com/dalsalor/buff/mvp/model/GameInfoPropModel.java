/*
 * Reads the game's props on sale. fetchMarketPropList forwards params to
 * CommonService.getMarketPropList, the same endpoint GameInfoModel uses, and returns its
 * Observable as it is. Any paging lives in the keys the caller puts in params, since this class
 * adds none. a() clears the two fields after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads a page of the game's props for sale.
 */
public class GameInfoPropModel extends BaseModel implements MarketPropListContract.Model {

    Gson gson;
    Application application;

    public GameInfoPropModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MarketPropListResult> fetchMarketPropList(Map<String, Object> params) {
        return c.a(CommonService.class).getMarketPropList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
