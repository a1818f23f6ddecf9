/*
 * Serves the open server page's two reads. fetchGetRebateAccount forwards params to
 * CommonService.getRebateAccount, and fetchBaseInt forwards them to getOpenServerCount. The two
 * are independent, and each returns its Observable unchanged. a() nulls gson and application,
 * which are not injected here.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * The open server page: the rebate account for a download, and today's server count.
 */
public class GameOpenServerModel extends BaseModel implements GetRebateAccountContract.Model {

    Gson gson;
    Application application;

    public GameOpenServerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetRebateAccountResult> fetchGetRebateAccount(Map<String, Object> params) {
        return c.a(CommonService.class).getRebateAccount(params);
    }

    @Override
    public Observable<BaseIntResult> fetchBaseInt(Map<String, Object> params) {
        // The count arrives wrapped in a BaseIntResult. The generic name fetchBaseInt gives no
        // hint of it, so callers must know that this result holds the server count.
        return c.a(CommonService.class).getOpenServerCount(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
