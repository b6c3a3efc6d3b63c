/*
 * Runs the program the way a user starts it, without assertions, and reports what it shows. It
 * first starts a local backend and points the vote.api.baseUrl and vote.oss.endpoint properties at
 * it. The launcher activity comes from the manifest's launch intent and is built through its
 * lifecycle. Then the class in front and its visible texts are printed, along with those of any
 * showing dialog, and the window is drawn into target/start.png, with the dialog drawn dimmed on
 * top.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the program as a user starts it (the Application from the manifest, then the
 * launcher activity), prints the activity in front and the texts it shows, and saves a picture
 * of its window as target/start.png, with the stand-in backend running on this machine. Run it
 * with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Runs once before the class's test. System properties are global to the JVM, so both
     * addresses are set before the launcher activity is built.
     */
    @BeforeClass
    public static void backend() throws Exception {
        // start() gives the backend's base URL, and the same URL serves both the API and the file
        // storage endpoint.
        String url = new Backend().start();
        System.setProperty("vote.api.baseUrl", url);
        System.setProperty("vote.oss.endpoint", url);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is asked from the package manager, the same one a home screen would
        // use.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component's class is loaded and checked as an Activity; asSubclass throws
        // ClassCastException if it is not one.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main-thread tasks already queued, so work posted during start-up happens before
        // the report.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // If the launcher started another activity and is finishing, that activity is reported as
        // in front. Only its class name is known, since it is never built here.
        System.out.println("In front: " + (next != null && activity.isFinishing()
                ? next.getComponent().getClassName() + " (started by " + launcher.getName() + ")"
                : activity.getClass().getName()));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Only the latest dialog is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("Dialog:");
            printTexts(dialogRoot);
        }

        // The size is kept at least 1 by 1, because Bitmap.createBitmap rejects a zero width or
        // height.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            // An alpha of 0x80, about half of 255, dims the window behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog; for example, a 1080-wide window and an 800-wide dialog give a
            // left offset of 140.
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Walks the view tree depth first and prints each non-empty TextView. A view that is not
     * VISIBLE is skipped together with all of its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
