/*
 * Implements CommonProblemContract's model by forwarding a parameter map to CommonService's
 * commonProblem through the inherited c. Gson and Application are injected fields that a() sets to
 * null.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CommonProblemContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.CommonProblemResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class WebQueModel extends BaseModel implements CommonProblemContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WebQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // The superclass step runs before the two references are cleared; requestCommonProblems
        // uses neither.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public io.reactivex.Observable<CommonProblemResult> requestCommonProblems(Map<String, Object> params) {
        // Params and the resulting Observable pass through without any change.
        return c.a(CommonService.class).commonProblem(params);
    }
}
