/*
 * Base popup window for a single game's download button, with the same DownloadCenter syncing the
 * list adapter uses. getBean returns the stored task, or else a fresh NORMAL bean holding only the
 * game's ids, icon and name. setUpDownloadStatus syncs a bean through initDbBean and has
 * UIDownload draw it with the DEFAULT position. notifySignProgress redraws one holder when
 * progress arrives for its game.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.IProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * 当item仅仅是显示位于popwindow/dialog时，这里默认实现对游戏下载任务的监听
 */
public abstract class ADownloadPopWindow extends PopupWindow implements IMonitor, IUIProgress {

    protected Context mContext;

    UIDownload uiDownload;
    /**
     * 数据库中没有对应任务时需要重置为0的下载状态集合
     */
    private List<Integer> dStatus = new ArrayList<>();

    public ADownloadPopWindow(Context context) {
        mContext = context;
        init();
    }

    /**
     * 初始化UIDownload及下载状态集合
     */
    private void init() {
        uiDownload = new UIDownload(mContext);
        // These are the same started statuses as in the adapter: a bean in one of them with no
        // stored task is reset to NORMAL.
        dStatus.add(DownloadStatus.PAUSE);
        dStatus.add(DownloadStatus.FINISH);
        dStatus.add(DownloadStatus.DOWNLOADING);
        dStatus.add(DownloadStatus.RECHARGE);
        dStatus.add(DownloadStatus.FINISH);
    }

    /**
     * 从DownloadCenter获取相应的bean信息，若没有则新建bean。
     * 注意：新建时仅初始化游戏基本信息，例如游戏id,名字等。
     */
    protected DownloadTask getBean(int platformId, int pfGameId, String packageName, String icon, String name) {
        DownloadTask bean;
        DownloadTask dbBean = DownloadCenter.getInstance(mContext).getTask(platformId, pfGameId);
        if (dbBean != null) {
            // A stored task is returned as is, with none of the game info from the arguments
            // applied.
            return dbBean;
        } else {
            bean = new DownloadTask();
            bean.setStatus(DownloadStatus.NORMAL);
            bean.setPlatformId(platformId);
            bean.setIcon(icon);
            bean.setGamename(name);
            bean.setPfGameId(pfGameId);
            if (!StringUtil.isEmpty(packageName)) {
                bean.setPfGameId(pfGameId);
            }
        }
        return bean;
    }

    /**
     * 给定bean，从DownloadCenter获取对应任务并初始化bean数据；若没有对应任务，重置进度。
     */
    protected void initDbBean(DownloadTask task) {
        DownloadTask dbBean = DownloadCenter.getInstance(mContext)
                .getTask(task.getPlatformId(), task.getPfGameId());
        if (dbBean != null) {
            // Unlike the adapter's version, this copies the classify game id but not the key,
            // package name or progress.
            task.setUrl(dbBean.getUrl());
            task.setTotal(dbBean.getTotal());
            task.setStatus(dbBean.getStatus());
            task.setPath(dbBean.getPath());
            task.setOffset(dbBean.getOffset());
            task.setPfGameId(dbBean.getPfGameId());
            task.setPlatformId(dbBean.getPlatformId());
            task.setClassifygameId(dbBean.getClassifygameId());
        } else {
            // Sizes are zeroed and a started status falls back to NORMAL, e.g. PAUSE becomes
            // NORMAL once the task is removed.
            task.setTotal(0L);
            task.setOffset(0L);
            if (dStatus.contains(task.getStatus()))
                task.setStatus(DownloadStatus.NORMAL);
        }
    }

    public void notifySignProgress(IProgress holder, int platformId, int pfGameId, long offset, long total) {
        if (canDrawProgress()) {
            // The holder is redrawn from the stored task rather than from the offset and total
            // arguments; nothing happens if that task is gone or canDrawProgress returns false.
            DownloadTask bean = DownloadCenter.getInstance(mContext).getTask(platformId, pfGameId);
                if (bean != null)
                    setUpDownloadStatus(holder, bean);
        }
    }

    /**
     * 设置每个item的下载进度
     */
    protected void setUpDownloadStatus(IProgress holder, DownloadTask bean) {
        initDbBean(bean);
        uiDownload.setDownloadStatus(holder, bean, ADownloadAdapter.Position.DEFAULT,"");
    }

    /**
     * 获取点击事件接口
     *
     * @param bean 事件的item
     * @return 返回的是item的点击事件接口
     */
    protected View.OnClickListener getOnClickListener(DownloadTask bean) {
        // This uses the shorter listener constructor, which takes no row position or Position
        // value.
        return new OnClickListener(mContext, bean, this);
    }
}
