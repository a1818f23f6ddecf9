package com.dalsalor.buff.areaC;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * What the start, home and sign-in tests share: the stand-in server on the port of
 * AppUrls.BASE_URL with the answers each test writes, waiting for the main thread, and reading
 * what the server received and what the screen toasted.
 */
abstract class ServerScreenCase {

    protected StandInServer server;
    private Path data;

    @Before
    public void startServer() throws Exception {
        // AppParamsUtils keeps the first application it is given, while the screens store through
        // their own; point it at this test's application, as in a process with one application.
        Field context = AppParamsUtils.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        data = Files.createTempDirectory("area-c");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
    }

    /** The server answers path with this JSON; a path with no answer gets 404. */
    protected void serve(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    protected static void signIn(String userJson) {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", userJson);
    }

    /**
     * Runs the main looper until the condition holds, and fails after about 20 s (a test's first
     * request takes several seconds while the HTTP classes load, more on a busy machine).
     */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not reached; the server received " + server.requests(), condition.getAsBoolean());
    }

    /** The last request for path, as the server printed it, or null. */
    protected String request(String path) {
        List<String> lines = server.requests();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            if (line.startsWith("GET /" + path + " ") || line.startsWith("POST /" + path + " ")) {
                return line;
            }
        }
        return null;
    }

    /** Whether a GET of path carried all the given query parameters ("name=value"). */
    protected boolean requested(String path, String... params) {
        for (String line : server.requests()) {
            if (line.startsWith("GET /" + path + " query=")) {
                String query = line.substring(line.indexOf("query=") + 6, line.lastIndexOf(" -> "));
                if (Arrays.asList(query.split("&")).containsAll(Arrays.asList(params))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for a request for path and returns it. */
    protected String awaitRequest(String path) throws InterruptedException {
        await(() -> request(path) != null);
        return request(path);
    }

    /** The texts of the toasts shown so far (ToastUtil shows each in its own view). */
    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }
}
