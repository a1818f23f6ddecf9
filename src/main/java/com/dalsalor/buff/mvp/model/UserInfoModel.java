/*
 * Implements BindAccountContract.Model. Every method forwards its argument unchanged to one
 * CommonService method and returns that Observable without adding threading or error handling. Map
 * arguments travel as GET query strings (getUserInfo, checkNickname, getLatestBindAccount), and
 * RequestBody arguments as POST bodies (the avatar upload, the nickname update and the three
 * WeChat calls). The model keeps no state.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserUploadResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Server calls of the profile screen: the profile, the avatar, the nickname, the account bound
 * last, and WeChat authorization.
 */
public class UserInfoModel extends BaseModel implements BindAccountContract.Model {

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> requestBindUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<UserUploadResult> requestBindUpload(RequestBody body) {
        return c.a(CommonService.class).uploadUserIcon(body);
    }

    @Override
    public Observable<BaseResult> requestBindBase(Map<String, Object> map) {
        // This only checks a nickname; changing it is the updateNickname POST in
        // requestBindSubmit, a separate request.
        return c.a(CommonService.class).checkNickname(map);
    }

    @Override
    public Observable<BaseResult> requestBindSubmit(RequestBody body) {
        return c.a(CommonService.class).updateNickname(body);
    }

    @Override
    public Observable<AppLatestBindResult> requestBindLatest(Map<String, Object> map) {
        return c.a(CommonService.class).getLatestBindAccount(map);
    }

    @Override
    public Observable<BindWechatRsult> requestBindWechat(RequestBody body) {
        return c.a(CommonService.class).wechatBind(body);
    }

    @Override
    public Observable<BaseResult> requestBindUnbind(RequestBody body) {
        return c.a(CommonService.class).wechatUnbind(body);
    }

    @Override
    public Observable<BaseResult> requestBindVerify(RequestBody body) {
        // A POST to updateWechatBind, separate from wechatBind in requestBindWechat; the two
        // return different result types.
        return c.a(CommonService.class).updateWechatBind(body);
    }
}
