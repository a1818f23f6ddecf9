/*
 * Loads a limited-time discount's games by handing the parameter map to
 * CommonService.getLimitTimeDiscount and returning that Observable. gson and application are
 * filled by LimitTimeDiscountModelFactory after construction and set to null again by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads a limited-time discount activity's games.
 */
public class LimitTimeDiscountModel extends BaseModel implements LimitTimeDiscountContract.Model {
    Gson gson;
    Application application;

    public LimitTimeDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LimitTimeDiscountResult> fetchLimitTimeDiscount(Map<String, Object> params) {
        // No request building happens here; the caller's map is sent as is.
        return c.a(CommonService.class).getLimitTimeDiscount(params);
    }

    @Override
    public void a() {
        // Superclass teardown first, then the references to Gson and Application are released.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
