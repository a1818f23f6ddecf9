/*
 * Forwards each user-centre request to one CommonService GET, with the map as its query string,
 * and returns that Observable unchanged; the model holds no state. The two count methods differ
 * only in endpoint: requestUserNumFirst asks getUnreadMessageNum and requestUserNumSecond asks
 * getUsableVoucherNum. Both are typed NumResult, so swapping them would still compile and would
 * mix up the counts.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.NumResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Server calls of the user centre: the profile, the sign-in, the notice and two counts (unread
 * messages and usable vouchers).
 */
public class UserModel extends BaseModel implements UserNumContract.Model {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> requestUserInfoSummary(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BaseDataResult> requestUserBaseData(Map<String, Object> map) {
        // Goes to userSignIn. The result is a BaseDataResult, the same type that
        // requestUserExtraData gets from getUserCenterNotice.
        return c.a(CommonService.class).userSignIn(map);
    }

    @Override
    public Observable<BaseDataResult> requestUserExtraData(Map<String, Object> map) {
        return c.a(CommonService.class).getUserCenterNotice(map);
    }

    @Override
    public Observable<NumResult> requestUserNumFirst(Map<String, Object> map) {
        return c.a(CommonService.class).getUnreadMessageNum(map);
    }

    @Override
    public Observable<NumResult> requestUserNumSecond(Map<String, Object> map) {
        return c.a(CommonService.class).getUsableVoucherNum(map);
    }

    /**
     * Reports how a share ended (UserPresenter, from SharePopup).
     */
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        // The same notifyShareState GET that SingleInfoTopicModel.requestTopicBaseData uses.
        return c.a(CommonService.class).notifyShareState(params);
    }
}
