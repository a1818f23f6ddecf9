/*
 * Drives a game download whose link answers 404 until its task reaches status 5, then checks the
 * failure report and its WorkManager retry. The record endpoint answers the first report and is
 * then unserved, so the failure report is refused and one RepeatReportWork is queued under its
 * class name as the tag. The test serves the endpoint again, rebuilds that worker from the stored
 * input of the queued spec, and runs doWork on this thread.
 */
package com.dalsalor.buff.areaK;

import static org.junit.Assert.assertEquals;
import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.report.RepeatReportWork;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A link that answers 404 is retried, then ends failed (the row offers 重试) with the failure
 * reported; a report the server refuses is queued once for WorkManager, whose run sends it again.
 */
public class DownloadFailureTest extends GameDownloadCase {

    @Test
    public void a404LinkEndsFailedAndItsReportIsRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ok("savegamedownrecord", "");
        openGame(AppUrls.BASE_URL + "files/gone.apk");
        click(platformButton());
        // The test waits for the first record before unserving the endpoint, so that report is
        // answered and only the later failure report is refused.
        awaitRequest("savegamedownrecord", 1);
        unserve("savegamedownrecord");

        // Each try asks six times, 1.5 s apart; the four later tries wait 5 to 40 s on the main
        // thread, whose clock runs ahead here.
        waitAsTimePasses("the failed download",
                () -> DownloadCenter.getInstance(app).getTask(PLATFORM, PF_GAME).getStatus() == 5);
        assertEquals(5, DownloadCenter.getInstance(app).getTask(PLATFORM, PF_GAME).getStatus());
        // 30 requests are expected: five tries of six asks each.
        assertEquals(30, count("files/gone.apk"));
        assertEquals("重试", platformButton().getContentDescription().toString());
        // The failure report is the second record request, and its downloadStatus is 3.
        assertEquals("3", params(awaitRequest("savegamedownrecord", 2)).get("downloadStatus"));

        WorkManager work = WorkManager.getInstance(app);
        String tag = RepeatReportWork.class.getName();
        waitFor("the queued report", () -> works(work, tag).size() == 1);
        ok("savegamedownrecord", "");
        WorkInfo queued = works(work, tag).get(0);
        // The queued spec is read on a separate thread, and get() blocks until its input Data
        // comes back.
        Data input = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(queued.getId().toString()).input).get();
        // These parameters carry the queued id, tags and input, so the worker sees what was
        // enqueued; Runnable::run runs the worker's tasks inline.
        RepeatReportWork retry = new RepeatReportWork(app, new WorkerParameters(queued.getId(), input,
                queued.getTags(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));

        assertEquals(ListenableWorker.Result.success(), retry.doWork());
        String resent = awaitRequest("savegamedownrecord", 3);
        assertEquals("3", params(resent).get("downloadStatus"));
        settle();
        assertEquals(true, resent.endsWith("-> 200"));
        // The count is still one: calling doWork directly does not go through WorkManager, and the
        // resend queues no second work.
        assertEquals(1, works(work, tag).size());
    }

    /**
     * Blocks on the future and turns any failure into an AssertionError, so callers, including the
     * lambda passed to waitFor, need no checked-exception handling.
     */
    private static List<WorkInfo> works(WorkManager work, String tag) {
        try {
            return work.getWorkInfosByTag(tag).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
