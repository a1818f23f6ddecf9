/*
 * Checks the user's current pay password on the server through CommonService.checkPayPwd and
 * returns the reply as an Observable of BaseDataResult.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 修改支付密码：校验原支付密码。
 */
public class ModifyPayPswModel extends BaseModel implements BaseDataContract2.Model {
    public ModifyPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> loadBaseData(Map<String, Object> params) {
        // The params go through as the caller built them. No keys are added or checked here.
        return c.a(CommonService.class).checkPayPwd(params);
    }
}
