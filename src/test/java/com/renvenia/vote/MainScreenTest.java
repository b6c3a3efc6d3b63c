/*
 * Drives the main activity, opened as from the launcher, and checks what its tabs, unread badge
 * and dialogs show for data put into the backend store. Each test seeds the store first and opens
 * the screen afterwards, so the data is already there when the screen loads. Tests that set the
 * shared latest version clear it again in a finally block, so no later test opens the main screen
 * with that version still set.
 */
package com.renvenia.vote;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.circle.dialog.PostTypeDialog;
import backend.Store;
import com.renvenia.yiping.mvp.ui.dialog.VersionUpdateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs, reached from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    @Test
    public void theVoteTabListsTheVotesTheBackendHolds() throws Exception {
        // Added before openMain so the vote is in the store when the screen first loads; no tab is
        // clicked, so the vote tab is the one that shows it.
        backend.store.addVote("u1", "Which fruit is best?", "Apple", "Pear");

        MainActivity main = openMain();

        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("Which fruit is best?"));
    }

    @Test
    public void theDiscoverTabListsTheArticlesVideosAndReportsTheBackendHolds() throws Exception {
        backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "An article to discover");
        backend.store.addInformation("u1", Constant.Dict.InformationType.Video.code, "A video to discover");
        // A vote is seeded as well, so the test also proves the discover tab lists only articles
        // and videos, not every post.
        backend.store.addVote("u1", "A vote not to discover", "Yes", "No");

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();

        String shown = shownTexts(main.getWindow().getDecorView());
        // The whole shown text is the failure message, so a failure lists what the screen did
        // show.
        assertTrue(shown, shown.contains("An article to discover") && shown.contains("A video to discover"));
        assertFalse(shown, shown.contains("A vote not to discover"));
    }

    @Test
    public void theNoticesTabListsTheUsersNotices() throws Exception {
        Store.Account user = signIn("Listener");
        // A system notice has no sender, so null is passed; only its text is checked.
        backend.store.addNotice(user.id, Store.Notice.SYSTEM, null, "Welcome to the votes");

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_message).performClick();
        settle();

        assertTrue(shownTexts(main.getWindow().getDecorView()).contains("Welcome to the votes"));
    }

    @Test
    public void theBadgeShowsTheUnreadCountCappedAt99() throws Exception {
        Store.Account user = signIn("Reader");
        // 100 unread likes, one more than the 99 the badge can show, so the expected text is 99+
        // rather than 100.
        for (int i = 0; i < 100; i++) {
            backend.store.addNotice(user.id, Store.Notice.LIKE, "u1", null);
        }

        MainActivity main = openMain();

        TextView badge = main.findViewById(R.id.v_read_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        // With 9.9.9 as the latest version, the installed version is older, so the update dialog
        // must show.
        backend.store.setLatestVersion("1.0.0", "9.9.9", "http://localhost/app.apk");
        try {
            MainActivity main = openMain();

            assertNotNull(fragment(main, VersionUpdateDialog.class));
        } finally {
            // Clearing the latest version in finally keeps the dialog out of later tests even when
            // the assertion fails.
            backend.store.setLatestVersion(null, null, null);
        }
    }

    @Test
    public void theInstalledOrAnOlderVersionAsLatestShowsNoUpdateDialog() throws Exception {
        try {
            // An equal latest (1.0.0) and a lower one (0.9.9) must both be ignored; each round
            // opens a fresh main screen and uses the value as the failure message.
            for (String latest : new String[]{"1.0.0", "0.9.9"}) {
                backend.store.setLatestVersion("0.9.0", latest, "http://localhost/app.apk");
                MainActivity main = openMain();

                assertNull(latest, fragment(main, VersionUpdateDialog.class));
            }
        } finally {
            backend.store.setLatestVersion(null, null, null);
        }
    }

    @Test
    public void thePostButtonOpensThePostTypeDialog() throws Exception {
        MainActivity main = openMain();

        main.findViewById(R.id.btn_add_post).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(fragment(main, PostTypeDialog.class));
    }

    @Test
    public void aRefusalOfTheBackendShowsItsMessage() throws Exception {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        // A token and user id the backend does not know make its reply a refusal, whose message
        // must reach the user as a toast.
        app.setToken("unknown-token");
        app.setUserId("no-such-user");

        MainActivity main = openMain();
        // Opening the My tab makes the request that the backend refuses.
        main.findViewById(R.id.home_tab_my).performClick();
        settle();

        assertTrue(ShadowToast.showedToast("No such user"));
    }
}
