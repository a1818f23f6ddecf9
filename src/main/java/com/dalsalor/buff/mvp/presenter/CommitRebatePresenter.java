/*
 * Every request method follows one shape: it puts its fields in a map and passes it through
 * CustomerServiceHelper. The call runs on an IO thread and the result is reported on the main
 * thread. A thrown error is retried twice before it reaches the error handler, which for most
 * methods is showNetworkError. The presenter keeps no state between calls, so any order of calls
 * is up to the view. uploadImage is the one method that builds its body by hand, as a multipart
 * form.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.WelfareContract;
import com.dalsalor.buff.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.common.db.entity.CommitRebate;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 福利申请页: looks up the typed account, loads the activity rules, checks price, open-server time
 * and earlier applications, uploads the screenshot, submits, and keeps the saved account records.
 * Code 1001 (login expired) goes to onLoadComplete everywhere; other failure codes show the server
 * message through onMessage.
 */
public class CommitRebatePresenter extends BasePresenter<WelfareContract.Model, WelfareContract.View2> {
    /**
     * Shared by showNetworkError and the failure path of saveRecord, so every transport failure
     * routed through them shows the same text.
     */
    private static final String NETWORK_ERROR = "网络异常";

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader httpHandler;
    AppManager data;

    public CommitRebatePresenter(WelfareContract.Model model, WelfareContract.View2 rootView) {
        super(model, rootView);
    }

    /** Accounts matching the typed text; the view gets the list, or onError when there is none. */
    public void searchAccount(String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        // retryWhen repeats the request only after a thrown error, at most twice more and without
        // delay; every request method below uses the same chain.
        addDispose(mModel.getWelfareAccount(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // A code 0 reply with null data still reaches onWelfareAccounts, as an
                        // empty list, so the view never gets null. onError comes only from a code
                        // other than 0 and 1001, or from a thrown error.
                        mRootView.onWelfareAccounts(result.getData() == null
                                ? new ArrayList<>() : result.getData());
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    // Unlike the other methods, this one reports a transport failure through
                    // onError rather than through showNetworkError's onMessage.
                    if (mRootView != null) {
                        mRootView.onError(NETWORK_ERROR);
                    }
                }));
    }

    /** Checks the account a scheme link brought; the server's message is shown as it comes. */
    public void loadSchemeAccount(int welfareId, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("welfareId", welfareId);
        // A null account is sent as an empty string, so the key is always present in the request.
        map.put("account", account == null ? "" : account);
        addDispose(mModel.getWelfareBaseResult(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // There is no code 0 branch: success and failure alike, except 1001, end in
                    // onMessage with the server's text.
                    if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    public void getRebateInfo(int classifyGameId, int welfareId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", classifyGameId);
        map.put("welfareId", welfareId);
        addDispose(mModel.getRebateInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 alone is not enough: a reply with code 0 and null data falls to the
                    // last branch, so it shows the server's message through onMessage instead of
                    // reaching onRebateInfo.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.onRebateInfo(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    public void checkPrice(int activityType, String account, String time, int welfareId, String openServerTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityType", activityType);
        map.put("account", account);
        // Only time and openServerTime are turned from null into empty strings; account goes in as
        // given.
        map.put("time", time == null ? "" : time);
        map.put("welfareId", welfareId);
        map.put("openServerTime", openServerTime == null ? "" : openServerTime);
        addDispose(mModel.getCheckPrice(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Same rule as getRebateInfo: onCheckPrice needs both code 0 and non-null
                    // data, otherwise the message is shown.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.onCheckPrice(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    /** Whether the account applied before; time is empty for activity types without a date. */
    public void checkApplyInfo(int welfareId, String account, String time, String openServerTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("welfareId", welfareId);
        map.put("account", account);
        // The server gets an empty time both when the caller passes null and when it passes an
        // empty string.
        map.put("time", time == null ? "" : time);
        map.put("openServerTime", openServerTime == null ? "" : openServerTime);
        addDispose(mModel.getApplyInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 with null data ends in onMessage, not onApplyInfo.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.onApplyInfo(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    /**
     * The view handles every code itself (0 sets the date range, 1001 logs out, 1031 marks a wrong
     * open-server date), so the result always goes to onOpenServerTime.
     */
    public void checkOpenServerTime(int welfareId, String openServerTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("welfareId", welfareId);
        map.put("openServerTime", openServerTime);
        addDispose(mModel.getOpenServerTime(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The view gets the result before any message: for code 1031 it first sees
                    // onOpenServerTime, then onMessage shows the server's text, while codes 0 and
                    // 1001 get no message from here.
                    mRootView.onOpenServerTime(result);
                    if (result.getCode() != 0 && result.getCode() != 1001) {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    /** Submits the application; the view shows the message and handles code 0 itself. */
    public void commitRebate(String welfareId, String classifyGameId, int activityType, String phone,
                             String account, String roleName, String server, String time,
                             int isApplyAgain, String remark, boolean fromScheme, int imageId,
                             String openServerTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("welfareId", welfareId);
        map.put("classifyGameId", classifyGameId);
        map.put("activityType", activityType);
        map.put("phone", phone == null ? "" : phone);
        map.put("account", account);
        map.put("roleName", roleName);
        map.put("server", server);
        map.put("time", time == null ? "" : time);
        map.put("isApplyAgain", isApplyAgain);
        map.put("remark", remark == null ? "" : remark);
        // The flag travels as 1 or 0, not as a boolean.
        map.put("fromScheme", fromScheme ? 1 : 0);
        map.put("imageId", imageId);
        map.put("openServerTime", openServerTime == null ? "" : openServerTime);
        // The submission wraps the map with buildRequestBody, as deleteRecord and saveRecord do,
        // where the lookups use fillRequestParams.
        addDispose(mModel.submitRebate(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Only 1001 is intercepted; a failure code also reaches onCommitRebate rather
                    // than onMessage.
                    if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onCommitRebate(result);
                    }
                }, throwable -> showNetworkError()));
    }

    /** Uploads the picked screenshot files as one multipart form, with the common fields. */
    public void uploadImage(List<String> pathList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The shared fields come first as plain text parts; String.valueOf turns a null value into
        // the text "null" rather than failing.
        for (Map.Entry<String, Object> entry : CustomerServiceHelper.fillRequestParams(new HashMap<>()).entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        int files = 0;
        // Null paths are skipped and not counted, and every file goes under the same part name
        // "file", so several files arrive as repeated parts.
        for (String path : pathList) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            files++;
        }
        // With an empty list or only null paths, files stays 0 and no request is made: [null,
        // null] shows the message and returns, while ["a.png", null] uploads one file.
        if (files == 0) {
            mRootView.onMessage("图片不存在");
            return;
        }
        addDispose(mModel.uploadRebateImage(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 hands the whole result to onUploadResult without any data check.
                    if (result.getCode() == 0) {
                        mRootView.onUploadResult(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    /** The saved account records of the game; failures leave the records button as it is. */
    public void getWelfareRecords(int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        addDispose(mModel.getWelfareRecords(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 goes to onWelfareRecords even when the data is null, so the view must
                    // cope with that.
                    if (result.getCode() == 0) {
                        mRootView.onWelfareRecords(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    public void deleteRecord(WelfareRecordBean bean) {
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; the bean is kept in the closure and handed back with the
        // result, so the view gets the same item it asked to delete.
        map.put("id", bean.getId());
        addDispose(mModel.submitWelfareFormD(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onWelfareRecordItem(bean, result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onLoadComplete();
                    } else {
                        mRootView.onMessage(result.getMessage());
                    }
                }, throwable -> showNetworkError()));
    }

    /**
     * Saves the submitted account, role and server as a record. The view gets onSubmitResult
     * whatever the outcome, since the application itself is already in; failures also show a
     * message.
     */
    public void saveRecord(CommitRebate rebate, int gameId, int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        // The account is sent under the key fanAccount, while role and server go under their own
        // names.
        map.put("fanAccount", rebate.getAccount());
        map.put("roleName", rebate.getRoleName());
        map.put("server", rebate.getServer());
        map.put("gameId", gameId);
        map.put("classifyGameId", classifyGameId);
        addDispose(mModel.submitWelfareFormC(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // The message is shown before onSubmitResult, and onSubmitResult runs for
                    // every code, 1001 included, since this method has no 1001 branch.
                    if (result.getCode() != 0) {
                        mRootView.onMessage(result.getMessage());
                    }
                    mRootView.onSubmitResult(result);
                }, throwable -> {
                    if (mRootView != null) {
                        // Builds a result with code -1 and the network-error text, so
                        // onSubmitResult receives an object on this path too and any code 0 check
                        // in the view sees a failure.
                        BaseDataModel<Object> failed = new BaseDataModel<>();
                        failed.setCode(-1);
                        failed.setMessage(NETWORK_ERROR);
                        mRootView.onMessage(NETWORK_ERROR);
                        mRootView.onSubmitResult(failed);
                    }
                }));
    }

    /**
     * Shared transport-failure handler; it does nothing when mRootView is null.
     */
    private void showNetworkError() {
        if (mRootView != null) {
            mRootView.onMessage(NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.httpHandler = null;
        this.data = null;
    }
}
