/*
 * Sends three requests for the arbitration form, the list of reasons, the evidence upload and the
 * final application, all through one private helper. The helper runs each call on io, delivers on
 * the main thread, retries twice at once, and passes code 0 to the per-call callback and any other
 * code's message to onError. The four injected fields are cleared in onDestroy after the base
 * cleanup.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请仲裁: the reasons one can give, the evidence pictures and the application for a prop order.
 * Every request ends with onLoadComplete.
 */
public class ApplyArbitrationPresenter extends BasePresenter<ApplyArbitrationContract.Model, ApplyArbitrationContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ApplyArbitrationPresenter(ApplyArbitrationContract.Model model, ApplyArbitrationContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadArbitrationTypes() {
        Map<String, Object> map = new HashMap<>();
        request(mModel.getArbitrationTypes(CustomerServiceHelper.fillRequestParams(map)),
                result -> mRootView.onStringList(result));
    }

    /**
     * The pictures as one multipart body: the upload type under "type", then each file under
     * "file".
     */
    public void uploadEvidence(List<String> filePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Always added first, so even an empty path list yields a one-part body instead of a
        // build() failure for having no parts.
        builder.addFormDataPart("type", "3");
        for (String path : filePaths) {
            // The file is only read when the body is written, so a bad path surfaces as a request
            // error after the retries, not here.
            File file = new File(path);
            // Each picture reuses the part name "file"; three paths give four parts in all.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        request(mModel.uploadEvidence(builder.build()), result -> mRootView.onUploadResult(result));
    }

    /**
     * imgIdList (the ids of the uploaded pictures) is sent only when there are any.
     */
    public void submitArbitration(String orderId, String reason, String description, List<Integer> imgIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("reason", reason);
        map.put("description", description);
        // Null and empty lists are both left out, so the key is either absent or holds at least
        // one id.
        if (imgIdList != null && !imgIdList.isEmpty()) {
            map.put("imgIdList", imgIdList);
        }
        request(mModel.submitArbitration(CustomerServiceHelper.buildRequestBody(map)),
                result -> mRootView.onSubmitArbitration(result));
    }

    /**
     * retryWhen sits above subscribe, so a failed call is re-run up to twice with no delay before
     * the throwable consumer runs once.
     */
    private <T extends BaseResult> void request(Observable<T> call, Consumer<T> onSuccess) {
        addDispose(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        onSuccess.accept(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                    // Placed after the if/else so a server error code still stops the view's
                    // loading state, just as the throwable branch does.
                    mRootView.onLoadComplete();
                }, throwable -> {
                    mRootView.onError("网络异常");
                    mRootView.onLoadComplete();
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
