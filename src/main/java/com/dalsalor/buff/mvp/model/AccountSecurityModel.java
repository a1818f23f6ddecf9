/*
 * Thin request layer behind the user-bind contract. Each of its four methods passes
 * CommonService.class to c.a, calls one method on the result and returns that Observable as it is,
 * with no mapping, caching or subscribing. The contract names do not line up with the service
 * calls, so the pairing below decides which endpoint a presenter call reaches.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the account and security screen: the user's profile, WeChat bind and unbind,
 * and the SMS notification switch.
 */
public class AccountSecurityModel extends BaseModel implements UserBindContract.Model {
    Gson gson;
    Application application;

    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> requestUserBind(Map<String, Object> map) {
        // Despite its contract name, this forwards the map to getUserInfo.
        return c.a(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BindWechatRsult> requestWechatBindInfo(RequestBody body) {
        return c.a(CommonService.class).wechatBind(body);
    }

    @Override
    public Observable<BaseResult> requestBindCheck(Map<String, Object> map) {
        // requestBindCheck reaches updateSmsOpen with the given map.
        return c.a(CommonService.class).updateSmsOpen(map);
    }

    @Override
    public Observable<BaseResult> requestBindPost(RequestBody body) {
        // requestBindPost sends the body to wechatUnbind; binding goes through
        // requestWechatBindInfo above.
        return c.a(CommonService.class).wechatUnbind(body);
    }

    @Override
    public void a() {
        // super.a() runs first, then both fields are dropped, so afterwards the model holds no
        // Gson or Application.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
