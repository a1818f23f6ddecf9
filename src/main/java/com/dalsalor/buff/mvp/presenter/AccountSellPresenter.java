/*
 * Backs a sell-account flow: a phone check, a fan-info lookup, a consume count, the listing
 * submission itself, a picture upload and two role-trade queries, each a separate request on
 * SellAccountContract.Model. Most calls run on the IO scheduler, retry twice with no delay and
 * report on the main thread, but getRoleTradeExplain and checkRoleTradePopup skip the retry.
 * Replies are sorted by code: 0 goes to a method-specific callback, 1001 (where checked) goes to
 * onLoadComplete, and anything else goes to onError with the server message. Upload results come
 * back through onUploadResult, and sellAccount takes image ids in idList. Nothing in the presenter
 * links the two, so the caller carries the ids over.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;

import com.dalsalor.buff.mvp.contract.SellAccountContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountSellPresenter extends BasePresenter<SellAccountContract.Model, SellAccountContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSellPresenter(SellAccountContract.Model model, SellAccountContract.View2 rootView) {
        super(model, rootView);
    }

    public void requestPhoneCheck(final String phone) {
        // The phone goes through fillRequestParams to submitSellAccount, and the reply is split
        // three ways by code. For example, 0 goes to onSubmitResult, 1001 goes to onLoadComplete,
        // and 500 goes to onError with the server text.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        addDispose(mModel.submitSellAccount(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.onSubmitResult(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.onError(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once the retries are used up, the failure is printed and the view
                        // gets an empty message.
                        throwable.printStackTrace();
                        mRootView.onError("");
                    }
                }));
    }

    public void getFanInfo(final String phone, final String phoneCode, final int classifyGameId) {
        // Sends the phone, the code received for it, and the game id under "classifygameid". All
        // three keys are put in the map even when a value is null.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", phoneCode);
        map.put("classifygameid", classifyGameId);
        addDispose(mModel.getFanInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanInfoResult>() {
                    @Override
                    public void accept(FanInfoResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.onFanInfo(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.onError(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Like requestPhoneCheck and unlike getConsumeNum, a transport failure here
                        // also reaches the view, with an empty message.
                        mRootView.onError("");

                    }
                }));
    }

    public void getConsumeNum(int memberId, String gameUserId, int pfgameId) {
        // The game id here goes under "pfgameid", while getFanInfo uses "classifygameid"; each key
        // is sent exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("gameUserId", gameUserId);
        map.put("pfgameid", pfgameId);
        addDispose(mModel.getConsumeNum(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetConsumeNumResult>() {
                    @Override
                    public void accept(GetConsumeNumResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.onConsumeNum(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.onError(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                }));
    }

    public void sellAccount(final int classifygameid,
                            final String saletradetitle,
                            final String salephone,
                            final String saleaccount,
                            final String salesubaccount,
                            final String salesubpassword,
                            final double accountamount,
                            final String accountzone,
                            final String accountrole,
                            final double salemoney,
                            final String recommendedreasons,
                            final int pfgameid,
                            final int id,
                            final boolean submitEnabled,
                            final String twoPpassword,
                            final String remark,//备注
                            final boolean hasImgBool,
                            final List<Integer> idList) {
        // Every argument except submitEnabled, hasImgBool and idList is sent under its own key.
        // submitEnabled never leaves the client; it is handed back to the view on every outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameid", classifygameid);
        map.put("saletradetitle", saletradetitle);
        map.put("salephone", salephone);
        map.put("saleaccount", saleaccount);
        map.put("salesubaccount", salesubaccount);
        map.put("salesubpassword", salesubpassword);
        map.put("accountamount", accountamount);
        map.put("accountzone", accountzone);
        map.put("accountrole", accountrole);
        map.put("salemoney", salemoney);
        map.put("recommendedreasons", recommendedreasons);
        map.put("twoPpassword", twoPpassword);
        map.put("remark", remark);
        // The picture flag travels as a number. True gives 1 and adds idList under "imgIdList";
        // false gives 2 and leaves the list out, so idList is not read when hasImgBool is false.
        map.put("imgType", hasImgBool?1:2);
        if (hasImgBool)
            map.put("imgIdList", idList);
        map.put("pfgameid", pfgameid);
        // An id of 0 leaves the "id" key out of the request entirely. Any other value, for example
        // 42, is sent as "id".
        if (id != 0) {
            map.put("id", id);
        }

        // This is the only call in this class whose map goes through buildRequestBody rather than
        // fillRequestParams.
        addDispose(mModel.uploadSellAccount(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SellAccountResult>() {
                    @Override
                    public void accept(SellAccountResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.onSellAccount(response, submitEnabled);

                        } else {
                            // On any non-zero code the view first gets submitEnabled back, then
                            // either onLoadComplete for 1001 or onError for other codes. On code
                            // 0, onSellAccount receives the same flag instead.
                            mRootView.setSubmitEnabled(submitEnabled);

                            if (response.getCode() == 1001) {
                                mRootView.onLoadComplete();
                            } else {
                                mRootView.onError(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A transport failure also hands back the same flag before the empty error
                        // message, so either setSubmitEnabled or onSellAccount runs on every
                        // outcome.
                        mRootView.setSubmitEnabled(submitEnabled);
                        mRootView.onError("");
                    }
                }));
    }

    public void uploadImages(List<String> filePath) {
        // Sends all paths in one multipart request tagged with type 2, and lets handleUploadResult
        // and logUploadError take the outcome. An empty list still sends a body holding only the
        // type part.
        addDispose(mModel.uploadImage(toUploadParts(filePath, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> handleUploadResult(result), error -> logUploadError(error)));
    }

    /**
     * The pictures as one multipart body: the upload type under "type", then each file under
     * "file".
     */
    private static RequestBody toUploadParts(List<String> filePaths, int type) {
        // FORM gives the body the multipart/form-data content type that the addFormDataPart parts
        // are sent under.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("type", String.valueOf(type));
        for (String path : filePaths) {
            File file = new File(path);
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return builder.build();
    }

    /**
     * Code 0 hands the result to onUploadResult, and any other code shows the server message.
     */
    private void handleUploadResult(UploadResult result) throws Exception {
        if (result.getCode() == 0) {
            mRootView.onUploadResult(result);
        } else {
            mRootView.onError(result.getMessage());
        }
    }

    /**
     * Upload failures that remain after the retries are only logged under "updataImg"; the view is
     * not told.
     */
    private static void logUploadError(Throwable error) throws Exception {
        LogUtils.e("updataImg", error.getMessage());
    }

    /**
     * 角色交易说明
     */
    public void getRoleTradeExplain(){
        Map<String,Object> params= new HashMap<>();
        // The type value is sent as the string "1", not as a number.
        params.put("type","1" );
        // There is no retryWhen here, so the first failure goes straight to onError with the
        // exception message, which can be null.
        addDispose(mModel.getRoleTradeExplain(CustomerServiceHelper.fillRequestParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoleTradeExplainResult>() {
                    @Override
                    public void accept(RoleTradeExplainResult roleTradeExplainResult) throws Exception {
                        if (roleTradeExplainResult.getCode()==0){
                            mRootView.onRoleTradeExplain(roleTradeExplainResult);
                        }else {
                            mRootView.onError(roleTradeExplainResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.onError(throwable.getMessage());
                    }
                }));

    }

    /**
     * 角色交易弹窗是否显示
     */
    public void checkRoleTradePopup(){
        // Sends no fields of its own, so the map is empty when fillRequestParams receives it.
        Map<String,Object> params= new HashMap<>();
        // Like getRoleTradeExplain, this call has no retry, and both outcomes are routed through
        // the two private handlers below.
        addDispose(mModel.checkRoleTradePopup(CustomerServiceHelper.fillRequestParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleCheckRoleResult(result), throwable -> handleCheckRoleError(throwable)));
    }

    /**
     * Code 0 passes the result to onCheckRoleTradePopup, and any other code shows its message.
     */
    private void handleCheckRoleResult(CheckRoleTradePopupResult result) throws Exception {
        if (result.getCode() == 0) {
            mRootView.onCheckRoleTradePopup(result);
        } else {
            mRootView.onError(result.getMessage());
        }
    }

    private void handleCheckRoleError(Throwable throwable) throws Exception {
        mRootView.onError(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four fields are cleared so the presenter drops its
        // references to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
