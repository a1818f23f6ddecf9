package com.dalsalor.buff.areaF;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The stand-in server with this test's answers, and the waits the area's tests share. */
final class StandIn {
    private final Path data;
    private final StandInServer server;

    StandIn() throws Exception {
        data = Files.createTempDirectory("area-f");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
        // ButterKnife turns its click listeners off until a posted runnable turns them on again; a
        // test that ended before that runnable ran must not leave them off for this one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Answers requests to /path with this JSON. */
    StandIn answer(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The lines of the requests received on /path, oldest first. */
    List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String line : server.requests()) {
            if (line.matches("[A-Z]+ /" + path + "( .*)?")) {
                found.add(line);
            }
        }
        return found;
    }

    /** The JSON body of the last POST to /path. */
    JsonObject lastBody(String path) {
        List<String> lines = requests(path);
        assertTrue("no request to " + path, !lines.isEmpty());
        String line = lines.get(lines.size() - 1);
        return new JsonParser().parse(line.substring(line.indexOf("body=") + 5, line.lastIndexOf(" -> ")))
                .getAsJsonObject();
    }

    /** The value of one query parameter in a request line, or null. */
    static String query(String line, String name) {
        Matcher m = Pattern.compile("[ &=]" + name + "=([^& ]*)").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    void stop() {
        server.stop();
        signOut();
    }

    /**
     * Signs in, in the application AppParamsUtils keeps (the first test's, read for the request
     * parameters) and in this test's, which a sign-out clears.
     */
    static void signIn() {
        String user = "{\"id\":7,\"userid\":42,\"token\":\"t\"}";
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", user);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", user);
    }

    static void signOut() {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", "");
    }

    /** Whether this test's application still holds the sign-in. */
    static boolean signedIn() {
        String user = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "login_data");
        return user != null && !user.isEmpty();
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

    /** The view with this id in the newest window (activity, dialog or popup) that has one. */
    static View inWindows(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view with this id in the newest window that has one, and lets the taps run. */
    static void click(int id) {
        View view = inWindows(id);
        assertTrue("nothing shows " + id, view != null);
        tap(view);
    }

    /** Taps the view and lets what the tap posted run (ButterKnife's re-enable among it). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast that ToastUtil showed, or null. */
    static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
