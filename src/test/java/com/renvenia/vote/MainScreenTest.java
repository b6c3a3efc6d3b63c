package com.renvenia.vote;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.circle.dialog.PostTypeDialog;
import backend.Backend;
import backend.Store;
import com.renvenia.yiping.mvp.ui.dialog.VersionUpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs, reached from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static Backend backend;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("vote.api.baseUrl", backend.start());
    }

    @After
    public void closeMain() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Agrees to the consent on the launcher and opens the main screen that it hands over to. */
    private MainActivity openFromLauncher() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
        consent.requireDialog().findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle();
        return controller.get();
    }

    private Store.Account signIn(String name) {
        Store.Account user = backend.store.addAccount("1390000" + System.nanoTime() % 10000, "x", name);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
        return user;
    }

    /** Lets the calls on the io threads answer and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String shownTexts(View view) {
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

    private static boolean shows(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each) && each.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theVoteTabListsTheVotesTheBackendHolds() throws Exception {
        backend.store.addVote("u1", "Which fruit is best?", "Apple", "Pear");

        MainActivity main = openFromLauncher();

        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("Which fruit is best?"));
    }

    @Test
    public void theDiscoverTabListsTheArticlesVideosAndReportsTheBackendHolds() throws Exception {
        backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "An article to discover");
        backend.store.addInformation("u1", Constant.Dict.InformationType.Video.code, "A video to discover");
        backend.store.addVote("u1", "A vote not to discover", "Yes", "No");

        MainActivity main = openFromLauncher();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();

        String shown = shownTexts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("An article to discover") && shown.contains("A video to discover"));
        assertFalse(shown, shown.contains("A vote not to discover"));
    }

    @Test
    public void theNoticesTabListsTheUsersNotices() throws Exception {
        Store.Account user = signIn("Listener");
        backend.store.addNotice(user.id, Store.Notice.SYSTEM, null, "Welcome to the votes");

        MainActivity main = openFromLauncher();
        main.findViewById(R.id.home_tab_message).performClick();
        settle();

        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("Welcome to the votes"));
    }

    @Test
    public void theBadgeShowsTheUnreadCountCappedAt99() throws Exception {
        Store.Account user = signIn("Reader");
        for (int i = 0; i < 100; i++) {
            backend.store.addNotice(user.id, Store.Notice.LIKE, "u1", null);
        }

        MainActivity main = openFromLauncher();

        TextView badge = main.findViewById(R.id.v_read_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        backend.store.setLatestVersion("1.0.0", "9.9.9", "http://localhost/app.apk");
        try {
            MainActivity main = openFromLauncher();

            assertTrue(shows(main, VersionUpdateDialog.class));
        } finally {
            backend.store.setLatestVersion(null, null, null);
        }
    }

    @Test
    public void thePostButtonOpensThePostTypeDialog() throws Exception {
        MainActivity main = openFromLauncher();

        main.findViewById(R.id.btn_add_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(main, PostTypeDialog.class));
    }

    @Test
    public void aRefusalOfTheBackendShowsItsMessage() throws Exception {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken("unknown-token");
        app.setUserId("no-such-user");

        MainActivity main = openFromLauncher();
        main.findViewById(R.id.home_tab_my).performClick();
        settle();

        assertTrue(ShadowToast.showedToast("No such user"));
    }
}
