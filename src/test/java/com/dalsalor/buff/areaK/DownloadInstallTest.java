/*
 * Downloads a served package through the platform button on the detail page and checks the result.
 * The installer must be an ACTION_VIEW intent typed as an Android package. The file must sit in
 * the external cache folder and hold exactly the served bytes, and the task, found by PLATFORM and
 * PF_GAME, must record the package name.
 */
package com.dalsalor.buff.areaK;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.download.DownloadCenter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A game's download from its detail page lands in the app's folder and opens the installer. */
public class DownloadInstallTest extends GameDownloadCase {

    @Test
    public void downloadLandsInTheAppsFolderAndOpensTheInstaller() throws Exception {
        byte[] apk = gamePackage();
        serveFile("files/starfarer.apk", apk);
        ok("savegamedownrecord", "");
        openGame(AppUrls.BASE_URL + "files/starfarer.apk");

        click(platformButton());

        Application app = RuntimeEnvironment.getApplication();
        waitFor("the installer", () -> {
            // Peeking leaves the intent queued, so getNextStartedActivity below can still take it.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File file = new File(DownloadCenter.getInstance(app).getTask(PLATFORM, PF_GAME).getPath());
        assertEquals(app.getExternalCacheDir(), file.getParentFile());
        // Arrays.equals compares content, so the file must match the served bytes exactly, not
        // just in length.
        assertEquals(true, Arrays.equals(apk, Files.readAllBytes(file.toPath())));
        assertEquals("com.example.starfarer", DownloadCenter.getInstance(app).getTask(PLATFORM, PF_GAME).getPackageName());
    }
}
