package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * What the trading screens' tests share: the stand-in server with data written per test, a signed-in
 * user, waiting for the presenter's answer, and reading what the server received.
 */
abstract class TradeScreenTestSupport {

    private Path data;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        data = Files.createTempDirectory("trade-stand-in");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
        // The recharge notice most trading screens ask for: not needed, unless a test says so.
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":0}");
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data",
                "{\"id\":7,\"userid\":42,\"token\":\"t\"}");
    }

    @After
    public void stopServer() {
        server.stop();
        PreferencesUtils.putString(AppParamsUtils.getApplication(), "login_data", "");
    }

    /** The server answers path with this JSON from now on. */
    protected void serve(String path, String json) throws Exception {
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The server answers each path with code 0 and the given message. */
    protected void serveOk(String message, String... paths) throws Exception {
        for (String path : paths) {
            serve(path, "{\"code\":0,\"message\":\"" + message + "\"}");
        }
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type))
                .setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread take answers until the condition holds, 10 s at most (a cold start is slow). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The lines the server printed for this path, oldest first. */
    protected List<String> requests(String path) {
        List<String> lines = new ArrayList<>();
        for (String line : server.requests()) {
            if (line.split(" ")[1].equals("/" + path)) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Waits for the n-th (1-based) request to path and returns its line. */
    protected String awaitRequest(String path, int n) throws InterruptedException {
        waitFor(n + " request(s) to " + path, () -> requests(path).size() >= n);
        return requests(path).get(n - 1);
    }

    /** The query parameters of a printed GET line. */
    protected static Map<String, String> query(String line) {
        Map<String, String> params = new HashMap<>();
        for (String pair : line.substring(line.indexOf(" query=") + 7, line.lastIndexOf(" -> ")).split("&")) {
            int eq = pair.indexOf('=');
            params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return params;
    }

    /** The JSON body of a printed POST line. */
    protected static JsonObject body(String line) {
        return new JsonParser().parse(line.substring(line.indexOf(" body=") + 6, line.lastIndexOf(" -> ")))
                .getAsJsonObject();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The text of the last toast ToastUtil showed, or null. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.text);
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the row at position of a list that may not have been laid out in its window. */
    protected static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The activity this one started last and not yet taken, left in place (takeNext takes it). */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static Intent takeNext(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
