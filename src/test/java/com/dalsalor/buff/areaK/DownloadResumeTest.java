package com.dalsalor.buff.areaK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's download left half done is resumed into the whole package, though the server ignores
 * the range asked for and sends it all. (Its own class: the download center and folder are static,
 * kept from an earlier test of the same class.)
 */
public class DownloadResumeTest extends GameDownloadCase {

    @Test
    public void aHalfDoneDownloadIsResumedIntoTheWholePackage() throws Exception {
        byte[] apk = gamePackage();
        String link = AppUrls.BASE_URL + "files/starfarer.apk";
        serveFile("files/starfarer.apk", apk);
        ok("savegamedownrecord", "");
        openGame(link);
        File file = new File(YPDownLoadManager.DOWNLOAD_DIR, Request.stringToMD5(link) + ".apk");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.copyOf(apk, apk.length / 2));

        click(platformButton());

        Application app = RuntimeEnvironment.getApplication();
        waitFor("the installer", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        assertEquals(file.getPath(), DownloadCenter.getInstance(app).getTask(PLATFORM, PF_GAME).getPath());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
