/*
 * Declares the download manager's view and model sides, which use unrelated types: the view
 * receives a list of DownloadTask entities, while the model submits an okhttp RequestBody and
 * emits a BaseResult.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 下载管理控制器
 */

public interface DownloadTaskContract {

    interface View2 extends IView {

        void onDownloadTasks(List<DownloadTask> downloadTasks);

    }

    interface Model extends IModel {
        Observable<BaseResult> submitRequest(RequestBody body);
    }

}
