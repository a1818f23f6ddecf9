/*
 * Model for account cancellation. requestBaseData sends the logoff SMS code using a parameter map,
 * and requestAccountCancel posts the cancellation with a prepared request body. Both return the
 * CommonService Observables unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountCancelResult;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the account cancellation: the SMS code, then the cancellation itself.
 */
public class AccountCancelModel extends BaseModel implements AccountCancelContract.Model {
    /**
     * Package-private and left null by the constructor; they are filled only by whoever assigns
     * them from the same package, and a() clears both.
     */
    Gson gson;
    Application application;

    public AccountCancelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> requestBaseData(Map<String, Object> map) {
        // The map is passed through as is; building the phone and other parameters is up to the
        // caller.
        return c.a(CommonService.class).sendLogoffCode(map);
    }

    @Override
    public Observable<AccountCancelResult> requestAccountCancel(RequestBody body) {
        return c.a(CommonService.class).accountLogoff(body);
    }

    @Override
    public void a() {
        // The base a() runs before the two references are cleared.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
