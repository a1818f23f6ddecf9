package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The stand-in server with a test's answers, and the waits and looks the area's tests share. */
final class StandIn {
    private final Path data;
    private final StandInServer server;

    StandIn() throws Exception {
        data = Files.createTempDirectory("area-i");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    /** Answers requests to /path with {"code":0,"message":"ok",...fields}. */
    StandIn ok(String path, String fields) throws Exception {
        return answer(path, "{\"code\":0,\"message\":\"ok\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    StandIn answer(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The requests received on /path, oldest first. */
    List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String line : server.requests()) {
            if (line.startsWith("GET /" + path + " ") || line.startsWith("POST /" + path + " ")) {
                found.add(line);
            }
        }
        return found;
    }

    /** The query parameters of the last request to /path. */
    Map<String, String> query(String path) {
        List<String> lines = requests(path);
        assertFalse("no request to " + path, lines.isEmpty());
        String line = lines.get(lines.size() - 1);
        Map<String, String> params = new HashMap<>();
        int start = line.indexOf(" query=");
        if (start >= 0) {
            for (String pair : line.substring(start + 7, line.lastIndexOf(" -> ")).split("&")) {
                int eq = pair.indexOf('=');
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** Waits until /path was asked for (and its answer handled on the main thread). */
    void waitForRequest(String path) throws InterruptedException {
        waitFor("a request to " + path, () -> !requests(path).isEmpty());
    }

    void stop() {
        server.stop();
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
    }

    static void signIn() {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data",
                "{\"id\":7,\"userid\":42,\"token\":\"t\"}");
    }

    /** Lets the main thread run until the condition holds; fails after about 5 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets already answered requests reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the last toast that ToastUtil showed, or null. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
