/*
 * Serves the earnings page's notice text. fetchBaseData, the one request of
 * BaseDataContract.Model, is routed to CommonService.getEarningsNotice, so the generic method name
 * does not say which endpoint answers. The Observable is returned unchanged, and a() clears the
 * injected gson and application after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 收益页的说明数据。
 */
public class EarningsModel extends BaseModel implements BaseDataContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public EarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> fetchBaseData(Map<String, Object> params) {
        return c.a(CommonService.class).getEarningsNotice(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
