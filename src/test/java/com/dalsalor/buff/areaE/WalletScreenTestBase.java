package com.dalsalor.buff.areaE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * What the wallet screens' tests share: the stand-in server on the port of {@link AppUrls#BASE_URL}
 * with data written by each test, the signed-in user, waiting for the main thread, and reading what
 * the server received and what the screen toasted.
 */
abstract class WalletScreenTestBase {

    private StandInServer server;
    private Path data;

    @Before
    public void startServer() throws Exception {
        data = Files.createTempDirectory("area-e");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // AppParamsUtils keeps the first test's application; clear what a test stored there.
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
    }

    /** Signs a user in; {@code fields} are more members of the stored user data, e.g. {@code "paypwd":1}. */
    static void signIn(String fields) {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data",
                "{\"id\":7,\"userid\":42,\"token\":\"t\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    /** The server answers {@code path} with code 0 and the given more members. */
    void ok(String path, String fields) throws Exception {
        answer(path, "{\"code\":0,\"message\":\"ok\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    /** The server refuses {@code path} with the given message. */
    void refuse(String path, String message) throws Exception {
        answer(path, "{\"code\":1,\"message\":\"" + message + "\"}");
    }

    private void answer(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until {@code condition} holds or about 5 s pass. */
    static boolean await(BooleanSupplier condition) {
        return await(condition, 100);
    }

    private static boolean await(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Whether the server has received a request for {@code path}. */
    boolean requested(String path) {
        return line(path) != null;
    }

    /**
     * Waits for the request for {@code path} and returns its parameters: the query of a GET, the
     * JSON members of a POST's body.
     */
    Map<String, String> request(String path) {
        assertTrue("no request for /" + path + " in " + server.requests(), await(() -> requested(path)));
        String line = line(path);
        Map<String, String> params = new HashMap<>();
        int end = line.lastIndexOf(" -> ");
        if (line.startsWith("POST")) {
            String body = line.substring(line.indexOf(" body=") + 6, end);
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        } else if (line.contains(" query=")) {
            for (String pair : line.substring(line.indexOf(" query=") + 7, end).split("&")) {
                int eq = pair.indexOf('=');
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** Checks that no request for {@code path} arrives within about a second. */
    void assertNotRequested(String path) {
        assertFalse("unexpected request for /" + path, await(() -> requested(path), 20));
    }

    private String line(String path) {
        for (String line : server.requests()) {
            if (line.startsWith("GET /" + path + " ") || line.startsWith("POST /" + path + " ")) {
                return line;
            }
        }
        return null;
    }

    /** The text of the last toast shown, or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Checks that {@code activity} started an activity of class {@code expected}, and returns its intent. */
    static Intent started(Activity activity, Class<? extends Activity> expected) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Waits until {@code view} shows {@code expected}, and fails saying what it shows if it never does. */
    static void assertShows(String expected, TextView view) {
        await(() -> expected.equals(text(view)));
        assertEquals(expected, text(view));
    }

    /** The number of rows of data a list holds (its adapter also counts the load-more row). */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
