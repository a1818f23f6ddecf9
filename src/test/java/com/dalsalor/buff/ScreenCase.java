package com.dalsalor.buff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import server.StandInServer;

/**
 * What the screen tests share: the stand-in server on the port of {@link AppUrls#BASE_URL} with the
 * answers each test writes, the signed-in user, started screens (destroyed afterwards), waiting for
 * the main thread, and reading what the server received and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenCase {

    /** The stored session: phone 13812345678, appUserId 7, userid 42. */
    protected static final String USER = "\"id\":7,\"userid\":42,\"token\":\"t\",\"phone\":\"13812345678\"";

    /**
     * How long a wait lasts before it fails: generous, since a busy machine is slow and a failing
     * download retries for about 40 s.
     */
    private static final long WAIT_MILLIS = 120_000;

    /** How many toasts had shown before the last tap. */
    private static int toastsBeforeTap;

    private StandInServer server;
    private Path data;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<HttpServer> linkServers = new ArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        // AppParamsUtils keeps the first application it is given; point it at this test's, as in a
        // process with one application.
        Field context = AppParamsUtils.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife turns clicks off until the main looper runs its re-enabling task; a test that
        // ended before that would leave every later click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The event bus is static: screens of earlier tests must not answer this test's events.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        for (Object subscriber : (List<?>) subscribers.get(EventBus.getDefault())) {
            if (subscriber instanceof Activity
                    && ((Activity) subscriber).getApplication() != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
        toastsBeforeTap = 0;
        data = Files.createTempDirectory("stand-in");
        server = new StandInServer(URI.create(AppUrls.BASE_URL).getPort(), data);
        server.start();
    }

    @After
    public void stopStandIn() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        server.stop();
        for (HttpServer files : linkServers) {
            files.stop(0);
        }
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data", "");
    }

    // ---- the server's answers and what it received

    /**
     * The server answers {@code /path} with this JSON from now on; single quotes stand for double
     * ones. The file is swapped whole, so a request meanwhile reads the old answer or the new one.
     */
    protected void serve(String path, String json) throws Exception {
        serveFile(path, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** The server answers {@code /path} with these bytes from now on. */
    protected void serveFile(String path, byte[] bytes) throws Exception {
        Path temp = Files.createTempFile(data, "answer", ".tmp");
        Files.write(temp, bytes);
        Path target = data.resolve(path + ".json");
        Files.createDirectories(target.getParent());
        Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** The server answers {@code /path} with 404 from now on. */
    protected void unserve(String path) throws Exception {
        Files.deleteIfExists(data.resolve(path + ".json"));
    }

    /** The server answers {@code /path} with code 0, message "ok" and the given more members. */
    protected void ok(String path, String members) throws Exception {
        answer(path, 0, "ok", members);
    }

    /** The server refuses {@code /path} with code 1 and this message. */
    protected void refuse(String path, String message) throws Exception {
        answer(path, 1, message, "");
    }

    protected void answer(String path, int code, String message, String members) throws Exception {
        serve(path, "{\"code\":" + code + ",\"message\":\"" + message + "\""
                + (members.isEmpty() ? "" : "," + members) + "}");
    }

    /** The lines the server printed for every request, oldest first. */
    protected List<String> requests() {
        return new ArrayList<>(server.requests());
    }

    /** The lines the server printed for {@code /path} ("GET /path query=... -> 200"), oldest first. */
    protected List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String line : server.requests()) {
            String[] parts = line.split(" ");
            if (parts.length > 1 && parts[1].equals("/" + path)) {
                found.add(line);
            }
        }
        return found;
    }

    protected int count(String path) {
        return requests(path).size();
    }

    /** Waits for the n-th (1-based) request to {@code /path} and returns its line. */
    protected String awaitRequest(String path, int n) {
        waitFor(n + " request(s) to /" + path + "; the server received " + server.requests(),
                () -> count(path) >= n);
        return requests(path).get(n - 1);
    }

    /** Waits for a request to {@code /path} and returns the parameters of the last one. */
    protected Map<String, String> request(String path) {
        awaitRequest(path, 1);
        List<String> lines = requests(path);
        return params(lines.get(lines.size() - 1));
    }

    /** Whether a request to {@code /path} carried all the given parameters ("name=value"). */
    protected boolean requested(String path, String... pairs) {
        for (String line : requests(path)) {
            List<String> have = new ArrayList<>();
            for (Map.Entry<String, String> e : params(line).entrySet()) {
                have.add(e.getKey() + "=" + e.getValue());
            }
            if (have.containsAll(Arrays.asList(pairs))) {
                return true;
            }
        }
        return false;
    }

    /** Checks that no request to {@code /path} arrives while the main thread runs a second. */
    protected void assertNotRequested(String path) {
        settle();
        assertEquals("requests to /" + path, 0, count(path));
    }

    /** The parameters of a printed line: a GET's query, a POST's JSON body members. */
    protected static Map<String, String> params(String line) {
        Map<String, String> params = new HashMap<>();
        int end = line.lastIndexOf(" -> ");
        if (line.contains(" body=")) {
            for (Map.Entry<String, JsonElement> e : body(line).entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonNull() ? null
                        : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (line.contains(" query=")) {
            for (String pair : line.substring(line.indexOf(" query=") + 7, end).split("&")) {
                int eq = pair.indexOf('=');
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** The JSON body of a printed POST line. */
    protected static JsonObject body(String line) {
        return new JsonParser().parse(line.substring(line.indexOf(" body=") + 6, line.lastIndexOf(" -> ")))
                .getAsJsonObject();
    }

    // ---- the session

    /** Signs the user in, with more UserDataBean members such as {@code "paypwd":1}. */
    protected static void signIn(String members) {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "login_data",
                "{" + USER + (members.isEmpty() ? "" : "," + members) + "}");
    }

    protected static void signIn() {
        signIn("");
    }

    /** The session as the screens last stored it ("" once signed out). */
    protected static String storedUser() {
        String user = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "login_data");
        return user == null ? "" : user;
    }

    // ---- screens

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        started.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    /** Runs the main looper until the condition holds; fails after a generous bound. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            idle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Like waitFor, with the main thread's clock a second further on at each look (for delayed tasks). */
    protected static void waitAsTimePasses(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    /** Lets answers already on their way reach the screen (about a second of the main thread). */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets what the tap posted run (ButterKnife's re-enabling among it). */
    protected static void click(View view) {
        assertNotNull("no view to tap", view);
        toastsBeforeTap = toasts().size();
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the view with this id in the newest window (activity, dialog or popup) that has one. */
    protected static void click(int id) {
        click(inWindows(id));
    }

    /** The view with this id in the newest window that has one, or null. */
    protected static View inWindows(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The row at this position of a list that may not have been laid out in its window, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row at this position of a list that may not have been laid out in its window. */
    protected static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The rows of data a list holds (its adapter also counts header, empty and load-more rows). */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits until the view with this id shows the text. */
    protected static void waitForText(View root, int id, String expected) {
        TextView view = root.findViewById(id);
        waitFor("\"" + expected + "\"", () -> expected.equals(view.getText().toString()));
    }

    protected static void waitForText(Activity activity, int id, String expected) {
        waitForText(activity.getWindow().getDecorView(), id, expected);
    }

    /** The text of a toast ToastUtil showed (each in its own view); null for another toast. */
    private static String text(Toast toast) {
        View view = toast.getView() == null ? null : toast.getView().findViewById(R.id.text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The text of the last toast ToastUtil showed, or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast);
    }

    /** The texts of all toasts shown so far. */
    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(text(toast));
        }
        return texts;
    }

    /** Waits until a toast with this text shows, among those shown since the last tap. */
    protected static void waitForToast(String expected) {
        waitFor("toast " + expected, () -> {
            List<String> shown = toasts();
            return shown.subList(toastsBeforeTap, shown.size()).contains(expected);
        });
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A served game's download on platform 6, which hands out an account. Each screen's test takes
     * its own platform game: the download center keeps the tasks of earlier tests.
     */
    protected static String platform6(int pfGame) {
        return "'gameDownObj':{'platformId':6,'pfgameId':" + pfGame + "}";
    }

    /**
     * Taps the download button of a {@link #platform6} game on this screen, on top (as Android
     * reports it), signed in with storage permission; the screen asks for that game's account,
     * which the server gives as yun01 / pw6. The download's link then arrives, whose package comes
     * in two halves: the second once {@code secondHalf} counts down.
     */
    private void downloadAsksForAccount(Activity screen, View button, int pfGame, CountDownLatch secondHalf) throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ok("getRebateAccount", "'data':{'account':'yun01','password':'pw6'}");
        ok("getsubpackageurl", "'data':'" + heldLink(secondHalf) + "'");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = screen.getComponentName();
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        click(button);
        waitFor("the account request", () -> requested("getRebateAccount", "platformId=6", "pfgameId=" + pfGame));
    }

    protected void downloadAsksForAccount(Activity screen, View button, int pfGame) throws Exception {
        downloadAsksForAccount(screen, button, pfGame, new CountDownLatch(0));
    }

    /**
     * Downloads a {@link #platform6} game from its row's button, as {@link #downloadAsksForAccount}
     * does: while the package's second half is held back the row, and the rows listing the same
     * game ({@code sameGame}), show the download's progress and the other rows stay as they were;
     * once the file is in, they offer 安装.
     */
    protected void downloadRow(Activity screen, RecyclerView list, int position, int pfGame, int... sameGame) throws Exception {
        IntFunction<String> button = at -> String.valueOf(row(list, at).findViewById(R.id.btn_download).getContentDescription());
        List<Integer> following = new ArrayList<>(Collections.singletonList(position));
        Arrays.stream(sameGame).forEach(following::add);
        Map<Integer, String> others = new HashMap<>();
        for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
            if (!following.contains(at)) {
                others.put(at, button.apply(at));
            }
        }
        CountDownLatch secondHalf = new CountDownLatch(1);

        downloadAsksForAccount(screen, row(list, position).findViewById(R.id.btn_download), pfGame, secondHalf);

        waitFor("the download's progress on its rows", () -> following.stream().allMatch(at -> button.apply(at).endsWith("%")));
        others.forEach((at, was) -> assertEquals("row " + at, was, button.apply(at)));
        secondHalf.countDown();
        waitFor("安装 on its rows", () -> following.stream().allMatch(at -> "安装".equals(button.apply(at))));
    }

    /**
     * Once the account of this game's download was asked for at the tap and again when its link
     * arrived, how many windows (dialogs, popups) show it.
     */
    protected int accountsShown(int pfGame) {
        waitFor("the account asked at the tap and when the link arrived", () -> requests("getRebateAccount").stream()
                .filter(line -> line.contains("platformId=6") && line.contains("pfgameId=" + pfGame)).count() == 2);
        settle();
        int shown = 0;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView message = root.findViewById(android.R.id.message);
            TextView account = root.findViewById(R.id.tv_account);
            if (message != null && "账号：yun01\n密码：pw6".contentEquals(message.getText())
                    || account != null && "yun01".contentEquals(account.getText())) {
                shown++;
            }
        }
        return shown;
    }

    /** A small package named com.example.starfarer, made with the aapt the build uses. */
    protected static byte[] gamePackage() throws Exception {
        Path dir = Files.createTempDirectory("game-apk");
        Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.example.starfarer\"><application android:label=\"星际远征\"/></manifest>").getBytes("UTF-8"));
        Files.createDirectories(dir.resolve("assets"));
        byte[] filler = new byte[16 * 1024]; // the installer is only opened for more than 10 KB
        new java.util.Random(7).nextBytes(filler);
        Files.write(dir.resolve("assets/data.bin"), filler);
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-A", "assets",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "game.apk")
                .directory(dir.toFile()).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(dir.resolve("game.apk"));
    }

    /**
     * A link on this machine to the {@link #gamePackage}, sent in two halves: the second once
     * {@code secondHalf} counts down.
     */
    private String heldLink(CountDownLatch secondHalf) throws Exception {
        byte[] apk = gamePackage();
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(apk, 0, apk.length / 2);
                body.flush();
                secondHalf.await();
                body.write(apk, apk.length / 2, apk.length - apk.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        files.setExecutor(Executors.newCachedThreadPool(held -> {
            Thread thread = new Thread(held);
            thread.setDaemon(true);
            return thread;
        }));
        files.start();
        linkServers.add(files);
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/game.apk";
    }

    /**
     * Taps a screen's picture control: the gallery starts for a result, and the picture handed back
     * to it (a small file, shot.png) is uploaded under this request path.
     */
    protected void pickPicture(Activity host, View control, String upload) throws Exception {
        click(control);
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        File picked = new File(host.getCacheDir(), "shot.png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue(awaitRequest(upload, 1).contains("shot.png"));
    }

    /** The activity this one started last and not yet taken, left in place. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Waits until the activity starts one of class {@code expected}, and takes its intent. */
    protected static Intent started(Activity activity, Class<? extends Activity> expected) {
        waitFor("a start of " + expected.getSimpleName(), () -> next(activity) != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks that nothing was started. */
    protected static void assertNothingStarted(Activity activity) {
        assertFalse("started " + next(activity), next(activity) != null);
    }

    /**
     * Scrolls the scroll view that holds the list to its end, as a fling of the page does, and
     * returns the list's last row, checked to be within the page's visible area there.
     */
    protected static View scrollPageToEnd(RecyclerView list) {
        ViewParent parent = list.getParent();
        while (!(parent instanceof NestedScrollView)) {
            parent = parent.getParent();
        }
        NestedScrollView page = (NestedScrollView) parent;
        int end = page.getChildAt(0).getHeight() - page.getHeight();
        assertTrue("the rows pass the page", end > 0);
        page.scrollTo(0, end);
        idle();
        assertEquals("scrolled to the page's end", end, page.getScrollY());
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull("the last row", last);
        Rect row = new Rect(0, 0, last.itemView.getWidth(), last.itemView.getHeight());
        page.offsetDescendantRectToMyCoords(last.itemView, row);
        assertTrue("the last row at " + row + " is within the page's end",
                row.top >= end && row.bottom <= end + page.getHeight());
        return last.itemView;
    }
}
