/*
 * Maps five BankCardContract.Model calls one-to-one onto CommonService: agreements, the user code
 * check, user info, the SMS code and the bound card list. The three query calls take a parameter
 * map. The code check and the SMS request send a RequestBody that the caller builds. Every method
 * returns the service's Observable unchanged, and IdentityAuthActivityModelFactory supplies gson
 * and application after construction.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankCardContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the identity check: the profile, the bound bank cards, the agreements, and the
 * SMS code sent to the phone kept by the bank.
 */
public class IdentityAuthActivityModel extends BaseModel implements BankCardContract.Model {
    Gson gson;
    Application application;

    public IdentityAuthActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankAgreementsResult> fetchBankAgreements(Map<String, Object> params) {
        return c.a(CommonService.class).getBankAgreements(params);
    }

    @Override
    public Observable<UserwaterCodecheckResult> verifyUserwaterCode(RequestBody body) {
        // The body reaches checkUserwaterCode as given; this model neither builds nor inspects it.
        return c.a(CommonService.class).checkUserwaterCode(body);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params) {
        // Shares getUserInfo with IncomeCenterFragmentModel, so both screens read the same user
        // info request.
        return c.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<GetVerifyCodeResult> fetchVerifyCode(RequestBody body) {
        // Takes a RequestBody rather than a map, unlike fetchUserInfo and fetchBindBankList.
        return c.a(CommonService.class).getIdentityAuthCode(body);
    }

    @Override
    public Observable<BindBankListBean> fetchBindBankList(Map<String, Object> params) {
        return c.a(CommonService.class).getappuserbindbankcardlist(params);
    }

    @Override
    public void a() {
        // Runs the superclass's a() before nulling the two fields the factory set.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
