/*
 * Base RecyclerView adapter for download task rows that keeps each row in step with
 * DownloadCenter. When a row is bound through setUpDownloadStatus, its bean is refreshed by
 * initDbBean and UIDownload draws the status into the holder. notifyProgress, the progress
 * callback, finds the row for a platform and game id, copies the stored offset, total and status
 * into its bean and refreshes it. Subclasses prepare beans in initDownloadBean whenever a list is
 * set and can shift positions for headers through getHeadCount.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.IProgress;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 下载recylerView的adapter
 */
public abstract class ADownloadAdapter<T extends
        RecyclerView.ViewHolder,B extends DownloadTask> extends RecyclerView.Adapter<T> implements IMonitor, IUIProgress {

    public  enum Position {
        HOME, MY_GAME, GAME_INFO,GAME_INFO_AC, DEFAULT //默认位置
    }

    protected Context mContext;


    protected String TAG = getClass().getSimpleName();
    protected List<B> dataList;

    UIDownload uiDownload;
    /**
     * 数据库中没有对应任务时需要重置为0的下载状态集合
     */
    private List<Integer> dStatus = new ArrayList<>();

    /**
     * item点击事件
     */
    private WeakHashMap<Integer, OnClickListener> clickMap = new WeakHashMap<>();

    protected AppComponent mAppComponent;
    protected ImageLoader mImageLoader;
    //是否允许在找到对应item后继续检查其他item
    private boolean allItemCheck = false;

    public ADownloadAdapter(Context context) {
        mContext = context;
        init();
    }

    /**
     * The list must be non-null, since each bean is passed to initDownloadBean right after init.
     */
    public ADownloadAdapter(Context context, List<B> list) {
        mContext = context;
        dataList = list;
        init();

        for(B bean : dataList) {
            initDownloadBean(bean);
        }
    }

    /**
     * 初始化下载状态集合、UIDownload及图片加载器
     */
    private void init() {
        // These are statuses of a started task; a bean holding one with no task in DownloadCenter
        // is reset to NORMAL by initDbBean.
        dStatus.add(DownloadStatus.PAUSE);
        dStatus.add(DownloadStatus.FINISH);
        dStatus.add(DownloadStatus.DOWNLOADING);
        dStatus.add(DownloadStatus.RECHARGE);
        dStatus.add(DownloadStatus.FINISH);
        uiDownload = new UIDownload(mContext);
        // The application context must be a com.jess.arms.base.App, or the cast throws.
        mAppComponent = ((com.jess.arms.base.App) mContext.getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * 刷新下载过程界面
     *
     * @param offset  当前下载的字节大小
     * @param total   总字节大小
     * @param status  下载的状态
     */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        // When canDrawProgress returns false or the list is null, only a debug line is logged.
        if (canDrawProgress() && getDataList() != null) {
            for (int i = 0; i < getDataList().size(); i++) {//根据下载任务的gameId查找到当前需要更新的item
                DownloadTask bean = getDataList().get(i);
                // A row matches on both ids; it is refreshed at position i plus getHeadCount(i),
                // e.g. index 2 below one header row refreshes position 3.
                if (platformId == bean.getPlatformId() && pfGameId == bean.getPfGameId()) {
                    // Values come from the task DownloadCenter holds rather than from the callback
                    // arguments; with no task the row is still redrawn with its old values.
                    DownloadTask downloadTask = DownloadCenter.getInstance(mContext).getTask(platformId, pfGameId);
                    if (downloadTask != null) {
                        bean.setOffset(downloadTask.getOffset());
                        bean.setTotal(downloadTask.getTotal());
                        bean.setStatus(downloadTask.getStatus());
                    } else {
                        LogUtils.d(TAG,"没有找到对应的item");
                    }

                    //加上头部占位，与adapter的位置相匹配
                    notifyItemChanged(i + getHeadCount(i));
                    if (!allItemCheck)
                        return;
                }
            }
        } else {
            LogUtils.d(TAG, "当前场景下不允许更新界面");
        }
    }

    /**
     * When false, notifyProgress stops at the first matching row; set it when one game can appear
     * in several rows.
     */
    public void setAllItemCheck(boolean allItemCheck) {
        this.allItemCheck = allItemCheck;
    }

    /**
     * 设置data
     */
    public void setDataList(List<B> list) {
        // Each new bean goes through initDownloadBean, but the adapter is not notified here, so
        // the caller refreshes the view.
        this.dataList = list;

        for(B bean : dataList) {
            initDownloadBean(bean);
        }
    }

    public List<B> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 初始化downloadTask
     */
    protected abstract void initDownloadBean(B  downloadTask);

    /**
     * 获取当前数据的位置
     */
    protected Position getPostion() {
        return Position.DEFAULT;
    }

    /**
     * 给定bean，从DownloadCenter获取对应任务并初始化bean数据；
     * 若没有对应任务，重置进度。
     */
    protected void initDbBean(DownloadTask task) {
        // Copies the stored url, sizes, status, path, ids, package name and progress onto the row
        // bean, and the key only when the bean has none.
        DownloadTask dbBean = DownloadCenter.getInstance(mContext)
                .getTask(task.getPlatformId(), task.getPfGameId());
        if (dbBean != null) {
            task.setUrl(dbBean.getUrl());
            task.setTotal(dbBean.getTotal());
            task.setStatus(dbBean.getStatus());
            if (StringUtil.isEmpty(task.getKey()))
               task.setKey(dbBean.getKey());
            task.setPath(dbBean.getPath());
            task.setOffset(dbBean.getOffset());
            task.setPfGameId(dbBean.getPfGameId());
            task.setPlatformId(dbBean.getPlatformId());
            task.setPackageName(dbBean.getPackageName());
            task.setProgress(dbBean.getProgress());
        } else { //没有获取到下载项，重置进度，状态在dStatus中时重置为0
            task.setTotal(0L);
            task.setOffset(0L);
            // For example a DOWNLOADING bean whose task is gone returns to NORMAL, while a status
            // outside dStatus is kept with zeroed sizes.
            if (dStatus.contains(task.getStatus()))
                task.setStatus(DownloadStatus.NORMAL);
        }
    }

    /**
     * 设置每个item的下载进度
     */
    protected void setUpDownloadStatus(IProgress holder, int position) {
        // Syncing at bind time means a recycled row shows the stored state whenever a task exists.
        B downloadTask = dataList.get(position);
        initDbBean(downloadTask);
        uiDownload.setDownloadStatus(holder, downloadTask, getPostion(),"");
    }

    /**
     * 获取item的点击事件接口
     *
     * @param position item的位置
     * @return 返回的是item的点击事件接口
     */
    protected View.OnClickListener getOnClickListener(int position) {
        DownloadTask bean = getDataList().get(position);
        // The adapter is passed twice, with the row position and getPostion(), so a subclass
        // overriding getPostion changes what the listener receives.
        return new OnClickListener(mContext, bean, this,position,this, getPostion());
    }

    /**
     * item需要重新生成新的position，主要用于HeadView头信息占位置的recyclerView
     *
     * @param position 之前adapter刷新的position位置
     */
    protected int getHeadCount(int position) {
        return 0;
    }

}
