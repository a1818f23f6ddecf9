/*
 * Reads the servers opening on one day. fetchGameOpenServer passes params as they are to
 * CommonService.getOpenServerList, so the day and page come from the caller, and it returns the
 * Observable without operators. GameOpenServerModel counts servers through a separate endpoint.
 * a() nulls the two fields after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads a page of the servers opening on one day.
 */
public class GameOpenServerFragmentModel extends BaseModel implements GameOpenServerContract.Model {

    Gson gson;
    Application application;

    public GameOpenServerFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GameOpenServerResult> fetchGameOpenServer(Map<String, Object> params) {
        return c.a(CommonService.class).getOpenServerList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
