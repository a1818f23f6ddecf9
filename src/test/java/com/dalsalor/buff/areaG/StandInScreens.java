package com.dalsalor.buff.areaG;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * What the area's screen tests share: the stand-in server on the API's port with data written by
 * each test, the signed-in state, and waiting for the main thread to take the answers.
 */
abstract class StandInScreens {

    private StandInServer server;
    private Path data;

    @Before
    public void startServer() throws Exception {
        data = Files.createTempDirectory("stand-in-g");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
        // ButterKnife turns its click listeners off until a posted runnable turns them on again; a
        // test that ended before that runnable ran must not leave them off for this one.
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", "");
    }

    /**
     * The server answers {@code path} with this JSON; single quotes stand for double ones. The file
     * is swapped whole, so a request that comes meanwhile reads the old answer or the new one.
     */
    void serve(String path, String json) throws Exception {
        Path temp = Files.createTempFile(data, path, ".tmp");
        Files.write(temp, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        Files.move(temp, data.resolve(path + ".json"), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * Signs the user in. AppParamsUtils keeps the first test's application, while the screens
     * write to their own: both get the sign-in.
     */
    void signIn() {
        String user = "{\"id\":7,\"userid\":42,\"token\":\"t\"}";
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", user);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", user);
    }

    /** The request lines the server got for a path ("GET /path query=... -> 200"); all for "". */
    List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String line : server.requests()) {
            if (path.isEmpty() || line.startsWith("GET /" + path + " ") || line.startsWith("POST /" + path + " ")) {
                found.add(line);
            }
        }
        return found;
    }

    /** Lets the main thread run until the condition holds, for at most about 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
