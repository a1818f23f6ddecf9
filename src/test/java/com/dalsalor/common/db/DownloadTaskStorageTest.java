/*
 * Saves a DownloadTask through DownloadTaskManager and reads it back by key with a second
 * manager's query builder. It checks that url, status and total come back as they were set.
 */
package com.dalsalor.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsalor.common.db.dao.DownloadTaskDao;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskStorageTest {

    @Test
    public void aSavedTaskComesBackByItsKey() {
        DownloadTask task = new DownloadTask();
        task.setKey("game-1");
        task.setUrl("http://127.0.0.1/game.apk");
        task.setStatus(3);
        task.setTotal(2048L);
        DownloadTaskManager manager = new DownloadTaskManager();
        // insertOrReplace reports success as a boolean, and the key 'game-1' is what the query
        // below matches.
        assertTrue(manager.insertOrReplace(task));

        List<DownloadTask> found = new DownloadTaskManager().getQueryBuilder()
                .where(DownloadTaskDao.Properties.Key.eq("game-1")).list();

        // Exactly one row may match, so a second row with the same key fails here.
        assertEquals(1, found.size());
        assertEquals("http://127.0.0.1/game.apk", found.get(0).getUrl());
        assertEquals(3, found.get(0).getStatus());
        assertEquals(2048L, found.get(0).getTotal());
    }
}
