/*
 * Seeds a finished task (status 2) with a file and a package name under the platform ids that the
 * download list returns. It then checks that the platform row changes from 安装 to 打开 after an
 * ACTION_PACKAGE_ADDED broadcast names that package. openGame gets an empty link because the row's
 * state comes from the seeded task.
 */
package com.dalsalor.buff.areaK;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.Constant;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Once Android adds a downloaded game's package, its row offers 打开 in place of 安装. */
public class PackageAddedTest extends GameDownloadCase {

    @Test
    public void anAddedPackageTurnsItsRowToOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(Constant.DOWNLOAD_PATH, "starfarer.apk");
        // Sixteen zero bytes put an existing file at the task's path.
        Files.write(apk.toPath(), new byte[16]);
        DownloadTask task = new DownloadTask();
        task.setId(1L);
        task.setPlatformId(PLATFORM);
        task.setPfGameId(PF_GAME);
        task.setUrl("http://localhost/starfarer.apk");
        task.setPath(apk.getPath());
        task.setPackageName("com.example.starfarer");
        task.setStatus(2);
        // The task is added before the detail page opens, so the first popup already shows it.
        DownloadCenter.getInstance(app).addTask(task);
        openGame("");
        assertEquals("安装", platformButton().getContentDescription().toString());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.starfarer")));
        idle();

        // platformButton taps again and waits for a new popup, so this row is built after the
        // broadcast.
        assertEquals("打开", platformButton().getContentDescription().toString());
    }
}
