/*
 * Drives the about screen through its update check. Each test sets the checkVersion reply to a
 * chosen latest version, opens the screen and taps the check row, then checks the outcome against
 * the installed version. A latest version equal to the installed one ends in the up-to-date toast,
 * and a higher one shows the update dialog.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.mvp.ui.activity.AboutActivity;
import com.dalsalor.buff.mvp.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** AboutActivity: the installed version and the update check. */
public class AboutTest extends ScreenCase {

    /**
     * Sets the reply before starting, so it is in place for the request the tap sends; only
     * versionName differs between the tests.
     */
    private AboutActivity checkWithLatest(String versionName) throws Exception {
        answer("checkVersion", 0, "ok", "\"data\":{\"versionName\":\"" + versionName
                + "\",\"url\":\"http://127.0.0.1/buff.apk\",\"desc\":\"修复问题\",\"must\":2}");
        AboutActivity screen = start(AboutActivity.class);
        click(screen, R.id.rl_check_update);
        return screen;
    }

    @Test
    public void theInstalledVersionNeedsNoUpdate() throws Exception {
        AboutActivity screen = checkWithLatest(BuffApplication.versionName);

        assertEquals("版本 " + BuffApplication.versionName, text(screen, R.id.tv_version));
        // The request carries the installed version code as text.
        assertEquals(String.valueOf(BuffApplication.versionCode), request("checkVersion").get("versionCode"));
        waitForToast("当前已是最新版本");
    }

    @Test
    public void aNewerVersionOffersTheUpdate() throws Exception {
        checkWithLatest("99.0.0");

        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog title shows the reply's version after the version prefix.
        assertEquals("版本 99.0.0", text(ShadowDialog.getLatestDialog(), R.id.tv_update_title));
    }
}
