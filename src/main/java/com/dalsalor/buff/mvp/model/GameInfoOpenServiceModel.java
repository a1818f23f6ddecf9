/*
 * Reads the servers one game opens. fetchNewGameOpenService forwards params to
 * CommonService.getGameOpenService and returns the Observable unchanged; this class applies no
 * filtering or sorting. GameOpenServerFragmentModel lists opening servers through
 * getOpenServerList, a different endpoint. a() nulls gson and application, which carry no @Inject.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads the servers a game opens.
 */
public class GameInfoOpenServiceModel extends BaseModel implements NewGameOpenServiceContract.Model {

    Gson gson;
    Application application;

    public GameInfoOpenServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewGameOpenServiceResult> fetchNewGameOpenService(Map<String, Object> params) {
        return c.a(CommonService.class).getGameOpenService(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
