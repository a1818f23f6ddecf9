/*
 * Implements VipGameListContract's model by forwarding a parameter map to CommonService's
 * getVipGameList through the inherited c and returning its VipGameListResult stream. Gson and
 * Application are injected fields that the a() override sets to null.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VipGameListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class VipDiscountModel extends BaseModel implements VipGameListContract.Model{
    @Inject
    Gson gson;
    @Inject
    Application application;

    public VipDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // The superclass step comes first; requestVipGameList never reads gson or application, so
        // nulling them does not affect it.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public io.reactivex.Observable<VipGameListResult> requestVipGameList(Map<String, Object> params) {
        // No transformation of params or of the returned Observable takes place here.
        return c.a(CommonService.class).getVipGameList(params);
    }
}
