/*
 * Forwards each request of the binding screen to one CommonService method and returns that
 * method's Observable unchanged. The profile and public-account queries take a parameter map,
 * while bind, unbind and update take a ready-built RequestBody, so the caller encodes those
 * bodies. gson and application are set by PublicAccountBindActModelFactory after construction and
 * cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.WeChartPublicRes;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the public-account binding screen: the profile, the follow state of the WeChat
 * public account, and WeChat bind, unbind and move.
 */
public class PublicAccountBindActModel extends BaseModel implements WechatBindContract.Model {
    Gson gson;
    Application application;

    public PublicAccountBindActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    /**
     * The body is passed on exactly as given; its content type and fields are the caller's to
     * build.
     */
    @Override
    public Observable<BindWechatRsult> bindWechat(RequestBody requestBody) {
        return c.a(CommonService.class).wechatBind(requestBody);
    }

    @Override
    public Observable<WeChartPublicRes> getWechatPublic(Map<String, Object> map) {
        return c.a(CommonService.class).wechartpublic(map);
    }

    @Override
    public Observable<BaseResult> unbindWechat(RequestBody requestBody) {
        return c.a(CommonService.class).wechatUnbind(requestBody);
    }

    /**
     * bindWechat answers with a BindWechatRsult, but unbind and update answer with a plain
     * BaseResult.
     */
    @Override
    public Observable<BaseResult> updateWechat(RequestBody requestBody) {
        return c.a(CommonService.class).updateWechatBind(requestBody);
    }

    /**
     * The base class's a() runs first, while gson and application are still set.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
