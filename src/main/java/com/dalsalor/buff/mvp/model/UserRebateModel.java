/*
 * Serves the UserRebateContract model role by forwarding a parameter map to CommonService's
 * getUserRebate through the inherited c. The Gson and Application are @Inject fields filled after
 * construction and set to null in the a() override.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserRebateResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class UserRebateModel extends BaseModel implements UserRebateContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public UserRebateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public io.reactivex.Observable<UserRebateResult> requestUserRebate(Map<String, Object> params) {
        // The params map is passed unchanged and the resulting Observable returned as is, with no
        // mapping or error handling here.
        return c.a(CommonService.class).getUserRebate(params);
    }
}
