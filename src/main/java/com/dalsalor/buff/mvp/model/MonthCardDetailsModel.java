package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.MonthCardDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of the user's month card orders in a game.
 */
public class MonthCardDetailsModel extends BaseModel implements MonthCardDetailContract.Model {

    Gson gson;
    Application application;

    public MonthCardDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MonthCardDetailResult> loadMonthCardDetail(String userid, String gameid, Map<String, Object> params) {
        // The user and game go into a copy of the query, so the caller's map is left as it was.
        Map<String, Object> query = new HashMap<>(params);
        query.put("userId", userid);
        query.put("gameId", gameid);
        return c.a(CommonService.class).getMonthCardDetail(query);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
