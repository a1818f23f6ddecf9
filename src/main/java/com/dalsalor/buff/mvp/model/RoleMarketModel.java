/*
 * Backs the role market. Each method passes its params map to one CommonService call and returns
 * that Observable. The factory assigns gson and application after construction, and a() clears
 * them again.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 角色交易市场: the roles (accounts) on sale and the market categories.
 * Each call goes to the CommonService method of the same job.
 */
public class RoleMarketModel extends BaseModel implements ClassifyContract.Model {
    /**
     * These are package-private so that RoleMarketModelFactory can set them. They are null during
     * construction.
     */
    Gson gson;
    Application application;

    public RoleMarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RoleSaleListResult> getRoleSaleList(Map<String, Object> params) {
        return c.a(CommonService.class).getRoleSaleList(params);
    }

    @Override
    public Observable<ClassifyCategoryResult> getClassifyCategory(Map<String, Object> params) {
        // The contract says "classify", but the endpoint is getRoleClassifyCategory, which is
        // specific to roles.
        return c.a(CommonService.class).getRoleClassifyCategory(params);
    }

    /**
     * Calls super.a() first, then nulls both fields, so they read null afterwards.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
