/*
 * Wraps saving, updating and deleting download task records in hand-built RxJava Observables. Each
 * subscribeActual gives the observer an empty disposable and then runs its database work
 * synchronously on the subscribing thread, so nothing happens until subscribe and the work repeats
 * on every subscription. Saving and updating both go through insertOrReplace and differ only in
 * what they emit.
 */
package com.dalsalor.buff.c;

import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.io.File;

public class DownloadTaskRepository {

    DownloadTaskManager taskManager;

    public DownloadTaskRepository() {
        taskManager = new DownloadTaskManager();
    }


    /**
     * 保存游戏下载任务
     */
    public Observable<Integer> saveTask(final DownloadTask task) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                observer.onSubscribe(Disposables.empty());
                // insertOrReplace lets this also overwrite an existing record; success emits 1 and
                // completes, failure emits an error with no item.
                boolean success = taskManager.insertOrReplace(task);
                if (success) {
                    observer.onNext(1);
                    observer.onComplete();
                } else {
                    observer.onError(new RuntimeException("插入异常"));
                }
            }
        };
    }

    public Observable<DownloadTask> updateTask(final DownloadTask task) {
        return new Observable<DownloadTask>() {
            @Override
            protected void subscribeActual(Observer<? super DownloadTask> observer) {
                observer.onSubscribe(Disposables.empty());
                boolean success = taskManager.insertOrReplace(task);
                if (success) {
                    observer.onNext(task);
                    observer.onComplete();
                } else {
                    observer.onError(new RuntimeException("更新失败"));
                }
            }
        };
    }

    /**
     * 删除任务及其本地文件
     */
    public Observable<Boolean> deleteTask(final DownloadTask task) {
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                observer.onSubscribe(Disposables.empty());
                // The local file is removed first, only when a path is set and the file exists;
                // the record is then deleted by key whatever file.delete returned.
                if (!StringUtil.isEmpty(task.getPath())) {
                    File file = new File(task.getPath());
                    if (file.exists())
                        file.delete();
                }
                taskManager.getQueryBuilder()
                        .where(DownloadTaskDao.Properties.Key.eq(task.getKey()))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // This point is reached once the delete query returns, and true is emitted
                // whatever the file removal did.
                observer.onNext(true);
                observer.onComplete();
            }
        };
    }

}
