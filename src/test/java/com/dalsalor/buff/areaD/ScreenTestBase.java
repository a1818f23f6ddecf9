package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import server.StandInServer;

/**
 * What the area's screen tests share: the stand-in server on the API's port with answers each test
 * writes, the signed-in user, started screens (destroyed afterwards, so none stays on the event
 * bus), and reading what the screen and the server got.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    /** The stored session: phone 13812345678, appUserId 7, userid 42. */
    static final String USER = "\"id\":7,\"userid\":42,\"token\":\"t\",\"phone\":\"13812345678\"";

    private StandInServer server;
    private Path data;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife turns clicks off until the main looper runs its re-enabling task; a test that
        // ended before that (its looper is then reset) would leave every later click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The event bus is static: screens that earlier tests left alive would answer this test's
        // events (WeChat's answer) with requests of their own.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        for (Object subscriber : (List<?>) subscribers.get(EventBus.getDefault())) {
            if (subscriber instanceof Activity
                    && ((Activity) subscriber).getApplication() != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
        data = Files.createTempDirectory("area-d");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        server.stop();
        storeUser("");
    }

    /**
     * Stores the signed-in user, with extra UserDataBean fields such as {@code "paypwd":1}. It goes
     * to the application AppParamsUtils reads (the first test's) and to this test's, which the
     * screens write the session to.
     */
    static void signIn(String extraFields) {
        storeUser("{" + USER + (extraFields.isEmpty() ? "" : "," + extraFields) + "}");
    }

    private static void storeUser(String json) {
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", json);
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", json);
    }

    /** The session as the screens last stored it. */
    static String storedUser() {
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "login_data");
    }

    /** Taps a view, then lets the main looper run (ButterKnife re-enables clicks from there). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The server answers {@code /path} with code, message and the given extra members. */
    void answer(String path, int code, String message, String members) throws Exception {
        String json = "{\"code\":" + code + ",\"message\":\"" + message + "\""
                + (members.isEmpty() ? "" : "," + members) + "}";
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    static void waitForText(View root, int id, String expected) {
        TextView view = root.findViewById(id);
        waitFor(expected, () -> expected.equals(view.getText().toString()));
    }

    static void waitForText(Activity activity, int id, String expected) {
        waitForText(activity.getWindow().getDecorView(), id, expected);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** How many requests reached {@code /path}. */
    int count(String path) {
        int n = 0;
        for (String line : server.requests()) {
            if (line.contains(" /" + path + " ")) {
                n++;
            }
        }
        return n;
    }

    /** The parameters (query or JSON body) of the last request to {@code /path}, once it came. */
    Map<String, String> request(String path) {
        waitFor("a request to /" + path, () -> count(path) > 0);
        String line = null;
        for (String each : server.requests()) {
            if (each.contains(" /" + path + " ")) {
                line = each;
            }
        }
        Map<String, String> params = new HashMap<>();
        int end = line.lastIndexOf(" -> ");
        int body = line.indexOf(" body=");
        if (body >= 0) {
            for (Map.Entry<String, JsonElement> e : new JsonParser()
                    .parse(line.substring(body + 6, end)).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (line.contains(" query=")) {
            for (String pair : line.substring(line.indexOf(" query=") + 7, end).split("&")) {
                int eq = pair.indexOf('=');
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** The text of the last ToastUtil toast, or null. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    static void waitForToast(String expected) {
        waitFor("toast " + expected, () -> expected.equals(lastToast()));
    }

    /** WeChat's sign-in answer arrives (as WXEntryActivity posts it) and the screen's delay passes. */
    static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        EventBus.getDefault().post(resp, "wechat_login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
