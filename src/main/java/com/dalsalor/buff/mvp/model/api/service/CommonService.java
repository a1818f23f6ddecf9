package com.dalsalor.buff.mvp.model.api.service;

import com.dalsalor.buff.mvp.model.entity.*;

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


    /** The home banners and topics of one home tab (SplashModel, RecommendTestModel). */
    @GET("getRecomTop")
    Observable<RecomTopResult> getRecomTop(@QueryMap Map<String, Object> params);


    /** One page of the home recommendation cards of one home tab (SplashModel, RecommendTestModel). */
    @GET("getRecommendList")
    Observable<RecommendListResult> getRecommendList(@QueryMap Map<String, Object> params);


    /** The home block list (SplashModel, RecommendParentModel). */
    @GET("getBlockList")
    Observable<BlockListResult> getBlockList(@QueryMap Map<String, Object> params);


    /** The news popup shown on the home screen (SplashModel, HomeMainModel). */
    @GET("getMainNewsPopup")
    Observable<MainNewsPopupResult> getMainNewsPopup(@QueryMap Map<String, Object> params);


    /** Start-up report of the user's games (SplashModel, HomeMainModel). */
    @POST("initMyGame")
    Observable<InitMyGameResult> initMyGame(@Body RequestBody body);


    /** The user's VIP level and its interests (HomeMainModel). */
    @GET("getVipLever")
    Observable<GetVipLeverResult> getVipLever(@QueryMap Map<String, Object> params);


    /** Whether opening coupons from the game page is turned off (HomeMainModel). */
    @GET("getCouponOpenSwitch")
    Observable<BaseDataResult> getCouponOpenSwitch(@QueryMap Map<String, Object> params);


    /** The newest app version, sent with the installed one (HomeMainModel). */
    @POST("checkVersion")
    Observable<VersionResult> checkVersion(@Body RequestBody body);


    /** Binds a verified phone number to the user's fan account (HomeMainModel). */
    @POST("fanBindPhone")
    Observable<FanBindPhoneResult> fanBindPhone(@Body RequestBody body);


    /** The rebate account of a game (HomeMainModel). */
    @GET("getRebateAccount")
    Observable<GetRebateAccountResult> getRebateAccount(@QueryMap Map<String, Object> params);


    /** The signed-in user's profile, refreshed with the login token (HomeMainModel). */
    @POST("refreshUserInfo")
    Observable<UserInfoResult> refreshUserInfo(@Body RequestBody body);


    /** Reports one step of an app update (HomeMainModel). */
    @POST("reportUpdateStep")
    Observable<BaseResult> reportUpdateStep(@Body RequestBody body);


    /** Claims a coupon by its id (HomeMainModel). */
    @GET("getCouponById")
    Observable<GetCouponByIdResult> getCouponById(@QueryMap Map<String, Object> params);


    /** Whether game pages may be captured (HomeMainModel). */
    @GET("getScreenshotSwitch")
    Observable<BaseIntResult> getScreenshotSwitch(@QueryMap Map<String, Object> params);


    /** The customer-service entries, cached for CustomerServiceHelper (HomeMainModel). */
    @GET("getServiceList")
    Observable<ServiceListResult> getServiceList(@QueryMap Map<String, Object> params);


    /** Whether one-key login is turned off (HomeMainModel, LoginModel). */
    @GET("getOneKeyLoginSwitch")
    Observable<IntegerDataResult> getOneKeyLoginSwitch(@QueryMap Map<String, Object> params);


    /** The coupon activity offered on opening the app (HomeMainModel). */
    @GET("getCouponOpenDetails")
    Observable<CouponOpenDetailsResult> getCouponOpenDetails(@QueryMap Map<String, Object> params);


    /** Reports that a push message was opened (HomeMainModel). */
    @POST("reportPushReply")
    Observable<BaseResult> reportPushReply(@Body RequestBody body);


    /** Reports the device the app runs on (HomeMainModel). */
    @POST("saveDeviceInfo")
    Observable<BaseResult> saveDeviceInfo(@Body RequestBody body);


    /** Grants the newcomer coupons in one go (HomeMainModel). */
    @GET("batchGrantCoupon")
    Observable<BatchGrantCouponResult> batchGrantCoupon(@QueryMap Map<String, Object> params);


    /** The fan accounts waiting for a phone check (HomeMainModel). */
    @GET("getFirstFanUserList")
    Observable<FirstFanUserListResult> getFirstFanUserList(@QueryMap Map<String, Object> params);


    /** Marks the user's prop trades as seen (HomeMainModel). */
    @GET("seeProp")
    Observable<SeePropResult> seeProp(@QueryMap Map<String, Object> params);


    /** The newcomer welfare of the home screen (RecommendTestModel). */
    @POST("getNewbieWelfare")
    Observable<NewbieWelfareResult> getNewbieWelfare(@Body RequestBody body);


    /** The VIP discount game group of one home tab (RecommendTestModel). */
    @GET("getRecommendVipGame")
    Observable<RecommendVipGameResult> getRecommendVipGame(@QueryMap Map<String, Object> params);


    /** The default search key shown in the home search box (RecommendParentModel). */
    @GET("getSearchDefaultKey")
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(@QueryMap Map<String, Object> params);


    /** The classification tags of the classify tab (HomeClassificationModel). */
    @GET("getClassifyTagList")
    Observable<ClassifyTagListResult> getClassifyTagList(@QueryMap Map<String, Object> params);


    /** One page of the games open for reservation (HomeYYFragmentModel). */
    @GET("getReserveGameList")
    Observable<ClassifyXjhuiListFragmentResult> getReserveGameList(@QueryMap Map<String, Object> params);


    /** One page of the test or open-server games of one day (HomeTestOpenFragmentModel). */
    @GET("getOpenTestGameList")
    Observable<ClassifyXjhuiListFragmentResult> getOpenTestGameList(@QueryMap Map<String, Object> params);


    /** One page of the games of a classification, or of the hot ranking (ClassifyListFragmentModel). */
    @GET("getClassifyGameList")
    Observable<ClassifyXjhuiListFragmentResult> getClassifyGameList(@QueryMap Map<String, Object> params);


    /** Which check the server asks before sending a login code (RegisterLoginModel). */
    @GET("getCodeType")
    Observable<CodeTypeResult> getCodeType(@QueryMap Map<String, Object> params);


    /** Checks the human-verification tokens before a login code is sent (RegisterLoginModel). */
    @POST("humanVerify")
    Observable<BaseResult> humanVerify(@Body RequestBody body);


    /** Login or registration with the phone number and its code (RegisterLoginModel). */
    @POST("codeLogin")
    Observable<UserInfoResult> codeLogin(@Body RequestBody body);


    /** Login with a WeChat authorization code (RegisterLoginModel). */
    @POST("wechatLogin")
    Observable<UserInfoResult> wechatLogin(@Body RequestBody body);


    /** Records a finished login of this device (RegisterLoginModel). */
    @POST("saveLoginRecord")
    Observable<BaseResult> saveLoginRecord(@Body RequestBody body);


    /** A login token for a game's SDK, for the signed-in user (SdkLoginModel). */
    @POST("getGameSdkToken")
    Observable<GetGameSdkTokenResult> getGameSdkToken(@Body RequestBody body);


    /** Unbinds WeChat: the given openid from its account, or without one the user's own WeChat (AccountSecurityModel, UserInfoModel, PublicAccountBindActModel). */
    @POST("wechatUnbind")
    Observable<BaseResult> wechatUnbind(@Body RequestBody body);


    /** Moves a WeChat that another account holds over to this account (UserInfoModel, PublicAccountBindActModel). */
    @POST("updateWechatBind")
    Observable<BaseResult> updateWechatBind(@Body RequestBody body);


    /** Turns SMS notifications on (smsOpen 0) or off (smsOpen 1) (AccountSecurityModel). */
    @GET("updateSmsOpen")
    Observable<BaseResult> updateSmsOpen(@QueryMap Map<String, Object> params);


    /** Sends the SMS code that confirms an account cancellation (AccountCancelModel). */
    @GET("sendLogoffCode")
    Observable<BaseDataResult> sendLogoffCode(@QueryMap Map<String, Object> params);


    /** Cancels the account with the SMS code (AccountCancelModel). */
    @POST("accountLogoff")
    Observable<AccountCancelResult> accountLogoff(@Body RequestBody body);


    /** The number of unread messages (UserModel). */
    @GET("getUnreadMessageNum")
    Observable<NumResult> getUnreadMessageNum(@QueryMap Map<String, Object> params);


    /** The number of the user's usable vouchers (UserModel). */
    @GET("getUsableVoucherNum")
    Observable<NumResult> getUsableVoucherNum(@QueryMap Map<String, Object> params);


    /** The daily sign-in of the user centre (UserModel). */
    @GET("userSignIn")
    Observable<BaseDataResult> userSignIn(@QueryMap Map<String, Object> params);


    /** The notice shown in the user centre (UserModel). */
    @GET("getUserCenterNotice")
    Observable<BaseDataResult> getUserCenterNotice(@QueryMap Map<String, Object> params);


    /** Uploads a new avatar, as Base64 image data (UserInfoModel). */
    @POST("uploadUserIcon")
    Observable<UserUploadResult> uploadUserIcon(@Body RequestBody body);


    /** Checks whether a nickname may be used (UserInfoModel). */
    @GET("checkNickname")
    Observable<BaseResult> checkNickname(@QueryMap Map<String, Object> params);


    /** Changes the nickname (UserInfoModel). */
    @POST("updateNickname")
    Observable<BaseResult> updateNickname(@Body RequestBody body);


    /** The account the user bound last (UserInfoModel). */
    @GET("getLatestBindAccount")
    Observable<AppLatestBindResult> getLatestBindAccount(@QueryMap Map<String, Object> params);


    /** Checks a family (invitation) code before it is used to log in (FamCodeModel). */
    @GET("checkFamilyCode")
    Observable<BaseResult> checkFamilyCode(@QueryMap Map<String, Object> params);


    /** The agreements shown on the identity check page (IdentityAuthActivityModel). Same method as E.java's getBankAgreements: add it once. */
    @GET("getBankAgreements")
    Observable<BankAgreementsResult> getBankAgreements(@QueryMap Map<String, Object> params);


    /** Sends the SMS code of the identity check to the phone kept by the bank (IdentityAuthActivityModel). */
    @POST("getIdentityAuthCode")
    Observable<GetVerifyCodeResult> getIdentityAuthCode(@Body RequestBody body);


    /** Checks the SMS code of the identity check (IdentityAuthActivityModel). */
    @POST("checkUserwaterCode")
    Observable<UserwaterCodecheckResult> checkUserwaterCode(@Body RequestBody body);


    /** One page of the user's messages (MessageModel). */
    @GET("getMessageList")
    Observable<MessageResult> getMessageList(@QueryMap Map<String, Object> params);


    /** The earnings page's notice text (EarningsModel). */
    @GET("getEarningsNotice")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> getEarningsNotice(@QueryMap Map<String, Object> params);


    /** One page of the user's earnings (MyEarningsModel). */
    @GET("getEarnings")
    Observable<com.dalsalor.buff.mvp.model.entity.GetEarningsResult> getEarnings(@QueryMap Map<String, Object> params);


    /** The user's earnings totals (MyEarningsModel). */
    @GET("getEarningsNum")
    Observable<com.dalsalor.buff.mvp.model.entity.GetEarningsNumResult> getEarningsNum(@QueryMap Map<String, Object> params);


    /** One page of the users the user invited (MyUserModel). */
    @GET("getUserList")
    Observable<com.dalsalor.buff.mvp.model.entity.GetUserResult> getUserList(@QueryMap Map<String, Object> params);


    /** The invited users' totals (MyUserModel). */
    @GET("getUserNum")
    Observable<com.dalsalor.buff.mvp.model.entity.GetUserNumResult> getUserNum(@QueryMap Map<String, Object> params);


    /** Applies to withdraw income to an Alipay account (DrawingsModel). */
    @POST("applyDrawings")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> applyDrawings(@Body RequestBody body);


    /** One page of the Alipay withdrawal records (DrawingsRecordModel). */
    @GET("getDrawingsRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.DrawingsRecordResult> getDrawingsRecord(@QueryMap Map<String, Object> params);


    /** The user's profile, asked for with a body (ToBalanceModel). */
    @POST("fetchUserInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.UserInfoResult> fetchUserInfo(@Body RequestBody body);


    /** Moves income into the balance (ToBalanceModel). */
    @GET("incomeToBalance")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> incomeToBalance(@QueryMap Map<String, Object> params);


    /** Sends the SMS code that confirms a balance transfer (TranceBalanceModel). */
    @GET("getBankCode")
    Observable<com.dalsalor.buff.mvp.model.entity.GetBankCodeResult> getBankCode(@QueryMap Map<String, Object> params);


    /** Transfers balance out to the default bank card (TranceBalanceModel). */
    @POST("tranceBalance")
    Observable<com.dalsalor.buff.mvp.model.entity.WithdrawResult> tranceBalance(@Body RequestBody body);


    /** One page of the balance changes (BalanceRecordModel). */
    @GET("getBalanceRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BalanceRecordResult> getBalanceRecord(@QueryMap Map<String, Object> params);


    /** Unbinds one of the user's bank cards (BankListModel). */
    @GET("unbindBankCard")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> unbindBankCard(@QueryMap Map<String, Object> params);


    /** The banks a card can be bound to (BindBankActModel). */
    @GET("getBankList")
    Observable<com.dalsalor.buff.mvp.model.entity.BankListBean> getBankList(@QueryMap Map<String, Object> params);


    /** Binds a bank card (BindBankActModel). */
    @POST("bindBankCard")
    Observable<com.dalsalor.buff.mvp.model.entity.BindBankBean> bindBankCard(@Body RequestBody body);


    /** The user's latest card binding (BindBankActModel). */
    @GET("getAppLatestBind")
    Observable<com.dalsalor.buff.mvp.model.entity.AppLatestBindResult> getAppLatestBind(@QueryMap Map<String, Object> params);


    /** Checks a card number before binding (BindBankActModel). */
    @GET("checkBankCard")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckBankResult> checkBankCard(@QueryMap Map<String, Object> params);


    /** Authorises the phone number reserved at the bank (AuthBindBankPhoneActModel). */
    @GET("authBankPhone")
    Observable<com.dalsalor.buff.mvp.model.entity.AuthPhoneBean> authBankPhone(@QueryMap Map<String, Object> params);


    /** Checks the current pay password (ModifyPayPswModel). */
    @GET("checkPayPwd")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> checkPayPwd(@QueryMap Map<String, Object> params);


    /** Sets the pay password for the first time (ConfirmPayPswModel). */
    @POST("setPayPwd")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> setPayPwd(@Body RequestBody body);


    /** Replaces the pay password, with the old one or an SMS code (PayPwdModifyModel). */
    @POST("modifyPayPwd")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> modifyPayPwd(@Body RequestBody body);


    /** Game accounts matching the typed account, for a welfare application (CommitRebateModel). */
    @GET("getWelfareAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.WelfareAccountResult> getWelfareAccount(@QueryMap Map<String, Object> params);


    /** Submits a welfare rebate application; data is the new application's id (CommitRebateModel). */
    @POST("commitWelfareRebate")
    Observable<com.dalsalor.buff.mvp.model.entity.CommitRebateResult> commitWelfareRebate(@Body RequestBody body);


    /** Whether the account's recharge reaches the activity amount (CommitRebateModel). */
    @GET("checkWelfarePrice")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckPriceResult> checkWelfarePrice(@QueryMap Map<String, Object> params);


    /** Uploads a welfare application's screenshot as a multipart form (CommitRebateModel). */
    @POST("uploadRebateImage")
    Observable<com.dalsalor.buff.mvp.model.entity.UploadResult> uploadRebateImage(@Body RequestBody body);


    /** Whether the account already applied for the activity, today or before (CommitRebateModel). */
    @GET("checkWelfareApplyInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult> checkWelfareApplyInfo(@QueryMap Map<String, Object> params);


    /** Saves account, role and server as a welfare record to pick again (CommitRebateModel). */
    @POST("saveWelfareRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataModel<Object>> saveWelfareRecord(@Body RequestBody body);


    /** A welfare activity's rules: type, dates, required fields (CommitRebateModel, RebateInfoModel). */
    @GET("getRebateInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.RebateInfoResult> getRebateInfo(@QueryMap Map<String, Object> params);


    /** Deletes a saved welfare record (CommitRebateModel). */
    @POST("deleteWelfareRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataModel<Object>> deleteWelfareRecord(@Body RequestBody body);


    /** Checks the account that a scheme link brought for an activity (CommitRebateModel). */
    @GET("checkSchemeAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> checkSchemeAccount(@QueryMap Map<String, Object> params);


    /** The dates a rebate can be chosen for, given the server's open date (CommitRebateModel). */
    @GET("checkOpenServerTime")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> params);


    /** The user's saved welfare records for a game (CommitRebateModel). */
    @GET("getWelfareRecords")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataModel<java.util.List<com.dalsalor.buff.mvp.model.entity.WelfareRecordBean>>> getWelfareRecords(@QueryMap Map<String, Object> params);


    /** A welfare activity's further data, of no fixed shape (RebateInfoModel). */
    @GET("getWelfareDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> getWelfareDetail(@QueryMap Map<String, Object> params);


    /** One page of the user's rebate applications, filtered by tab type (Rebate*ListModel). */
    @GET("getRebateList")
    Observable<com.dalsalor.buff.mvp.model.entity.RebateListResult> getRebateList(@QueryMap Map<String, Object> params);


    /** The steps of one rebate application (JoinRebateInfoModel). */
    @GET("getRebateProgress")
    Observable<com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult> getRebateProgress(@QueryMap Map<String, Object> params);


    /** Submits a rebate application again (JoinRebateInfoModel). */
    @POST("resubmitRebateApply")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> resubmitRebateApply(@Body RequestBody body);


    /** Cancels a rebate application (JoinRebateInfoModel). */
    @GET("cancelRebateApply")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> cancelRebateApply(@QueryMap Map<String, Object> params);


    /** Confirms that a rebate was received (JoinRebateInfoModel). */
    @GET("confirmRebateReceived")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> confirmRebateReceived(@QueryMap Map<String, Object> params);


    /** The current status of a rebate application; data is the status code (JoinRebateInfoModel). */
    @GET("getRebateApplyStatus")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseIntResult> getRebateApplyStatus(@QueryMap Map<String, Object> params);


    /** Asks for a rebate application to be handled sooner (JoinRebateInfoModel). */
    @GET("urgeRebateApply")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> urgeRebateApply(@QueryMap Map<String, Object> params);


    /** Marks a rebate application's result as read (JoinRebateInfoModel). */
    @GET("readRebateResult")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> readRebateResult(@QueryMap Map<String, Object> params);


    /** The pictures of an activity collection (ActiveListModel). */
    @GET("getActiveList")
    Observable<com.dalsalor.buff.mvp.model.entity.ActiveListResult> getActiveList(@QueryMap Map<String, Object> params);


    /** The game's detail page data (GameInfoModel). */
    @GET("getNewGameDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.NewGameDetailRes> getNewGameDetail(@QueryMap Map<String, Object> params);


    /** The platforms a game can be downloaded from (GameInfoModel). */
    @POST("getGameDownloadList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameDownloadListResult> getGameDownloadList(@Body RequestBody body);


    /** The invite code and tip text for sharing a game (GameInfoModel). */
    @GET("getShareInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> getShareInfo(@QueryMap Map<String, Object> params);


    /** Reports whether sharing a game succeeded (GameInfoModel). */
    @GET("reportShareStatus")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> reportShareStatus(@QueryMap Map<String, Object> params);


    /** The platforms a game can be recharged on (GameInfoModel). */
    @POST("getGameRechargeList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameRechargeListResult> getGameRechargeList(@Body RequestBody body);


    /** A page of the game's account transactions (GameInfoModel, GameInfoAccountModel). */
    @GET("getAccountTransactionList")
    Observable<com.dalsalor.buff.mvp.model.entity.AccountTransactionResult> getAccountTransactionList(@QueryMap Map<String, Object> params);


    /** The gift for reserving a game (GameInfoModel). */
    @GET("getOrderGift")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderGiftResult> getOrderGift(@QueryMap Map<String, Object> params);


    /** Claims a game's coupon (GameInfoModel, NewCouponActModel). */
    @GET("getCouponReturn")
    Observable<com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult> getCouponReturn(@QueryMap Map<String, Object> params);


    /** The topics shown on a game's detail page (GameInfoModel). */
    @GET("getGameDetailsTopic")
    Observable<com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult> getGameDetailsTopic(@QueryMap Map<String, Object> params);


    /** A page of the game's props for sale (GameInfoModel, GameInfoPropModel). */
    @GET("getMarketPropList")
    Observable<com.dalsalor.buff.mvp.model.entity.MarketPropListResult> getMarketPropList(@QueryMap Map<String, Object> params);


    /** Follows a game, or cancels following it (GameInfoModel). */
    @GET("followGame")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> followGame(@QueryMap Map<String, Object> params);


    /** The coupons of a game (GameInfoModel, NewCouponActModel). */
    @GET("getGameCouponList")
    Observable<com.dalsalor.buff.mvp.model.entity.CouponListResult> getGameCouponList(@QueryMap Map<String, Object> params);


    /** A page of the coupons claimed in an open coupon activity (GameInfoModel). */
    @GET("getCouponOpenList")
    Observable<com.dalsalor.buff.mvp.model.entity.CouponOpenListResult> getCouponOpenList(@QueryMap Map<String, Object> params);


    /** The coupon, welfare and gift counts of a game (GameInfoModel). */
    @GET("getGameInfoNum")
    Observable<com.dalsalor.buff.mvp.model.entity.NewGameInfoNum> getGameInfoNum(@QueryMap Map<String, Object> params);


    /** The VIP prices of a game (GameInfoModel). */
    @GET("getGameVipInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.NewVipBean> getGameVipInfo(@QueryMap Map<String, Object> params);


    /** The gifts of a game (GameInfoGiftModel, GiftModel). */
    @POST("getGameGiftList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameGiftListResult> getGameGiftList(@Body RequestBody body);


    /** Claims a gift (GameInfoGiftModel, GiftModel, GetGiftDetailModel). */
    @POST("receiveGift")
    Observable<com.dalsalor.buff.mvp.model.entity.GameGetGiftResult> receiveGift(@Body RequestBody body);


    /** A gift's detail (GetGiftDetailModel). */
    @GET("getGiftDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.GiftDetailResult> getGiftDetail(@QueryMap Map<String, Object> params);


    /** The user's sub-accounts in a gift's game (GetGiftDetailModel). */
    @GET("getGameSubAccountList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult> getGameSubAccountList(@QueryMap Map<String, Object> params);


    /** The servers a game opens (GameInfoOpenServiceModel). */
    @GET("getGameOpenService")
    Observable<com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult> getGameOpenService(@QueryMap Map<String, Object> params);


    /** The welfare activities of a game (GameInfoWelfareModel). */
    @GET("getGameWelfareList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameWelfareResult> getGameWelfareList(@QueryMap Map<String, Object> params);


    /** A page of the servers opening today or tomorrow (GameOpenServerFragmentModel). */
    @GET("getOpenServerList")
    Observable<com.dalsalor.buff.mvp.model.entity.GameOpenServerResult> getOpenServerList(@QueryMap Map<String, Object> params);


    /** How many servers open today (GameOpenServerModel). */
    @GET("getOpenServerCount")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseIntResult> getOpenServerCount(@QueryMap Map<String, Object> params);


    /** A page of the user's claimed gifts (MyGiftModel). */
    @GET("getMyGiftList")
    Observable<com.dalsalor.buff.mvp.model.entity.MyGiftListResult> getMyGiftList(@QueryMap Map<String, Object> params);


    /** One of the user's claimed gifts (MyGiftDetailModel). */
    @GET("getMyGiftDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.MyGiftDetail> getMyGiftDetail(@QueryMap Map<String, Object> params);


    /** A page of the user's month card orders in a game (MonthCardDetailsModel, MonthCardValidPeriodModel). */
    @GET("getMonthCardDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult> getMonthCardDetail(@QueryMap Map<String, Object> params);


    /** The servers of the market's games, one page, optionally filtered by a search key (MarketModel). */
    @GET("getMarketServerList")
    Observable<com.dalsalor.buff.mvp.model.entity.GetServerListResult> getMarketServerList(@QueryMap Map<String, Object> params);


    /** One page of game roles (accounts) on sale (RoleMarketModel). */
    @GET("getRoleSaleList")
    Observable<com.dalsalor.buff.mvp.model.entity.RoleSaleListResult> getRoleSaleList(@QueryMap Map<String, Object> params);


    /** The categories of the role market (RoleMarketModel). */
    @GET("getRoleClassifyCategory")
    Observable<com.dalsalor.buff.mvp.model.entity.ClassifyCategoryResult> getRoleClassifyCategory(@QueryMap Map<String, Object> params);


    /** A market goods' detail (GoodsDetailModel). */
    @GET("getGoodsDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.GoodsDetailResult> getGoodsDetail(@QueryMap Map<String, Object> params);


    /** Asks whether the signed-in user may buy a goods (GoodsDetailModel). */
    @GET("checkGoodsPurchase")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> checkGoodsPurchase(@QueryMap Map<String, Object> params);


    /** An account on sale, as the buyer sees it (BuyAccountModel). */
    @GET("getTransactionDetails")
    Observable<com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult> getTransactionDetails(@QueryMap Map<String, Object> params);


    /** Creates the order for buying an account (BuyAccountModel). */
    @GET("createAccountOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.CreateOrderResult> createAccountOrder(@QueryMap Map<String, Object> params);


    /** Pays an account order (BuyAccountModel, AccountBuyRecourdModel, BuyRecordDetailModel). */
    @GET("payAccountOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderPayResult> payAccountOrder(@QueryMap Map<String, Object> params);


    /** Adds an account on sale to the user's collection (BuyAccountModel). */
    @GET("collectAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataResult> collectAccount(@QueryMap Map<String, Object> params);


    /** Whether a trade asks the user to recharge first, by type (the account and prop trade models). */
    @GET("getTradeRechargeFlag")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseIntResult> getTradeRechargeFlag(@QueryMap Map<String, Object> params);


    /** Cancels an unpaid account order (BuyAccountModel). */
    @GET("cancelAccountOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> cancelAccountOrder(@QueryMap Map<String, Object> params);


    /** The rules of role (account) trading (BuyAccountModel, AccountSellModel). */
    @GET("getRoleTradeExplain")
    Observable<com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult> getRoleTradeExplain(@QueryMap Map<String, Object> params);


    /** One page of the user's account purchases (AccountBuyRecourdModel). */
    @GET("getAccountBuyRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult> getAccountBuyRecord(@QueryMap Map<String, Object> params);


    /** Deletes one of the user's account purchases (AccountBuyRecourdModel). */
    @GET("deleteAccountBuyRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> deleteAccountBuyRecord(@QueryMap Map<String, Object> params);


    /** One page of the user's accounts put on sale (AccountSellRecordModel). */
    @GET("getAccountSellRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult> getAccountSellRecord(@QueryMap Map<String, Object> params);


    /** Puts an account on sale or takes it off, by id and status (AccountSellRecordModel, SellRecordDetailModel). */
    @POST("updateAccountSellStatus")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> updateAccountSellStatus(@Body RequestBody body);


    /** Sends a new or edited account sale (AccountSellModel). */
    @POST("sellAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.SellAccountResult> sellAccount(@Body RequestBody body);


    /** Checks the phone number of an account sale (AccountSellModel). */
    @GET("checkSellPhone")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> checkSellPhone(@QueryMap Map<String, Object> params);


    /** The game accounts (Fan accounts) bound to a phone number (AccountSellModel). */
    @GET("getFanInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.FanInfoResult> getFanInfo(@QueryMap Map<String, Object> params);


    /** Uploads the pictures of an account sale, as multipart (AccountSellModel). */
    @POST("uploadSellImage")
    Observable<com.dalsalor.buff.mvp.model.entity.UploadResult> uploadSellImage(@Body RequestBody body);


    /** What a game account has spent in a game (AccountSellModel). */
    @GET("getConsumeNum")
    Observable<com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult> getConsumeNum(@QueryMap Map<String, Object> params);


    /** Whether the role trade notice is to be shown (AccountSellModel). */
    @GET("checkRoleTradePopup")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult> checkRoleTradePopup(@QueryMap Map<String, Object> params);


    /** One account purchase, as the buyer sees it (BuyRecordDetailModel). */
    @GET("getBuyRecordDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult> getBuyRecordDetail(@QueryMap Map<String, Object> params);


    /** The buyer confirms an account purchase (BuyRecordDetailModel). */
    @GET("confirmBuyRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> confirmBuyRecord(@QueryMap Map<String, Object> params);


    /** The download of the game of a bought account (BuyRecordDetailModel). */
    @GET("getAccountDownload")
    Observable<com.dalsalor.buff.mvp.model.entity.DownLoadObject> getAccountDownload(@QueryMap Map<String, Object> params);


    /** One account sale, as the seller sees it (SellRecordDetailModel). */
    @GET("getSellRecordDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult> getSellRecordDetail(@QueryMap Map<String, Object> params);


    /** Changes the price of an account sale (SellRecordDetailModel). */
    @POST("updateSellPrice")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> updateSellPrice(@Body RequestBody body);


    /** One page of the games whose accounts can be sold (SelectGameModel). */
    @GET("getSelectGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.SelectGameListResult> getSelectGameList(@QueryMap Map<String, Object> params);


    /** The games whose accounts can be sold, filtered by a search key (SelectGameModel). */
    @GET("searchSelectGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.SelectGameListResult> searchSelectGameList(@QueryMap Map<String, Object> params);


    /** The games that have roles on sale, by tag (SelectRoleGameModel). */
    @GET("getSelectRoleGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult> getSelectRoleGameList(@QueryMap Map<String, Object> params);


    /** The tags of the role games (SelectRoleGameModel). */
    @GET("getRoleGameTags")
    Observable<com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult> getRoleGameTags(@QueryMap Map<String, Object> params);


    /** The counts of the user's prop orders in each state (PropTradeListModel). */
    @GET("getPropRedNum")
    Observable<com.dalsalor.buff.mvp.model.entity.PropRedNumResult> getPropRedNum(@QueryMap Map<String, Object> params);


    /** One page of the user's prop orders, by state (the prop order list models). */
    @GET("getPropTradeList")
    Observable<com.dalsalor.buff.mvp.model.entity.PropTradeListResult> getPropTradeList(@QueryMap Map<String, Object> params);


    /** Cancels a prop order (the prop order models). */
    @GET("cancelPropOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> cancelPropOrder(@QueryMap Map<String, Object> params);


    /** Deletes a closed prop order (the prop order models). */
    @GET("deletePropOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> deletePropOrder(@QueryMap Map<String, Object> params);


    /** The buyer confirms that a prop arrived (the prop order models). */
    @GET("confirmPropReceipt")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> confirmPropReceipt(@QueryMap Map<String, Object> params);


    /** Reminds the seller to deliver a prop (the prop order models). */
    @GET("remindPropDelivery")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> remindPropDelivery(@QueryMap Map<String, Object> params);


    /** Pays a prop order (the prop order models). */
    @GET("payPropOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderPayResult> payPropOrder(@QueryMap Map<String, Object> params);


    /** The arbitration state of a prop order (the prop order models). */
    @GET("getPropJudgerOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult> getPropJudgerOrder(@QueryMap Map<String, Object> params);


    /** One page of the user's arbitrations (PropTradeListArbitrationModel). */
    @GET("getArbitrationList")
    Observable<com.dalsalor.buff.mvp.model.entity.ArbitrationListResult> getArbitrationList(@QueryMap Map<String, Object> params);


    /** One prop order (PropTradeDetailsModel). */
    @GET("getPropTradeDetails")
    Observable<com.dalsalor.buff.mvp.model.entity.PropDetailsResult> getPropTradeDetails(@QueryMap Map<String, Object> params);


    /** A prop on sale, before it is bought (PropTradeConfirmModel). */
    @GET("getSeeProp")
    Observable<com.dalsalor.buff.mvp.model.entity.SeePropResult> getSeeProp(@QueryMap Map<String, Object> params);


    /** Creates the order for buying a prop (PropTradeConfirmModel). */
    @GET("createPropOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.CreateOrderResult> createPropOrder(@QueryMap Map<String, Object> params);


    /** The server and role the user last received a prop on (PropTradeConfirmModel). */
    @GET("getPropLatelySerRole")
    Observable<com.dalsalor.buff.mvp.model.entity.PropLatelySerRoleResult> getPropLatelySerRole(@QueryMap Map<String, Object> params);


    /** Checks the server and role a prop is to be delivered to (PropTradeConfirmModel). */
    @GET("checkPropRole")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> checkPropRole(@QueryMap Map<String, Object> params);


    /** The reasons one can give for an arbitration (ApplyArbitrationModel). */
    @GET("getArbitrationTypes")
    Observable<com.dalsalor.buff.mvp.model.entity.StringListResult> getArbitrationTypes(@QueryMap Map<String, Object> params);


    /** Uploads the evidence pictures of an arbitration, as multipart (ApplyArbitrationModel). */
    @POST("uploadArbitrationEvidence")
    Observable<com.dalsalor.buff.mvp.model.entity.UploadResult> uploadArbitrationEvidence(@Body RequestBody body);


    /** Applies for the arbitration of a prop order (ApplyArbitrationModel). */
    @POST("submitArbitration")
    Observable<com.dalsalor.buff.mvp.model.entity.ApplyArbitrationResult> submitArbitration(@Body RequestBody body);


    /** One arbitration (ArbitrationDetailActivityModel). */
    @GET("getArbitrationDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult> getArbitrationDetail(@QueryMap Map<String, Object> params);


    /** Withdraws an arbitration (ArbitrationDetailActivityModel). */
    @POST("cancelArbitration")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> cancelArbitration(@Body RequestBody body);


    /** The user's recharge orders, page by page (RechargeRecordModel). */
    @GET("getRechargeRecordList")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargeRecordResult> getRechargeRecordList(@QueryMap Map<String, Object> params);


    /** Adds server, role name and recharge details to a Tencent-game recharge order (RechargeRecordModel). */
    @GET("addTencentInfo")
    Observable<BaseResult> addTencentInfo(@QueryMap Map<String, Object> params);


    /** Chooses the QQ login of a recharge order: type 1 a platform account, type 2 the user's own QQ and password (RechargeRecordModel). */
    @GET("commitQqAccount")
    Observable<BaseIntResult> commitQqAccount(@QueryMap Map<String, Object> params);


    /** The user's accounts in a game, to pick the one to recharge (RechargeModel). */
    @GET("getRechargeGameAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckUserResult> getRechargeGameAccount(@QueryMap Map<String, Object> params);


    /** The child (sub) accounts of a game account (RechargeModel). */
    @GET("getRechargeChildAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckUserResult> getRechargeChildAccount(@QueryMap Map<String, Object> params);


    /** Uploads a screenshot for a recharge as a multipart form (RechargeModel). */
    @POST("uploadRechargeImage")
    Observable<com.dalsalor.buff.mvp.model.entity.UploadResult> uploadRechargeImage(@Body RequestBody body);


    /** Whether the typed account can be recharged with the discount, or a platform account to use instead (RechargeModel). */
    @GET("checkRechargeAccount")
    Observable<com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult> checkRechargeAccount(@QueryMap Map<String, Object> params);


    /** The rebate a recharge of the game earns (RechargeModel). */
    @GET("getRechargeRebate")
    Observable<com.dalsalor.buff.mvp.model.entity.GetRebateResult> getRechargeRebate(@QueryMap Map<String, Object> params);


    /** Creates a recharge order; data holds the amount to pay and the user's balance (RechargeModel, RechargeQQCoinModel). */
    @GET("createRechargeOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.CreateOrderResult> createRechargeOrder(@QueryMap Map<String, Object> params);


    /** Pays the pending order with a channel: the WeChat mini program's ids and path, or the balance (RechargeModel, RechargeQQCoinModel, RechargeBalanceModel). */
    @GET("getRechargeOrderPay")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderPayResult> getRechargeOrderPay(@QueryMap Map<String, Object> params);


    /** The state of a paid order (RechargeModel, RechargeQQCoinModel). */
    @GET("getRechargeOrderInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderInfoResult> getRechargeOrderInfo(@QueryMap Map<String, Object> params);


    /** The amounts offered for a game's recharge (RechargeModel). */
    @GET("getRechargePriceList")
    Observable<com.dalsalor.buff.mvp.model.entity.PriceListResult> getRechargePriceList(@QueryMap Map<String, Object> params);


    /** The games the user downloaded lately (RechargeModel, RechargeGameSearchModel). */
    @GET("getLateDownGame")
    Observable<com.dalsalor.buff.mvp.model.entity.GetLateDownResult> getLateDownGame(@QueryMap Map<String, Object> params);


    /** Opens the recharge page of a game (RechargeModel). */
    @GET("getRechargeInit")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargeInitResult> getRechargeInit(@QueryMap Map<String, Object> params);


    /** The notice shown on the recharge page (RechargeModel). */
    @GET("getRechargeMsg")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargeMsgResult> getRechargeMsg(@QueryMap Map<String, Object> params);


    /** Whether the account's recharge is its first (data 1) or a refill (data 0) (RechargeModel). */
    @GET("checkFirstRecharge")
    Observable<BaseIntResult> checkFirstRecharge(@QueryMap Map<String, Object> params);


    /** The lowest amount a game's recharge takes (RechargeModel). */
    @GET("getRechargeMinMoney")
    Observable<BaseIntResult> getRechargeMinMoney(@QueryMap Map<String, Object> params);


    /** Cancels the pending recharge order (RechargeModel). */
    @GET("cancelRechargeOrder")
    Observable<BaseIntResult> cancelRechargeOrder(@QueryMap Map<String, Object> params);


    /** Saves the order's extra info: server, role name, QQ and remark (RechargeModel). */
    @GET("saveRechargeExtraInfo")
    Observable<BaseResult> saveRechargeExtraInfo(@QueryMap Map<String, Object> params);


    /** Saves a remark on the recharge account (RechargeModel). */
    @GET("saveRechargeRemark")
    Observable<BaseResult> saveRechargeRemark(@QueryMap Map<String, Object> params);


    /** Binds the recharge account to the user (RechargeModel). */
    @GET("bindRechargeAccount")
    Observable<BaseResult> bindRechargeAccount(@QueryMap Map<String, Object> params);


    /** Records that the user gave up paying the pending order (RechargeModel). */
    @GET("giveUpRechargeOrder")
    Observable<BaseResult> giveUpRechargeOrder(@QueryMap Map<String, Object> params);


    /** Whether the WeChat official account is bound, for the payment notices (RechargeModel). */
    @GET("getRechargeBindStatus")
    Observable<com.dalsalor.buff.mvp.model.entity.GetBindStatusResult> getRechargeBindStatus(@QueryMap Map<String, Object> params);


    /** The accounts the user recharged before in a game (RechargeModel). */
    @GET("getRechargeAccountRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew> getRechargeAccountRecord(@QueryMap Map<String, Object> params);


    /** The voucher offered for sale, or the voucher of an earlier order to buy again (BuyVoucherConfirmModel). */
    @GET("getBuyCouponDetail")
    Observable<com.dalsalor.buff.mvp.model.entity.BuyCouponDetailResult> getBuyCouponDetail(@QueryMap Map<String, Object> params);


    /** Creates a voucher order; data holds the amount to pay and the user's balance (BuyVoucherConfirmModel). */
    @GET("createCouponOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.CreateOrderResult> createCouponOrder(@QueryMap Map<String, Object> params);


    /** Whether the voucher is on sale: data 1 yes, otherwise sold out (BuyVoucherConfirmModel). */
    @GET("getCouponSaleStatus")
    Observable<BaseIntResult> getCouponSaleStatus(@QueryMap Map<String, Object> params);


    /** Pays the voucher order with a channel (BuyVoucherConfirmModel). */
    @GET("payCouponOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderPayResult> payCouponOrder(@QueryMap Map<String, Object> params);


    /** Cancels the unpaid voucher order (BuyVoucherConfirmModel). */
    @GET("cancelCouponOrder")
    Observable<BaseResult> cancelCouponOrder(@QueryMap Map<String, Object> params);


    /** The state of a paid voucher order (BuyVoucherConfirmModel). */
    @GET("getCouponOrderInfo")
    Observable<com.dalsalor.buff.mvp.model.entity.CouponOrderInfoResult> getCouponOrderInfo(@QueryMap Map<String, Object> params);


    /** A limited-time discount activity's games (LimitTimeDiscountModel). */
    @GET("getLimitTimeDiscount")
    Observable<com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult> getLimitTimeDiscount(@QueryMap Map<String, Object> params);


    /** Searches the games that can be recharged, page by page (RechargeGameSearchModel). */
    @GET("searchRechargeGame")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargeSearchResult> searchRechargeGame(@QueryMap Map<String, Object> params);


    /** The platforms a game can be recharged on (RechargeGameSearchModel). */
    @GET("getRechargePlatformList")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult> getRechargePlatformList(@QueryMap Map<String, Object> params);


    /** The discount of a Q-coin recharge (RechargeQQCoinModel). */
    @GET("getQQCoinDiscount")
    Observable<com.dalsalor.buff.mvp.model.entity.DiscountResult> getQQCoinDiscount(@QueryMap Map<String, Object> params);


    /** Whether a QQ number can take a Q-coin recharge: code 0 yes (RechargeQQCoinModel). */
    @GET("checkQQNumber")
    Observable<BaseIntResult> checkQQNumber(@QueryMap Map<String, Object> params);


    /** Creates a Q-coin recharge order; data holds the amount to pay and the user's balance (RechargeQQCoinModel). */
    @GET("createQQCoinOrder")
    Observable<com.dalsalor.buff.mvp.model.entity.CreateOrderResult> createQQCoinOrder(@QueryMap Map<String, Object> params);


    /** Pays a balance top-up with a channel: the WeChat mini program's ids and path (RechargeBalanceModel). */
    @GET("getBalanceOrderPay")
    Observable<com.dalsalor.buff.mvp.model.entity.OrderPayResult> getBalanceOrderPay(@QueryMap Map<String, Object> params);


    /** The lowest amount a balance top-up takes (RechargeBalanceModel). */
    @GET("getBalanceRechargeMin")
    Observable<BaseIntResult> getBalanceRechargeMin(@QueryMap Map<String, Object> params);


    /** The state of a paid balance top-up (RechargeBalanceModel). */
    @GET("getBalanceOrderInfo")
    Observable<BaseResult> getBalanceOrderInfo(@QueryMap Map<String, Object> params);


    /** The common questions of the help page (ComQueModel). */
    @GET("getCommonQuestion")
    Observable<com.dalsalor.buff.mvp.model.entity.ComQueResult> getCommonQuestion(@QueryMap Map<String, Object> params);


    /** The user's customer-service entry (ServiceModel). */
    @GET("getUserService")
    Observable<com.dalsalor.buff.mvp.model.entity.UserServiceResult> getUserService(@QueryMap Map<String, Object> params);


    /** The topics, page by page (TopicListModel). */
    @GET("getTopicList")
    Observable<com.dalsalor.buff.mvp.model.entity.TopicListResult> getTopicList(@QueryMap Map<String, Object> params);


    /** The hot new games of the search page (SearchDownModel). */
    @GET("getSearchNewHot")
    Observable<com.dalsalor.buff.mvp.model.entity.SearchNewHotResult> getSearchNewHot(@QueryMap Map<String, Object> params);


    /** The games recommended to the user on the search page (SearchDownModel). */
    @GET("getSearchForYouRec")
    Observable<com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult> getSearchForYouRec(@QueryMap Map<String, Object> params);


    /** The new games with recharge discounts on the search page (SearchDownModel). */
    @GET("getSearchNewDownCharge")
    Observable<com.dalsalor.buff.mvp.model.entity.SearchNewDownChargeResult> getSearchNewDownCharge(@QueryMap Map<String, Object> params);


    /** The games matching a keyword, page by page (SearchDownModel). */
    @GET("searchGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.SearchGameListResult> searchGameList(@QueryMap Map<String, Object> params);


    /** How many games match a keyword (SearchDownModel). */
    @GET("getSearchGameCount")
    Observable<BaseIntResult> getSearchGameCount(@QueryMap Map<String, Object> params);


    /** A topic's details (InfoTopicModel, SingleInfoTopicModel, GameCollectionTopicModel). */
    @GET("getTopicSubject")
    Observable<com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult> getTopicSubject(@QueryMap Map<String, Object> params);


    /** A topic's comments, page by page (InfoTopicModel, SingleInfoTopicModel). */
    @GET("getTopicCommentList")
    Observable<com.dalsalor.buff.mvp.model.entity.CommentListResult> getTopicCommentList(@QueryMap Map<String, Object> params);


    /** How many comments a topic has (InfoTopicModel, GameCollectionTopicModel). */
    @GET("getTopicCommentCount")
    Observable<BaseIntResult> getTopicCommentCount(@QueryMap Map<String, Object> params);


    /** Likes a topic (InfoTopicModel, SingleInfoTopicModel). */
    @GET("praiseTopic")
    Observable<com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult> praiseTopic(@QueryMap Map<String, Object> params);


    /** Collects (or uncollects) a topic (InfoTopicModel, GameCollectionTopicModel). */
    @GET("collectTopic")
    Observable<BaseResult> collectTopic(@QueryMap Map<String, Object> params);


    /** Publishes a comment on a topic (InfoTopicModel, SingleInfoTopicModel, PublishCommentModel). */
    @POST("publishTopicComment")
    Observable<BaseResult> publishTopicComment(@Body RequestBody body);


    /** Uploads a comment's picture as a multipart form (InfoTopicModel, SingleInfoTopicModel, PublishCommentModel, ReplyCommentModel). */
    @POST("uploadCommentImage")
    Observable<com.dalsalor.buff.mvp.model.entity.UploadResult> uploadCommentImage(@Body RequestBody body);


    /** The comments the user published, page by page (PublishCommentModel). */
    @GET("getMyComments")
    Observable<com.dalsalor.buff.mvp.model.entity.PublishCommentResult> getMyComments(@QueryMap Map<String, Object> params);


    /** The replies to the user's comments, page by page (ReplyCommentModel). */
    @GET("getReplyComments")
    Observable<com.dalsalor.buff.mvp.model.entity.ReplyCommentResult> getReplyComments(@QueryMap Map<String, Object> params);


    /** Replies to a comment (ReplyCommentModel). */
    @POST("replyComment")
    Observable<BaseResult> replyComment(@Body RequestBody body);


    /** The pay channels' limits, WeChat per payment and per day (PayChannelQuotaHelper). */
    @GET("getPayChannelQuota")
    Observable<com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult> getPayChannelQuota(@QueryMap Map<String, Object> params);


    /** Marks a saved welfare record as used again, so it comes first (RecordHelper). */
    @POST("updateWelfareRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseDataModel<Object>> updateWelfareRecord(@Body RequestBody body);


    /** One page of the games the user recharged in (MyGameRechargeModel). */
    @GET("getMyGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.MyGameResult> getMyGameList(@QueryMap Map<String, Object> params);


    /** One page of the games the user reserved (MyGameReserveModel). */
    @GET("getMyReserveGameList")
    Observable<com.dalsalor.buff.mvp.model.entity.MyGameReserveResult> getMyReserveGameList(@QueryMap Map<String, Object> params);


    /** Reports that the user deleted a download task from the download list (MyGameDownloadModel). */
    @POST("deleteGameDownRecord")
    Observable<com.dalsalor.buff.mvp.model.entity.BaseResult> deleteGameDownRecord(@Body RequestBody body);
}
