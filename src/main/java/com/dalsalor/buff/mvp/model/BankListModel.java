/*
 * Lists the bound bank cards and unbinds one, each a one-line pass-through to CommonService. The
 * @Inject fields can also be set through BankListModelInjector, which needs them visible to this
 * package.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的银行卡：已绑定的银行卡，解绑。
 */
public class BankListModel extends BaseModel implements BindBankListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public BankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BindBankListBean> getBindBankList(Map<String, Object> map) {
        return c.a(CommonService.class).getappuserbindbankcardlist(map);
    }

    @Override
    public Observable<BaseResult> unbindBank(Map<String, Object> map) {
        // unbindBank takes a map rather than a body, so the card to unbind travels as parameters
        // chosen by the caller.
        return c.a(CommonService.class).unbindBankCard(map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
