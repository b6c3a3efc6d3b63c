package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the tests that run the app as a user does: from the launcher, past the consent, to
 * the screens that taps open, against the backend stand-in; and that read what the screens show.
 */
public abstract class AppTest {
    protected static Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Starts the backend stand-in and points the app's API and uploads at it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        String url = backend.start();
        System.setProperty("vote.api.baseUrl", url);
        System.setProperty("vote.oss.endpoint", url);
    }

    /** Destroys the screens that were opened, the last first. */
    @After
    public void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    protected static String newPhone() {
        return "13" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    /** A new account of the stand-in, signed in on the app as a sign-in stores it. */
    protected Store.Account signIn(String name) {
        Store.Account user = backend.store.addAccount(newPhone(), "x", name);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
        return user;
    }

    /** Starts the launcher with the intent, agrees to the consent if asked and gives what it started. */
    protected List<Intent> launch(Intent intent) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
        if (consent != null) {
            consent.requireDialog().findViewById(R.id.btn_agree).performClick();
        }
        // after an earlier consent the launcher goes on when its timer ends
        for (int i = 0; i < 10 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            settle();
        }
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    protected MainActivity openMain() throws InterruptedException {
        return open(MainActivity.class, launch(new Intent(Intent.ACTION_MAIN)).get(0));
    }

    /**
     * Gives the system a link as the stand-in shares it and starts the activity it finds for it (the
     * launcher); gives the intent of the screen it opens over the main one.
     */
    protected Intent openLink(String type, String shareId) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.store.shareBase + "share?type=" + type + "&shareId=" + shareId))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(link.toString(), 1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        for (Intent started : launch(link)) {
            if (!started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return started;
            }
        }
        return null;
    }

    /** The main screen with the tab (a view of its tab bar) chosen. */
    protected MainActivity openTab(int tabId) throws InterruptedException {
        MainActivity main = openMain();
        main.findViewById(tabId).performClick();
        settle();
        return main;
    }

    protected MainActivity openMyTab() throws InterruptedException {
        return openTab(R.id.home_tab_my);
    }

    /** Starts the activity that the intent names, as the system would, and lets it load. */
    protected Activity open(Intent intent) throws InterruptedException {
        assertNotNull("nothing was started", intent);
        return open(classOf(intent), intent);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Makes the opened screen again, as the system does when the device turns, and lets it load. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) throws InterruptedException {
        for (ActivityController<?> each : controllers) {
            if (each.get() == activity) {
                each.recreate();
                settle();
                return (T) each.get();
            }
        }
        throw new AssertionError("not opened here: " + activity);
    }

    /** Clicks the view and opens the activity that the click starts. */
    protected <T extends Activity> T clickToOpen(Activity from, View view, Class<T> type) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Taps the shown item whose text starts with the text, as a user does, and opens the screen it starts. */
    protected Activity tapToOpen(Activity from, String text) throws InterruptedException {
        tapRow(from, text);
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks the nearest clickable view around the shown text (a list row, say). */
    protected static void tapRow(Activity from, String text) {
        View item = viewWithText(from.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + shown(from), item);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Taps the shown view whose text starts with the text and lets its calls answer. */
    protected static void tap(Activity activity, String text) throws InterruptedException {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + shown(activity), view);
        view.performClick();
        settle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The presenter that the screen's setup hook injected. */
    @SuppressWarnings("unchecked")
    protected static <P> P presenterOf(Activity screen) throws ReflectiveOperationException {
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        return (P) presenter.get(screen);
    }

    /** Lets the calls on the io threads answer and their results (and delayed posts) reach the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts of the shown text views under the view, each followed by '|'. */
    protected static String shownTexts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    protected static String shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** In a topic dialog: searches the name, ticks its row (a new topic's if none has it) and confirms. */
    protected static void tickTopic(View dialog, String name) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.et_topic_search)).setText(name);
        settle();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 1600);
        View row = withText(rows, "#" + name);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        dialog.findViewById(R.id.iv_topics_sel).performClick();
        settle();
    }

    /** The shown view whose text is the text. */
    protected static View withText(View view, String text) {
        return find(view, text::equals);
    }

    /** The first shown view whose text starts with the text, searched from the root. */
    protected static View viewWithText(View view, String text) {
        return find(view, shown -> shown.startsWith(text));
    }

    private static View find(View view, Predicate<String> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && matches.test(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The added fragment of the type that the activity holds now, among its pages' pages too, or null. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type) {
        for (Fragment each : fragments) {
            if (type.isInstance(each) && each.isAdded()) {
                return type.cast(each);
            }
            F inner = each.isAdded() ? fragment(each.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
