/*
 * Keeps an in-memory list of download tasks loaded from the local database, newest first, and
 * writes most status changes back to the database asynchronously through the repository. On first
 * creation it checks stored statuses against files on disk and installed packages, and hands
 * unfinished downloads back to the download manager. Downloader callbacks, user actions and system
 * events (install, network loss and recovery) then find tasks in the list by URL, key, package
 * name, platform and game id, or status, and change them in place. Each write runs on RxJava's
 * single scheduler, and its result and error are ignored.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.dalsalor.buff.c.DownloadTaskRepository;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.DownloadStatus;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one process-wide instance, created lazily by getInstance; every lookup reads the shared
 * taskList.
 */
public class DownloadCenter implements ICenter {

    /**
     * Set on the first getInstance call; after that, the context passed to later calls is ignored.
     */
    private static DownloadCenter instance;
    /**
     * Kept in descending createTime order, by the database query in init and by the re-sort in
     * addTask, so lookups that return the first match return the newest task.
     */
    private List<DownloadTask> taskList = new ArrayList<DownloadTask>();
    /**
     * Every database write goes through here, as an RxJava stream that is subscribed and then not
     * observed further.
     */
    private DownloadTaskRepository mDownLoadService;
    private String TAG = getClass().getSimpleName();
    private Context mContext;

    /**
     * Only the first call builds the instance, so only that call's context is kept and used for
     * package lookups and the download manager.
     */
    public static DownloadCenter getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadCenter(context);
        }
        return instance;
    }

    /**
     * Loads and reconciles tasks right away, so the list is filled before getInstance returns.
     */
    private DownloadCenter(Context context) {
        mContext = context;
        mDownLoadService = new DownloadTaskRepository();
        init();
    }

    /**
     * Statuses changed in this method are only set on the in-memory entities; the only database
     * writes come through installed().
     */
    private void init() {
        LogUtils.d(TAG, "init");

        // Loads every stored task, newest first, which sets up the list order that addTask later
        // keeps.
        List<DownloadTask> downLoadEntities = new DownloadTaskManager().getQueryBuilder().orderDesc(DownloadTaskDao.Properties.CreateTime).build().list();
        taskList.addAll(downLoadEntities);
        LogUtils.d(TAG, "task:" + JSON.toJSONString(taskList));
        // 根据本地文件和安装情况修正状态，未完成的任务重新入队
        for (DownloadTask entity : taskList) {
            // A finished task with no path or a missing file drops back to NORMAL, so it can be
            // downloaded again.
            if (entity.getStatus() == DownloadStatus.FINISH) {
                if (StringUtil.isEmpty(entity.getPath())) {
                    entity.setStatus(DownloadStatus.NORMAL);
                } else {
                    File apkFile = new File(entity.getPath());
                    if (!apkFile.exists()) {
                        entity.setStatus(DownloadStatus.NORMAL);
                    }
                }

                // The install check runs even after the reset above, so an installed package wins
                // over a missing APK file and the task ends as INSTANLLED.
                if (!StringUtil.isEmpty(entity.getPackageName()))
                    if (isApkInstalled(mContext, entity.getPackageName())) {
                        entity.setStatus(DownloadStatus.INSTANLLED);
                        // Reports the install, then lets installed() mark and persist every task
                        // that shares this package name.
                        uploadInstallSuccessDownloadStatus(entity);
                        installed(entity.getPackageName());
                    }
            } else if (entity.getStatus() == DownloadStatus.INSTANLLED) {
                // A task stays INSTANLLED only while its package is still on the device; if the
                // app was removed or the task has no package name, it goes back to NORMAL.
                if (!StringUtil.isEmpty(entity.getPackageName())) {
                    if (isApkInstalled(mContext, entity.getPackageName())) {
                        entity.setStatus(DownloadStatus.INSTANLLED);
                    } else {
                        entity.setStatus(DownloadStatus.NORMAL);
                    }
                } else {
                    entity.setStatus(DownloadStatus.NORMAL);
                }
            } else if (entity.getStatus() == DownloadStatus.DOWNLOADING || entity.getStatus() == DownloadStatus.NET_ERROR) {
                // Downloads that were running or stopped by a network error are queued again with
                // their URL, key, platform id and game id.
                Request request = new Request(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getPfGameId());
                YPDownLoadManager.getInstance(mContext).enqueue(request);
            } else if (entity.getStatus() == DownloadStatus.WAITING) {
                // Waiting tasks are queued only when they have a URL.
                if (!StringUtil.isEmpty(entity.getUrl())) {
                    Request request = new Request(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getPfGameId());
                    YPDownLoadManager.getInstance(mContext).enqueue(request);
                }
            }
        }


    }

    /**
     * PackageManager throws NameNotFoundException for a package that is not installed, so catching
     * that exception is how the false result is found.
     */
    public boolean isApkInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            LogUtils.getInstance().d("isApkInstalled:", "true");
            return true;
        } catch (PackageManager.NameNotFoundException en) {
            LogUtils.d(TAG, "没有安装 " + packageName);
            return false;
        }
    }

    /**
     * Sends an installed-status event for the task's URL to the report center.
     */
    private void uploadInstallSuccessDownloadStatus(DownloadTask entity) {
        DownLoadEvent downLoadEvent = new DownLoadEvent(entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_INSTALLED);
        ReportCenter.getInstance(mContext).reportDownloadStatus(entity, downLoadEvent);
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes to it changes this center's
     * state.
     */
    @Override
    public List<DownloadTask> all() {
        return taskList;
    }

    /**
     * Returns a new list of every task that is not INSTANLLED, so finished, paused and failed
     * tasks are included, still newest first.
     */
    public List<DownloadTask> allDownloading() {
        List<DownloadTask> downLoadEntityList = new ArrayList<DownloadTask>();
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getStatus() != DownloadStatus.INSTANLLED) {
                downLoadEntityList.add(downLoadEntity);

            }
        }
        return downLoadEntityList;
    }

    /**
     * Returns the first task with this URL, or null; a null url throws NullPointerException
     * because equals is called on it.
     */
    public DownloadTask getTask(String url) {
        for (DownloadTask downLoadEntity : taskList) {
            if (url.equals(downLoadEntity.getUrl())) {
                return downLoadEntity;
            }
        }
        return null;
    }

    /**
     * Same first-match search by key; the key must not be null.
     */
    public DownloadTask getTaskByKey(String key) {
        for (DownloadTask downLoadEntity : taskList) {
            if (key.equals(downLoadEntity.getKey())) {
                return downLoadEntity;
            }
        }
        return null;
    }


    /**
     * Returns the newest task for this platform and game pair, or null.
     */
    public DownloadTask getTask(int platformId, int pfGameId) {
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPlatformId() == platformId && downLoadEntity.getPfGameId() == pfGameId) {
                return downLoadEntity;
            }
        }
        return null;
    }

    /**
     * First match by package name; packName must not be null.
     */
    public DownloadTask getTaskByPackName(String packName) {
        for (DownloadTask downLoadEntity : taskList) {
            if (packName.equals(downLoadEntity.getPackageName())) {
                return downLoadEntity;
            }
        }
        return null;
    }

    /**
     * First match by absolute local file path, as stored by finishTask.
     */
    @Override
    public DownloadTask getTaskByLocalPath(String path) {
        for (DownloadTask downLoadEntity : taskList) {
            if (path.equals(downLoadEntity.getPath())) {
                return downLoadEntity;
            }
        }
        return null;
    }


    /**
     * Applies a downloader progress callback to every task with this URL, not only the first.
     */
    @Override
    public void updateDownTask(String url, int disposition, long seek, long total) {
        for (DownloadTask downLoadEntity : taskList) {
            if (url.equals(downLoadEntity.getUrl())) {
                // Finished or installed tasks are skipped, so a late progress callback cannot move
                // them back to a downloading status.
                if (downLoadEntity.getStatus() == DownloadStatus.FINISH || downLoadEntity.getStatus() == DownloadStatus.INSTANLLED) {
                    continue;
                }
                // Progress holds the bytes added since the last update, not the total. For
                // example, an offset of 1000 and a seek of 4000 give a progress of 3000, and the
                // offset becomes 4000.
                downLoadEntity.setProgress((int) (seek - downLoadEntity.getOffset()));
                downLoadEntity.setOffset(seek);
                downLoadEntity.setStatus(disposition);
                downLoadEntity.setTotal(total);
                // Persisted on the single scheduler, so writes run one after another in the order
                // they were submitted; both callbacks are empty.
                mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(DownloadTask downLoadEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

            }
        }
    }

    /**
     * Marks every task with this URL as FINISH and records where the file was saved.
     */
    @Override
    public void finishTask(String url, File saveTo) {
        for (DownloadTask downLoadEntity : taskList) {
            if (url.equals(downLoadEntity.getUrl())) {
                // Returns from the whole method, so any later task with the same URL is left
                // unchanged once an installed one is found.
                if (downLoadEntity.getStatus() == DownloadStatus.INSTANLLED) {
                    return;
                }
                downLoadEntity.setStatus(DownloadStatus.FINISH);
                downLoadEntity.setPath(saveTo.getAbsolutePath());
                mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(DownloadTask downLoadEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            }
        }
    }

    // 删除
    public void deleteTask(String key) {
        LogUtils.d(TAG, "delete pid " + key);

        // A null key is ignored, because key.equals below would otherwise throw.
        if (key == null)
            return;
        // Removing through the iterator avoids a ConcurrentModificationException while the list is
        // being walked.
        Iterator<DownloadTask> iterator = taskList.iterator();
        while (iterator.hasNext()) {
            DownloadTask downLoadEntity = iterator.next();
            if (key.equals(downLoadEntity.getKey())) {
                iterator.remove();
                mDownLoadService.deleteTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.e(TAG, "delete " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
                // Only the first task with this key is removed from memory and from the database.
                return;
            }
        }
        // Reached only when no task matched; logs the key along with the whole list.
        LogUtils.e(TAG, "没有找到对应的任务删除:" + key + " " + JSON.toJSONString(taskList));
    }

    // 暂停后重新开始下载
    public void startTask(int pfid, int pfgamedid) {
        // Acts only on the first task matching the platform and game id.
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPfGameId() == pfgamedid && downLoadEntity.getPlatformId() == pfid) {
                // Only a paused task switches to DOWNLOADING and is persisted; for any other
                // status it just logs and stops.
                if (downLoadEntity.getStatus() == DownloadStatus.PAUSE) {
                    downLoadEntity.setStatus(DownloadStatus.DOWNLOADING);
                    mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask downLoadEntity) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                } else {
                    LogUtils.e(TAG, "在没有暂停的状态下点了继续 " + downLoadEntity.getStatus());
                }
                return;
            }
        }
    }

    // 安装后
    public void installed(String packName) {
        LogUtils.d(TAG, "install p:" + packName + " list:" + JSON.toJSONString(taskList));
        for (DownloadTask downLoadEntity : taskList) {
            if (packName.equals(downLoadEntity.getPackageName())) {
                downLoadEntity.setStatus(DownloadStatus.INSTANLLED);
                if (mDownLoadService != null)
                    mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask downLoadEntity) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });

            }
        }
    }

    // 加入任务，已存在时更新key
    public void addTask(DownloadTask task) {
        LogUtils.d(TAG, "addTask pid " + task.getPlatformId() + " pfgameid " + task.getPfGameId() + " key " + task.getKey() + " status " + task.getStatus());
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPfGameId() == task.getPfGameId() && downLoadEntity.getPlatformId() == task.getPlatformId()) {
                // For an existing task with isGame equal to 1, the new status, key and subpack
                // count are copied onto it, and no second entry is added.
                if (task.getIsGame() == 1) {
                    downLoadEntity.setStatus(task.getStatus());
                    LogUtils.d(TAG, "已经存在 新key " + task.getKey() + " 旧key " + downLoadEntity.getKey() + " " + downLoadEntity.getStatus());
                    downLoadEntity.setKey(task.getKey());
                    downLoadEntity.setSubpackTimes(task.getSubpackTimes());

                    if (mDownLoadService != null) {
                        mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                            @Override
                            public void accept(DownloadTask downLoadEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

                        // This return sits inside the repository null check, but the constructor
                        // always sets the repository, so an existing game task always stops here.
                        return;
                    }
                } else {
                    // When isGame is not 1, the existing entry is left as it is and the loop goes
                    // on, so the new task is still appended below.
                    LogUtils.d(TAG,"H5游戏不要设置下载中");
                }

            }
        }
        LogUtils.d(TAG, "新增的 " + task.getKey());
        taskList.add(task);

        // Re-sorts so the list stays newest first; Collections.sort is stable, so tasks with the
        // same createTime keep their insertion order.
        Collections.sort(taskList, new Comparator<DownloadTask>() {
            @Override
            public int compare(DownloadTask o1, DownloadTask o2) {
                // Comparing explicitly instead of subtracting the two createTime values avoids
                // overflow when turning the difference into an int.
                if (o1.getCreateTime() > o2.getCreateTime())
                    return -1;
                if (o1.getCreateTime() < o2.getCreateTime())
                    return 1;
                return 0;
            }
        });
        // Inserts the new task into the database; the returned Integer is ignored.
        if (mDownLoadService != null)
            mDownLoadService.saveTask(task).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
    }

    /**
     * Pauses the first matching task that is DOWNLOADING.
     */
    public void pauseTask(int pfid, int pfgamedid) {
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPfGameId() == pfgamedid && downLoadEntity.getPlatformId() == pfid) {
                // Matching tasks in other statuses are skipped rather than ending the search, so a
                // later duplicate that is downloading can still be paused.
                if (downLoadEntity.getStatus() != DownloadStatus.DOWNLOADING) {
                    continue;
                }
                downLoadEntity.setStatus(DownloadStatus.PAUSE);
                if (mDownLoadService != null)
                    mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask downLoadEntity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                else
                    LogUtils.e(TAG, "在非下载状点击了暂停 " + downLoadEntity.getStatus());
                // Stops after the first task that was actually paused.
                return;
            }
        }
    }

    /**
     * Sets any status on the first task matching the platform and game id, with no check on the
     * current status.
     */
    public void setStatus(int pfid, int pkgId, int status) {
        LogUtils.d(TAG, "packFail " + pkgId);
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPfGameId() == pkgId && downLoadEntity.getPlatformId() == pfid) {
                downLoadEntity.setStatus(status);
                if (mDownLoadService != null)
                    mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask downLoadEntity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                return;

            }
        }
    }

    /**
     * Marks the first task matching the platform and game id as READY_ERROR and persists it.
     */
    public void packFail(int pfid, int pkgId) {
        LogUtils.d(TAG, "packFail " + pkgId);
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getPfGameId() == pkgId && downLoadEntity.getPlatformId() == pfid) {
                downLoadEntity.setStatus(DownloadStatus.READY_ERROR);
                if (mDownLoadService != null)
                    mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                        @Override
                        public void accept(DownloadTask downLoadEntity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                return;

            }
        }
    }

    /**
     * Every downloading task is set to NET_ERROR instead of PAUSE, so that netSuccess, or init on
     * the next start, queues it again.
     */
    public void cancelAll() {
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getStatus() == DownloadStatus.DOWNLOADING) {
                downLoadEntity.setStatus(DownloadStatus.NET_ERROR);

                mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(DownloadTask downLoadEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            }
        }
        // The download manager's own queue is cancelled after the statuses have been changed.
        YPDownLoadManager.getInstance(mContext).cancelAll();
    }

    /**
     * Resumes every task left in NET_ERROR: sets it to DOWNLOADING, queues a fresh request with
     * its URL, key, platform id and game id, then persists it.
     */
    public void netSuccess() {
        for (DownloadTask downLoadEntity : taskList) {
            if (downLoadEntity.getStatus() == DownloadStatus.NET_ERROR) {
                downLoadEntity.setStatus(DownloadStatus.DOWNLOADING);
                Request request = new Request(downLoadEntity.getUrl(), downLoadEntity.getKey(), downLoadEntity.getPlatformId(), downLoadEntity.getPfGameId());
                YPDownLoadManager.getInstance(mContext).enqueue(request);

                mDownLoadService.updateTask(downLoadEntity).subscribeOn(Schedulers.single()).observeOn(Schedulers.io()).subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(DownloadTask downLoadEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

            }
        }
    }


}
