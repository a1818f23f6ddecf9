/*
 * Single-request model for the activity list: getActiveList hands the map to
 * CommonService.getActiveList and returns its Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 手游福利-活动列表页的数据请求; gson and application are set by ActiveListModelInjector after the
 * constructor returns.
 */
public class ActiveListModel extends BaseModel implements ActiveListContract.Model {
    Gson gson;
    Application application;

    public ActiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // super.a() comes before the fields are cleared, so both are still set while it runs.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ActiveListResult> getActiveList(Map<String, Object> map) {
        return c.a(CommonService.class).getActiveList(map);
    }
}
