/*
 * Boots the app under Robolectric as a launcher would, walks a first start and prints what each
 * screen shows. start() takes the Application that Robolectric built from the manifest, resolves
 * the launcher intent within the app's own package, and builds that activity. For each of the two
 * tap targets it lets the main looper run, taps the target if it is shown, and then follows the
 * next activity the app starts with an explicit component. run() paces the looper with real
 * sleeps, and printTexts() walks the view tree depth first; the last screen is drawn into a bitmap
 * and saved as a PNG.
 */
package com.dalsalor.buff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android would, under Robolectric: the Application that the manifest
 * names, then the manifest's launcher activity. A first-time user's taps follow: 同意 on the
 * privacy consent, then 跳过 on the guide pages. Prints the texts of each screen and saves a PNG
 * of the last one (the README's start command runs this class alone).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage keeps other packages' launchers out of the result, and only the first match
        // is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("No launcher activity is declared in the manifest.");
            // Without a launcher there is nothing to start, so the run ends here with no
            // screenshot.
            return;
        }
        String name = found.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        // The class is loaded by its manifest name; if no such class is on the test class path,
        // this throws ClassNotFoundException.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist before findViewById. The intent is given the explicit component, so the activity
        // receives the same intent Android would deliver.
        Activity activity = Robolectric.buildActivity(type, launch.setClassName(app, name)).setup().get();
        // Each id is looked up on whichever activity is current, so the second tap happens only
        // once a screen that has it is showing.
        for (int tap : new int[] {R.id.tv_splash_agree, R.id.tv_welcome_skip}) {
            // About 3 s of looper time runs first, so posted and delayed work has run before the
            // lookup.
            run(15);
            View view = activity.findViewById(tap);
            if (view == null || !view.isShown()) {
                continue;
            }
            System.out.println("Screen texts of " + activity.getClass().getSimpleName() + ":");
            printTexts(activity.getWindow().getDecorView());
            // The cast assumes each tap target is a TextView; any other view type fails here with
            // ClassCastException.
            System.out.println("Tap: " + ((TextView) view).getText());
            view.performClick();
            Intent next = null;
            // Polls up to 100 times at about 200 ms each, roughly 20 s in all, and stops at the
            // first explicit start.
            for (int i = 0; i < 100 && next == null; i++) {
                run(1);
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    next = null; // Android's own screen, such as the permission request
                }
            }
            // If nothing was started within the wait, the same activity stays current and the next
            // target is looked up on it.
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextType =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // The started intent is passed on as it is, so the next activity can read its
                // extras.
                activity = Robolectric.buildActivity(nextType, next).setup().get();
            }
        }
        run(15);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen texts of " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
        // height, which a decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property picks the output file; without it the file is
        // target/start.png under the working directory. FileOutputStream does not create missing
        // directories.
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** Lets the main thread run for about n times 200 ms, taking the server's answers. */
    private static void run(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // The real sleep gives other threads time to post their results, and idle() then runs
            // everything on the main looper that is due.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so the texts of
        // hidden panels are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
