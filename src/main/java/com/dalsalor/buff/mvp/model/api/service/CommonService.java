package com.dalsalor.buff.mvp.model.api.service;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.CommonProblemResult;
import com.dalsalor.buff.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.mvp.model.entity.SubPackageResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.buff.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.dalsalor.buff.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.buff.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's own server API. Each call's path is the method's name, relative to the base URL
 * (AppUrls.BASE_URL). A parameter map goes as the query string of a GET; a prebuilt
 * RequestBody goes as the body of a POST.
 */
public interface CommonService {

    // ---- 用户与登录 ----

    /** The user's profile (UserInfoManager, VipWebModel). */
    @GET("getUserInfo")
    Observable<UserInfoResult> getUserInfo(@QueryMap Map<String, Object> params);

    /** One-key login with the phone number's token (OneKeyLoginHelper). */
    @POST("newLogin")
    Observable<UserInfoResult> newLogin(@Body RequestBody body);

    /** One-key login that binds the number to a WeChat openId (OneKeyLoginHelper). */
    @POST("newWechatLoginBind")
    Observable<UserInfoResult> newWechatLoginBind(@Body RequestBody body);

    /** Login with a family (invitation) code (OneKeyLoginHelper). */
    @POST("famLogin")
    Observable<UserInfoResult> famLogin(@Body RequestBody body);

    /** Real-name verification (VerifiedModel). */
    @GET("verifiedName")
    Observable<BaseResult> verifiedName(@QueryMap Map<String, Object> params);

    /** Sends an SMS verification code (VerifyPayPswCodeModel). */
    @GET("getCode")
    Observable<BaseResult> getCode(@QueryMap Map<String, Object> params);

    /** Sends a voice verification code (VerifyPayPswCodeModel). */
    @GET("getVoiceCode")
    Observable<BaseResult> getVoiceCode(@QueryMap Map<String, Object> params);

    /** Checks a verification code (VerifyPayPswCodeModel). */
    @GET("verifyCode")
    Observable<BaseResult> verifyCode(@QueryMap Map<String, Object> params);

    // ---- 微信 ----

    /** The WeChat official account and its bind state (OrderSuccessPopup). */
    @GET("wechartpublic")
    Observable<WeChartPublicRes> wechartpublic(@QueryMap Map<String, Object> params);

    /** Base data of the WeChat bind page (WebModel). */
    @GET("notifyShareState")
    Observable<BaseDataResult> notifyShareState(@QueryMap Map<String, Object> params);

    /** Binds WeChat to the account (WebModel). */
    @POST("wechatBind")
    Observable<BindWechatRsult> wechatBind(@Body RequestBody body);

    // ---- 粉丝 / VIP ----

    /** The fan user list (VipWebModel). */
    @GET("getPopList")
    Observable<FanUserListResult> getPopList(@QueryMap Map<String, Object> params);

    /** The fan action (VipWebModel). */
    @GET("impBindSdk")
    Observable<BaseResult> impBindSdk(@QueryMap Map<String, Object> params);

    /** Games with a VIP discount (VipDiscountModel). */
    @GET("getVipGameList")
    Observable<VipGameListResult> getVipGameList(@QueryMap Map<String, Object> params);

    // ---- 代金券 ----

    /** The user's vouchers (VoucherListModel). */
    @GET("getMyVoucherList")
    Observable<VoucherListResult> getMyVoucherList(@QueryMap Map<String, Object> params);

    /** The voucher count (VoucherListModel). */
    @GET("canRecharge")
    Observable<IntegerDataResult> canRecharge(@QueryMap Map<String, Object> params);

    /** Games a voucher does not apply to (VoucherListModel, VoucherSelectListModel). */
    @GET("getNotApplicableGame")
    Observable<BaseStringResult> getNotApplicableGame(@QueryMap Map<String, Object> params);

    /** Vouchers to choose from for a payment (VoucherSelectListModel). */
    @GET("getCoupon")
    Observable<SelectCouponResult> getCoupon(@QueryMap Map<String, Object> params);

    /** Voucher history (VoucherHisListModel). */
    @GET("getVoucherHisList")
    Observable<VoucherHisListResult> getVoucherHisList(@QueryMap Map<String, Object> params);

    /** Voucher records (VoucherRecordModel). */
    @GET("getCouponRecordList")
    Observable<VoucherRecordListResult> getCouponRecordList(@QueryMap Map<String, Object> params);

    // ---- 返利与提现 ----

    /** The user's rebates (UserRebateModel). */
    @GET("getUserRebate")
    Observable<UserRebateResult> getUserRebate(@QueryMap Map<String, Object> params);

    /** The withdrawal page's data (WithdrawModel). */
    @GET("ktx")
    Observable<KTXR> ktx(@QueryMap Map<String, Object> params);

    /** Withdraws to a bank card (WithdrawModel). */
    @POST("withdrawBank")
    Observable<WithdrawResult> withdrawBank(@Body RequestBody body);

    /** The user's bound bank cards (WithdrawModel). */
    @GET("getappuserbindbankcardlist")
    Observable<BindBankListBean> getappuserbindbankcardlist(@QueryMap Map<String, Object> params);

    /** Withdrawal records (WithdrawRecordModel). */
    @POST("getWithdrawRecord")
    Observable<WithdrawRecordResult> getWithdrawRecord(@Body RequestBody body);

    // ---- 客服 / 常见问题 ----

    /** The user's details handed to customer service (CustomerServiceHelper). */
    @GET("get_consultation_detail")
    Observable<ConsultationDetailResult> get_consultation_detail(@QueryMap Map<String, Object> params);

    /** Common questions (WebQueModel). */
    @GET("commonProblem")
    Observable<CommonProblemResult> commonProblem(@QueryMap Map<String, Object> params);

    // ---- 下载与预约 ----

    /** The sub-package download link of a game (AppHelper, DownloadActionHandler). */
    @GET("getsubpackageurl")
    Observable<SubPackageResult> getsubpackageurl(@QueryMap Map<String, Object> params);

    /** Reports a download's status (ReportCenter). */
    @GET("savegamedownrecord")
    Observable<BaseResult> savegamedownrecord(@QueryMap Map<String, Object> params);

    /** Reserves a game (OrderGameClick). */
    @GET("orderGame")
    Observable<BaseResult> orderGame(@QueryMap Map<String, Object> params);

    /** The attention status after a reservation (OrderGameClick). */
    @GET("getAttentionStatus")
    Observable<BaseIntResult> getAttentionStatus(@QueryMap Map<String, Object> params);
}
