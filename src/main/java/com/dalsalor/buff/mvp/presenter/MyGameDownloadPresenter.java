package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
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

/**
 * 下载管理 (MyGameDownloadFragment): lists the download tasks DownloadCenter holds (newest first)
 * and deletes one: its download stops, its notification and file go, the task leaves
 * DownloadCenter and its database, and the server is told.
 */
public class MyGameDownloadPresenter extends BasePresenter<DownloadTaskContract.Model, DownloadTaskContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameDownloadPresenter(DownloadTaskContract.Model model, DownloadTaskContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Hands the view a copy of DownloadCenter's tasks, so later changes there don't alter the
     * list the view holds.
     */
    public void loadDownloadTasks() {
        List<DownloadTask> tasks = new ArrayList<>(DownloadCenter.getInstance(mApplication).all());
        mRootView.onDownloadTasks(tasks);
    }

    /**
     * Deletes the task, then shows the list again. A running or waiting download (status 1 or 6)
     * is cancelled first.
     */
    public void deleteTask(DownloadTask task) {
        int status = task.getStatus();
        if ((status == DownloadStatus.DOWNLOADING || status == DownloadStatus.WAITING) && !TextUtils.isEmpty(task.getUrl())) {
            YPDownLoadManager.getInstance(mApplication).cancel(task.getUrl());
        }
        if (status == DownloadStatus.DOWNLOADING || status == DownloadStatus.WAITING || status == DownloadStatus.PAUSE) {
            DownloadNotifyManager.getInstance(mApplication).removeNotify(task);
        }
        if (!TextUtils.isEmpty(task.getPath())) {
            File apk = new File(task.getPath());
            if (apk.isFile() && !apk.delete()) {
                LogUtils.e(TAG, "安装包删除失败: " + task.getPath());
            }
        }
        DownloadCenter.getInstance(mApplication).deleteTask(task.getKey());
        reportDelete(task);
        loadDownloadTasks();
    }

    /**
     * 上报删除的下载记录. Only a failure is shown.
     */
    private void reportDelete(DownloadTask task) {
        Map<String, Object> map = new HashMap<>();
        map.put("platformId", task.getPlatformId());
        map.put("pfgameId", task.getPfGameId());
        map.put("downkey", task.getKey());
        addDispose(mModel.submitRequest(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() != 0) {
                        LogUtils.e(TAG, "deleteGameDownRecord: " + result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.b_("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
