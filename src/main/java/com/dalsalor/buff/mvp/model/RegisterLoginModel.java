package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CodeTypeResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 注册登录页数据: login codes (text or voice, after the check the server asks for), login with the
 * code, with WeChat or with a family code, and the login record.
 */
public class RegisterLoginModel extends BaseModel implements UserAccountContract.Model {

    public RegisterLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the text-message code.
     */
    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> map) {
        return c.a(CommonService.class).getCode(map);
    }

    /**
     * Logs in with the phone number and its code.
     */
    @Override
    public Observable<UserInfoResult> postUserInfo(RequestBody requestBody) {
        return c.a(CommonService.class).codeLogin(requestBody);
    }

    /**
     * Sends the code by a voice call.
     */
    @Override
    public Observable<BaseResult> queryBaseResult(Map<String, Object> map) {
        return c.a(CommonService.class).getVoiceCode(map);
    }

    /**
     * Logs in with a WeChat authorization code.
     */
    @Override
    public Observable<UserInfoResult> submitUserInfo(RequestBody requestBody) {
        return c.a(CommonService.class).wechatLogin(requestBody);
    }

    @Override
    public Observable<CodeTypeResult> getCodeType(Map<String, Object> map) {
        return c.a(CommonService.class).getCodeType(map);
    }

    /**
     * Checks the human-verification tokens.
     */
    @Override
    public Observable<BaseResult> postBaseResult(RequestBody requestBody) {
        return c.a(CommonService.class).humanVerify(requestBody);
    }

    /**
     * Logs in with a family (invitation) code.
     */
    @Override
    public Observable<UserInfoResult> sendUserInfo(RequestBody requestBody) {
        return c.a(CommonService.class).famLogin(requestBody);
    }

    /**
     * Records the finished login.
     */
    @Override
    public Observable<BaseResult> submitBaseResult(RequestBody requestBody) {
        return c.a(CommonService.class).saveLoginRecord(requestBody);
    }
}
