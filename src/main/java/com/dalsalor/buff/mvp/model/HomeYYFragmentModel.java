/*
 * Gives the reservation list screen its model. fetchClassifyXjhuiList hands its map straight to
 * CommonService.getReserveGameList and returns that Observable unchanged. gson and application
 * start as null, are filled by HomeYYFragmentModelFactory once the constructor is done, and are
 * cleared again by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 预约游戏列表: one page of the games open for reservation.
 */
public class HomeYYFragmentModel extends BaseModel implements ClassifyXjhuiListFragmentContract.Model {
    Gson gson;
    Application application;

    public HomeYYFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> fetchClassifyXjhuiList(Map<String, Object> params) {
        // Same contract method as the open-server model, but this one sends the reserve-list
        // request instead.
        return c.a(CommonService.class).getReserveGameList(params);
    }

    @Override
    public void a() {
        // Superclass teardown comes first, then both stored references are released.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
