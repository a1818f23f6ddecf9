/*
 * Serves the family-code screen's two server calls through CommonService. fetchBaseResult checks
 * the code with a query map. fetchUserInfo, despite its name, sends a body to famLogin and yields
 * the resulting UserInfoResult. The class holds no fields and does not override a().
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the family-code screen: the code check, then the login with the code.
 */
public class FamCodeModel extends BaseModel implements UserInfoContract.Model {

    public FamCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(RequestBody token) {
        return c.a(CommonService.class).famLogin(token);
    }

    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).checkFamilyCode(params);
    }
}
