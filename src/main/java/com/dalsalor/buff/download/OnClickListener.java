/*
 * Click handler for a download button bound to one download record; it picks the action from login
 * state, storage permission and the record's status, in that order. When logged out it reports a
 * label to the monitor (only for PLAY, ORDER and NORMAL) and hands the record to LoginClick.
 * Without storage permission it shows a dialog that leads to system settings and stops. Otherwise
 * the status switch reports a label, runs the matching handler class and, for some actions,
 * refreshes the adapter row. The monitor and the adapter are both optional and checked for null.
 */
package com.dalsalor.buff.download;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.buff.app.utils.AppHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.mvp.ui.click.DirectDownloadHandler;
import com.dalsalor.buff.mvp.ui.click.DownloadClick;
import com.dalsalor.buff.mvp.ui.click.InstallDownloadHandler;
import com.dalsalor.buff.mvp.ui.click.LaunchAppHandler;
import com.dalsalor.buff.mvp.ui.click.LoginClick;
import com.dalsalor.buff.mvp.ui.click.OpenGameClick;
import com.dalsalor.buff.mvp.ui.click.OrderGameClick;
import com.dalsalor.buff.mvp.ui.click.PauseDownloadHandler;
import com.dalsalor.buff.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * @describe 全局下载监听器
 */

public class OnClickListener implements View.OnClickListener {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Record whose status decides every click; it is read without a null check, so it must not be
     * null.
     */
    com.dalsalor.common.db.entity.DownloadTask bean;
    private Context mContext;
    private IMonitor monitor;
    private ADownloadAdapter aDownloadAdapter;
    ADownloadAdapter.Position pagePosition;
    /**
     * Stays -1 unless a constructor passes a position; only the six-argument constructor sets the
     * adapter, and it always sets the position too.
     */
    private int position = -1;

    /**
     * With no monitor or adapter, clicks only run the handlers and nothing is reported or
     * refreshed.
     */
    public OnClickListener(Context context, com.dalsalor.common.db.entity.DownloadTask bean) {
        this.mContext = context;
        this.bean = bean;
    }

    public OnClickListener(Context context, com.dalsalor.common.db.entity.DownloadTask bean, IMonitor monitor) {
        this.mContext = context;
        this.bean = bean;
        this.monitor = monitor;
    }

    public OnClickListener(Context context, com.dalsalor.common.db.entity.DownloadTask bean, IMonitor monitor, int position) {
        this.mContext = context;
        this.bean = bean;
        this.monitor = monitor;
        this.position = position;
    }

    public OnClickListener(Context context, com.dalsalor.common.db.entity.DownloadTask bean, IMonitor monitor, int position, ADownloadAdapter aDownloadAdapter, ADownloadAdapter.Position pagePosition) {
        this.mContext = context;
        this.bean = bean;
        this.monitor = monitor;
        this.position = position;
        this.aDownloadAdapter = aDownloadAdapter;
        this.pagePosition = pagePosition;
    }

    @Override
    public void onClick(View v) {
        // Logged-out users never reach the status switch; statuses other than PLAY, ORDER and
        // NORMAL go to login without a monitor report.
        if (!AppParamsUtils.isLogin()) {
            if (bean.getStatus() == DownloadStatus.PLAY) {
                if (monitor != null) {monitor.growinIo(bean, position, "直接玩");}
            } else if (bean.getStatus() == DownloadStatus.ORDER) {
                if (monitor != null) {monitor.growinIo(bean, position, "预约");}
            } else if (bean.getStatus() == DownloadStatus.NORMAL) {
                if (monitor != null) {monitor.growinIo(bean, position, "下载");}
            }

            new LoginClick(mContext).handle(bean);
            return;
        }

        // The click is dropped after the dialog, so the user has to tap again once permission is
        // granted.
        if (!PermissionUtils.checkHasStoragePermission(v.getContext())) {
            showRequestPermission(v.getContext());
            return;
        }
        // Adapter row index is the list position plus the header count; position 2 with one header
        // gives row 3.
        int odinatyPosition;
        switch (bean.getStatus()) {
            case DownloadStatus.NET_ERROR:
            case DownloadStatus.READY_ERROR:
            case DownloadStatus.FAILED://重试
            // Four statuses share this path; NORMAL reports the label "下载" and the three error or
            // failed statuses report "重试".
            case DownloadStatus.NORMAL://下载---
                if (null != monitor) {
                    String prefix = "下载";
                    if (bean.getStatus() == DownloadStatus.FAILED) {
                        prefix = "重试";
                    } else if(bean.getStatus()==DownloadStatus.NET_ERROR){
                        prefix = "重试";
                    }else if (bean.getStatus() == DownloadStatus.READY_ERROR){
                        prefix = "重试";
                    }
                    monitor.growinIo(bean, position, prefix);

                }

                new DirectDownloadHandler(mContext).handle(bean);
                // The handler runs first, then the stored status for this platform and game id
                // becomes READY_DOWN, so the row redrawn below shows that state.
                DownloadCenter.getInstance(mContext).setStatus(bean.getPlatformId(), bean.getPfGameId(), DownloadStatus.READY_DOWN);
                if (aDownloadAdapter != null) {
                    odinatyPosition = position + aDownloadAdapter.getHeadCount(position);
                    aDownloadAdapter.notifyItemChanged(odinatyPosition);
                }
                break;

            case DownloadStatus.FINISH://安装
                if (null != monitor) {monitor.growinIo(bean, position, "安装");}
                new InstallDownloadHandler(mContext).handle(bean);
                if (aDownloadAdapter != null) {
                    odinatyPosition = position + aDownloadAdapter.getHeadCount(position);
                    aDownloadAdapter.notifyItemChanged(odinatyPosition);
                }
                break;
            // Launching leaves the status unchanged, so no row refresh follows.
            case DownloadStatus.INSTANLLED://启动
                if (null != monitor) {monitor.growinIo(bean, position, "打开");}
                new LaunchAppHandler(mContext).handle(bean);
                break;

            case DownloadStatus.DOWNLOADING://暂停
                if (null != monitor) {monitor.growinIo(bean, position, "暂停");}
                new PauseDownloadHandler(mContext).handle(bean);
                if (aDownloadAdapter != null) {
                    odinatyPosition = position + aDownloadAdapter.getHeadCount(position);
                    aDownloadAdapter.notifyItemChanged(odinatyPosition);
                }
                break;

            case DownloadStatus.PAUSE://继续
                if (null != monitor) {monitor.growinIo(bean, position, "继续");}
                new DownloadClick(mContext).handle(bean);
                if (aDownloadAdapter != null) {
                    odinatyPosition = position + aDownloadAdapter.getHeadCount(position);
                    aDownloadAdapter.notifyItemChanged(odinatyPosition);
                }
                break;

            // Here the adapter goes to OrderGameClick instead of a row refresh being done in this
            // method.
            case DownloadStatus.ORDER: //预约
                if (null != monitor) {monitor.growinIo(bean, position, "预约");}
                new OrderGameClick(mContext, aDownloadAdapter).handle(bean);
                break;

            case DownloadStatus.PLAY://直接玩
                if (null != monitor) {monitor.growinIo(bean, position, "直接玩");}
                new OpenGameClick(mContext).handle(bean);
                break;

            // Already reserved games ignore the click and only log it.
            case DownloadStatus.ORDERED:
                LogUtils.e("RecommendListAdapter", "不做任何操作");
                break;
            case DownloadStatus.NOGAME:
                // Uses the application context so the toast does not depend on the clicked view's
                // context.
                ToastUtil.showShort(mContext.getApplicationContext(), "暂无法下载，正在安排上架游戏");
                break;
            default:
                LogUtils.e(TAG, "点击了不知道状态的下载按钮 " + bean.getStatus());
                break;
        }
    }

    /**
     * Asks for storage, phone-state and network-state permissions through the current activity;
     * with no activity or when permission is denied it falls back to the settings dialog, and
     * request errors are only printed.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(Context context) {
        Activity activity = AppHelper.getCurrentActivity();
        if (activity == null) {
            showRequestPermission(context);
            return;
        }
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(granted -> {
                    if (!granted) {
                        showRequestPermission(context);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * A single confirm button opens the system permission settings through PermissionUtils.
     */
    private void showRequestPermission(Context context) {
        new ConfirmDialog.ConfirmDialogBuilder()
                .setTitle("提示")
                .setContent("为了正常使用功能，我们将通过手机系统向您申请存储权限")
                .setListener(() -> PermissionUtils.goSettingPermission(context))
                .setConfirmText("确定")
                .build(context)
                .show();
    }

    /**
     * setPackage limits delivery to receivers in this app; the bundle carries the platform id, the
     * game id and an actionType of 5.
     */
    private void sendBroadCast(com.dalsalor.common.db.entity.DownloadTask bean) {
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(mContext.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", bean.getPlatformId());
        bundle.putInt("pfgameid", bean.getPfGameId());
        bundle.putInt("actionType", 5);
        intent.putExtras(bundle);
        mContext.sendBroadcast(intent);
    }
}
