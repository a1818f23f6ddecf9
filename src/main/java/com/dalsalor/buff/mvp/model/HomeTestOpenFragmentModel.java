/*
 * Gives the new-games and open-server list screen its model. fetchClassifyXjhuiList passes its
 * parameter map to CommonService.getOpenTestGameList and returns that Observable. a() tears the
 * model down. HomeTestOpenFragmentModelFactory sets the gson and application fields after the
 * constructor returns, so they are null during construction.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 新游/开服列表: one page of the test or open-server games of one day.
 */
public class HomeTestOpenFragmentModel extends BaseModel implements ClassifyXjhuiListContract.Model {
    Gson gson;
    Application application;

    public HomeTestOpenFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> fetchClassifyXjhuiList(Map<String, Object> params) {
        // The map goes to the service exactly as the caller built it, with nothing added or
        // checked here.
        return c.a(CommonService.class).getOpenTestGameList(params);
    }

    @Override
    public void a() {
        // The superclass's a() runs first. Only then are both references dropped, so after this
        // call the model holds neither a Gson nor an Application.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
