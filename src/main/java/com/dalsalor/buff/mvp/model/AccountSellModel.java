/*
 * Request layer of the account-sale screen. Every method passes CommonService.class to c.a and
 * returns the Observable from the matching service call untouched, leaving subscribing, threading
 * and error handling to the caller. The sale itself and the picture upload take a prebuilt
 * RequestBody, while the lookups take a parameter map, so the caller shapes each request. The gson
 * and application fields are package-private and are only cleared, in a(); no request method reads
 * them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 出售账号: the sale form, its pictures, the Fan accounts and the trade notices.
 * Each call goes to the CommonService method of the same job.
 */
public class AccountSellModel extends BaseModel implements SellAccountContract.Model {
    Gson gson;
    Application application;

    public AccountSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SellAccountResult> uploadSellAccount(RequestBody body) {
        return c.a(CommonService.class).sellAccount(body);
    }

    @Override
    public Observable<BaseResult> submitSellAccount(Map<String, Object> params) {
        // The params go to checkSellPhone; the sale form itself is sent by uploadSellAccount
        // above.
        return c.a(CommonService.class).checkSellPhone(params);
    }

    @Override
    public Observable<FanInfoResult> getFanInfo(Map<String, Object> params) {
        return c.a(CommonService.class).getFanInfo(params);
    }

    @Override
    public Observable<UploadResult> uploadImage(RequestBody body) {
        // Pictures use uploadSellImage, an endpoint of their own, separate from the sale body.
        return c.a(CommonService.class).uploadSellImage(body);
    }

    @Override
    public Observable<GetConsumeNumResult> getConsumeNum(Map<String, Object> params) {
        return c.a(CommonService.class).getConsumeNum(params);
    }

    @Override
    public Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params) {
        return c.a(CommonService.class).getRoleTradeExplain(params);
    }

    @Override
    public Observable<CheckRoleTradePopupResult> checkRoleTradePopup(Map<String, Object> params) {
        // checkRoleTradePopup and getRoleTradeExplain are separate calls; BuyAccountModel reaches
        // the same getRoleTradeExplain endpoint.
        return c.a(CommonService.class).checkRoleTradePopup(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
