/*
 * Posts votes through the app's own screens, starting from the main screen's post button and the
 * PostTypeDialog, then reads the store to check what arrived. openPostScreen clicks through the
 * dialog and opens whatever activity the main screen started next. fillOptions grows the option
 * rows by tapping the add button until there are enough. The first test also picks a cited vote in
 * CitationVoteActivity and an image for each option, feeding each result back to the form with
 * receiveResult. The other tests cover drafts and the checks that stop a post. Titles end in
 * nanoTime so that posted can find exactly one vote by its title.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.circle.dialog.PostTypeDialog;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.CitationVoteActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting votes from the post button of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VotePostingTest extends AppTest {

    /** The main screen's post button, then the kind of post chosen in its dialog: the screen that opens. */
    private <T extends Activity> T openPostScreen(int kind, Class<T> type) throws InterruptedException {
        MainActivity main = openMain();
        main.findViewById(R.id.btn_add_post).performClick();
        // Idling the main looper runs the queued work, so the dialog is added before fragment
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = fragment(main, PostTypeDialog.class);
        // kind is the view id of an entry in the dialog, such as R.id.tv_post_vote.
        dialog.requireView().findViewById(kind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent the main screen started after the tap, and that
        // intent is opened as type.
        return open(type, shadowOf(main).getNextStartedActivity());
    }

    /** Types the texts into the option rows of the vote form, adding rows as needed. */
    private static void fillOptions(Activity form, String... options) {
        ViewGroup rows = form.findViewById(R.id.ll_options);
        // The loop stops once the form has at least as many rows as texts. Rows beyond
        // options.length are left as they are, which is why the second fillOptions call in the
        // not-sent test reuses the existing two rows.
        while (rows.getChildCount() < options.length) {
            form.findViewById(R.id.tv_add_option).performClick();
        }
        for (int i = 0; i < options.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_option)).setText(options[i]);
        }
    }

    private static Store.Information posted(String title) {
        // Linear scan: the first information whose title matches exactly is returned, and null
        // when none does, which the not-sent test relies on.
        for (Store.Information each : backend.store.informations) {
            if (title.equals(each.title)) {
                return each;
            }
        }
        return null;
    }

    private static List<String> optionTitles(Store.Information information) {
        List<String> titles = new ArrayList<>();
        for (Store.Option option : information.options) {
            titles.add(option.title);
        }
        return titles;
    }

    @Test
    public void aVoteIsPostedWithItsOptionsLimitAndCitedVoteAndShowsInTheFeed() throws Exception {
        Store.Account voter = signIn("Voter");
        // An earlier vote by account "u1". The next line records the voter's vote on its first
        // option as voter id mapped to option id.
        Store.Information earlier = backend.store.addVote("u1", "Morning drinks " + System.nanoTime(), "Milk", "Juice");
        earlier.votes.put(voter.id, earlier.options.get(0).id);
        String title = "Tea or coffee " + System.nanoTime();
        PostVoteActivity form = openPostScreen(R.id.tv_post_vote, PostVoteActivity.class);

        ((EditText) form.findViewById(R.id.et_vote_title)).setText(title);
        fillOptions(form, "Tea", "Coffee", "Water");
        ((EditText) form.findViewById(R.id.et_max_amount)).setText("2");
        form.findViewById(R.id.tv_cite_vote).performClick();
        // peekNextStartedActivityForResult leaves the intent queued, so the getNextStartedActivity
        // call below still gets it. choose keeps the request for the later receiveResult.
        Intent choose = shadowOf(form).peekNextStartedActivityForResult().intent;
        CitationVoteActivity citations = open(CitationVoteActivity.class, shadowOf(form).getNextStartedActivity());
        tapRow(citations, earlier.title);
        // a search that empties the list drops the pick: the check returns nothing (no index error)
        EditText search = citations.findViewById(R.id.et_citation_vote_search);
        search.setText("no such vote " + System.nanoTime());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        citations.findViewById(R.id.iv_check).performClick();
        // The citation screen stays open because with nothing picked the check does not finish it.
        assertFalse(citations.isFinishing());
        // Clearing the search brings the list back. The vote is then tapped again because the
        // earlier pick was dropped.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        tapRow(citations, earlier.title);
        citations.findViewById(R.id.iv_check).performClick();
        // Hands the citation screen's result code and data back to the form under the original
        // request, as the system would when it finishes.
        shadowOf(form).receiveResult(choose, shadowOf(citations).getResultCode(), shadowOf(citations).getResultIntent());
        for (int i = 0; i < 3; i++) {
            // Each option gets a distinct three-byte file whose last byte is its index, so the
            // check below can tell which upload went to which option.
            File picture = new File(form.getCacheDir(), "option" + i + ".png");
            Files.write(picture.toPath(), new byte[]{3, 1, (byte) i});
            ((ViewGroup) form.findViewById(R.id.ll_options)).getChildAt(i).findViewById(R.id.iv_photo).performClick();
            // The image tap starts a chooser. The test answers it with RESULT_OK and the file's
            // URI as the picked image.
            Intent chooser = shadowOf(form).getNextStartedActivity();
            shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            settle();
        }
        form.findViewById(R.id.btn_post).performClick();
        settle();

        Store.Information vote = posted(title);
        assertEquals(Constant.Dict.InformationType.Vote.code, vote.type);
        assertFalse(vote.draft);
        assertEquals(List.of("Tea", "Coffee", "Water"), optionTitles(vote));
        // The limit is kept as the typed text "2", not as a number.
        assertEquals("2", vote.voteSumLimit);
        assertEquals(List.of(earlier.id), vote.citedVoteIds);
        for (int i = 0; i < 3; i++) {
            // Each option's imgUrls is opened as a single URL, and its bytes must be the ones
            // written for that index, so images stay matched to their options.
            try (InputStream saved = new URL(vote.options.get(i).imgUrls).openStream()) {
                assertArrayEquals(new byte[]{3, 1, (byte) i}, saved.readAllBytes());
            }
        }
        assertEquals("Posted", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // A freshly opened main screen shows the new title in its feed.
        assertTrue(shown(openMain()).contains(title));
    }

    @Test
    public void aVoteKeptAsADraftReopensFromTheDraftBox() throws Exception {
        signIn("Voter");
        String title = "Holiday spot " + System.nanoTime();
        PostVoteActivity form = openPostScreen(R.id.tv_post_vote, PostVoteActivity.class);
        ((EditText) form.findViewById(R.id.et_vote_title)).setText(title);
        fillOptions(form, "Sea", "Hills");
        form.findViewById(R.id.btn_save_draft).performClick();
        settle();
        // Saving a draft stores the vote with draft set to true.
        assertTrue(posted(title).draft);

        PostVoteActivity next = openPostScreen(R.id.tv_post_vote, PostVoteActivity.class);
        // The second form's draft-box link opens the list. Tapping the title there opens a
        // PostVoteActivity filled from the draft.
        DraftBoxActivity drafts = clickToOpen(next, next.findViewById(R.id.tv_draft_box), DraftBoxActivity.class);
        PostVoteActivity again = (PostVoteActivity) tapToOpen(drafts, title);

        assertEquals(title, text(again, R.id.et_vote_title));
        // The options come back in their saved order as consecutive texts.
        assertTrue(shown(again).contains("|Sea|Hills|"));
    }

    @Test
    public void aVoteWithoutTitleOrWithOneOptionIsNotSent() throws Exception {
        signIn("Voter");
        PostVoteActivity form = openPostScreen(R.id.tv_post_vote, PostVoteActivity.class);
        // Count taken before any post attempt. Neither refusal below may add an information.
        int before = backend.store.informations.size();

        // No title yet: the title check fires first, even with two options filled in.
        fillOptions(form, "Yes", "No");
        form.findViewById(R.id.btn_post).performClick();
        settle();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());

        String title = "Only one way " + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_vote_title)).setText(title);
        // An empty second option leaves only one real option, which is refused with the combined
        // message.
        fillOptions(form, "Yes", "");
        form.findViewById(R.id.btn_post).performClick();
        settle();
        assertEquals("Each vote needs a title and at least two options", ShadowToast.getTextOfLatestToast());

        assertEquals(before, backend.store.informations.size());
        assertNull(posted(title));
        assertFalse(form.isFinishing());
    }
}
