/*
 * Orders a game on the server for the clicked task and updates the task and the UI from the result
 * code. execute sends the classifygameId through CommonService.orderGame on the io scheduler and
 * handles the reply on the main thread. Codes 0 and 5 both mark the task ORDERED and refresh the
 * adapter. Only code 0 also posts EventBus events and calls loadAttentionStatus, whose result
 * reaches showAttentionStatus and the OrderSuccessPopup.
 */
package com.dalsalor.buff.mvp.ui.click;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.app.utils.OrderSuccessPopup;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class OrderGameClick extends DownloadActionHandler {

    /**
     * Holds the task from the most recent execute call and is overwritten on each click.
     */
    DownloadTask downloadTask;
    /**
     * May be null. Each refresh checks it first.
     */
    private ADownloadAdapter adapter;

    public OrderGameClick(Context context, ADownloadAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }


    @Override
    protected boolean execute(final DownloadTask task) {
        downloadTask = task;

        Map<String, Object> map = new HashMap<>();
        // The only request parameter; SubPackageService.buildRequestParams wraps it before
        // sending.
        map.put("classifygameId", task.getClassifygameId());

        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .orderGame(SubPackageService.buildRequestParams(map))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Code 0 is the only branch that triggers the events and the
                        // attention-status request.
                        if (result.getCode() == 0) {
                            task.setStatus(DownloadStatus.ORDERED);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // Two events are posted: an empty string under "order_game_success",
                            // and the game's classifygameId under "order_game_success2".
                            EventBus.getDefault().post("", "order_game_success");
                            EventBus.getDefault().post(task.getClassifygameId(), "order_game_success2");

                            loadAttentionStatus(task.getClassifygameId());
                        } else if (result.getCode() == 5) {
                            // Code 5 also marks the task ORDERED and refreshes the list. It shows
                            // the server message instead of posting events or loading attention
                            // status.
                            task.setStatus(DownloadStatus.ORDERED);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            ToastUtil.showShort(mContext, result.getMessage());
                        } else {
                            // Any other code shows only the server message and leaves the task
                            // status unchanged.
                            ToastUtil.showShort(mContext, result.getMessage());
                        }
                    }

                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures are logged with the throwable and shown as a
                        // fixed toast. The task keeps its previous status.
                        LogUtils.e(tag, "orderGame failed: " + throwable);
                        ToastUtil.showShort(mContext, "网络异常");
                    }
                });
        return true;
    }

    /**
     * The popup needs an Activity. With any other context the call is only logged. A new View
     * built from mContext is passed as the popup's view argument.
     */
    public void showAttentionStatus(BaseIntResult model) {
        model.getData();
        if (mContext instanceof Activity) {
            OrderSuccessPopup.checkBindAndShow((Activity) mContext, new View(mContext), true);
        } else {
            LogUtils.e(tag, "mContext 不是一个activity");
        }

    }

    public void loadAttentionStatus(int classifyGameId) {

        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifyGameId);
        // Sends the same classifygameId parameter format as orderGame.
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .getAttentionStatus(SubPackageService.buildRequestParams(map))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new io.reactivex.functions.Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult result) throws Exception {
                        showAttentionStatus(result);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


}
