/*
 * Main screen model for HomeContract.Model. Each method calls one CommonService method on what
 * c.a(CommonService.class) returns and passes its map or RequestBody along unchanged, returning
 * that Observable as it is. Every load method sends a query map, and every submit method sends a
 * body the caller has built. Several generic names hide the endpoint, so the comments below record
 * each mapping. The class holds no fields and does not override a().
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.buff.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.dalsalor.buff.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 首页(MainActivity)数据: start-up checks, switches, the user's profile, coupons and the fan phone
 * check. The main screen's component reaches it as {@link GameCollectionTopicModel.MainModel}.
 */
public class HomeMainModel extends BaseModel implements HomeContract.Model {

    public HomeMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetVipLeverResult> loadVipLever(Map<String, Object> params) {
        // Params go to getVipLever untouched; the model adds no keys or defaults.
        return c.a(CommonService.class).getVipLever(params);
    }

    /**
     * Sends the phone check's code.
     */
    @Override
    public Observable<BaseResult> loadBase(Map<String, Object> params) {
        return c.a(CommonService.class).getCode(params);
    }

    @Override
    public Observable<BaseDataResult> loadBaseData(Map<String, Object> params) {
        // loadBaseData reads the coupon-open switch, not general data.
        return c.a(CommonService.class).getCouponOpenSwitch(params);
    }

    @Override
    public Observable<VersionResult> submitVersion(RequestBody body) {
        // The version check is a post, so the caller's body must hold whatever version fields
        // checkVersion reads.
        return c.a(CommonService.class).checkVersion(body);
    }

    @Override
    public Observable<FanBindPhoneResult> submitFanBindPhone(RequestBody body) {
        // The binding half of the fan phone check. loadBase sends the code that this check uses.
        return c.a(CommonService.class).fanBindPhone(body);
    }

    @Override
    public Observable<GetRebateAccountResult> loadRebateAccount(Map<String, Object> params) {
        // Same getRebateAccount endpoint as GameInfoModel, GameOpenServerModel and
        // GameCollectionTopicModel.
        return c.a(CommonService.class).getRebateAccount(params);
    }

    @Override
    public Observable<UserInfoResult> submitUserInfo(RequestBody body) {
        // Despite the submit name, this refreshes the profile through refreshUserInfo.
        return c.a(CommonService.class).refreshUserInfo(body);
    }

    @Override
    public Observable<BaseResult> submitBaseRecord(RequestBody body) {
        // submitBaseRecord reports an update step through reportUpdateStep, and only a generic
        // BaseResult comes back.
        return c.a(CommonService.class).reportUpdateStep(body);
    }

    @Override
    public Observable<GetCouponByIdResult> loadCouponById(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponById(params);
    }

    @Override
    public Observable<MainNewsPopupResult> loadMainNewsPopup(Map<String, Object> params) {
        return c.a(CommonService.class).getMainNewsPopup(params);
    }

    @Override
    public Observable<BaseIntResult> loadBaseInt(Map<String, Object> params) {
        // loadBaseInt reads the screenshot switch, and its value arrives in a BaseIntResult.
        return c.a(CommonService.class).getScreenshotSwitch(params);
    }

    @Override
    public Observable<ServiceListResult> loadServiceList(Map<String, Object> params) {
        return c.a(CommonService.class).getServiceList(params);
    }

    @Override
    public Observable<IntegerDataResult> loadIntegerData(Map<String, Object> params) {
        // loadIntegerData reads the one-key login switch. It returns an IntegerDataResult, not the
        // BaseIntResult that the screenshot switch uses.
        return c.a(CommonService.class).getOneKeyLoginSwitch(params);
    }

    @Override
    public Observable<CouponOpenDetailsResult> loadCouponOpenDetails(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponOpenDetails(params);
    }

    @Override
    public Observable<BaseResult> submitBaseAction(RequestBody body) {
        // submitBaseAction reports a push reply, while submitBase below saves device info. Both
        // return a plain BaseResult, so the endpoint is the only way to tell them apart.
        return c.a(CommonService.class).reportPushReply(body);
    }

    @Override
    public Observable<InitMyGameResult> submitInitMyGame(RequestBody body) {
        return c.a(CommonService.class).initMyGame(body);
    }

    @Override
    public Observable<BaseResult> submitBase(RequestBody body) {
        return c.a(CommonService.class).saveDeviceInfo(body);
    }

    @Override
    public Observable<BatchGrantCouponResult> loadBatchGrantCoupon(Map<String, Object> params) {
        // Named as a load but routed to batchGrantCoupon, a grant action sent as a query map.
        return c.a(CommonService.class).batchGrantCoupon(params);
    }

    @Override
    public Observable<FirstFanUserListResult> loadFirstFanUserList(Map<String, Object> params) {
        return c.a(CommonService.class).getFirstFanUserList(params);
    }

    @Override
    public Observable<SeePropResult> loadSeeProp(Map<String, Object> params) {
        // loadSeeProp goes to seeProp, and like every method here it adds nothing to params.
        return c.a(CommonService.class).seeProp(params);
    }
}
