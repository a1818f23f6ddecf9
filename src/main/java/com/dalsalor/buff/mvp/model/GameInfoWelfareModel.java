/*
 * Reads a game's welfare list. fetchGameWelfare forwards its params map unchanged to
 * CommonService.getGameWelfareList and returns that Observable, leaving scheduling and error
 * handling to the subscriber. The class keeps no state beyond gson and application. Neither field
 * has @Inject, and a() sets both to null after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GameWelfareContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GameWelfareResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads the welfare activities of a game.
 */
public class GameInfoWelfareModel extends BaseModel implements GameWelfareContract.Model {

    Gson gson;
    Application application;

    public GameInfoWelfareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GameWelfareResult> fetchGameWelfare(Map<String, Object> params) {
        return c.a(CommonService.class).getGameWelfareList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
