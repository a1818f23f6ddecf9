package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Server calls of the account-binding screen: the fan accounts that can be bound, the bind itself
 * and the user's profile.
 */
public class AccBindFanModel extends BaseModel implements FanListContract.Model {

    public AccBindFanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FanUserListResult> loadFanUserList(Map<String, Object> params) {
        return c.a(CommonService.class).getPopList(params);
    }

    @Override
    public Observable<BaseResult> loadBase(Map<String, Object> params) {
        return c.a(CommonService.class).impBindSdk(params);
    }

    @Override
    public Observable<UserInfoResult> loadUserInfo(Map<String, Object> params) {
        return c.a(CommonService.class).getUserInfo(params);
    }

    /**
     * The same list as {@link #loadFanUserList}; the caller asks again for the accounts found
     * since the first load.
     */
    @Override
    public Observable<FanUserListResult> loadFanUserListMore(Map<String, Object> params) {
        return c.a(CommonService.class).getPopList(params);
    }
}
