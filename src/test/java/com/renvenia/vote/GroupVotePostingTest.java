/*
 * Drives the group vote screens through Robolectric as a user would, clicking real views and
 * idling the main looper so dialogs and started activities appear, then checks the records the app
 * wrote to backend.store. openGroupVoteForm reaches the form through the main screen's post
 * button, the post-type dialog and the group tab, then fills title, password and option rows.
 * openUpdateForm reaches the update form from the detail page's menu. After posting, saved finds
 * the record by its title, so each posting test adds System.nanoTime() to make its title unique.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.dialog.GroupVoteMenuDialog;
import app.circle.dialog.PostTypeDialog;
import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.GroupVoteUpdateActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;
import com.renvenia.yiping.mvp.ui.dialog.GroupVoteShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a group vote from the post button, keeping one as a draft, and changing one from its owner's menu. */
@RunWith(RobolectricTestRunner.class)
public class GroupVotePostingTest extends AppTest {

    /** The owner's group vote page, its menu, "modify": the update form, loaded from the stand-in. */
    private GroupVoteUpdateActivity openUpdateForm(Store.Information vote) throws InterruptedException {
        // The detail page opens from a link built from the group vote type code and the vote id.
        // It is cast to FragmentActivity because the menu is then looked up as one of its
        // fragments.
        FragmentActivity detail = (FragmentActivity) open(openLink(Constant.Dict.InformationType.GroupVote.code, vote.id));
        detail.findViewById(R.id.tv_operation_menu).performClick();
        // Idling lets the queued dialog transaction run, so the menu fragment exists before
        // fragment() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = fragment(detail, GroupVoteMenuDialog.class);
        menu.requireView().findViewById(R.id.tv_modify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The modify click only records an intent on the shadow. The update activity is then built
        // from that same intent, so it gets the vote's extras.
        return open(GroupVoteUpdateActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Keeps the stored order, so a comparison with List.of also checks ordering: options added as
     * Red, Blue give [Red, Blue].
     */
    private static List<String> optionTitles(Store.Information information) {
        List<String> titles = new ArrayList<>();
        for (Store.Option option : information.options) {
            titles.add(option.title);
        }
        return titles;
    }

    /** The main screen's post button, "vote", then the group vote tab: the group vote form with title, options and password. */
    private PostVoteActivity openGroupVoteForm(String title, String password, String... options) throws InterruptedException {
        MainActivity main = openMain();
        main.findViewById(R.id.btn_add_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(main, PostTypeDialog.class).requireView().findViewById(R.id.tv_post_vote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PostVoteActivity form = open(PostVoteActivity.class, shadowOf(main).getNextStartedActivity());
        // settle runs after the tab click and before any field lookup, so the text goes into the
        // views the group tab shows.
        form.findViewById(R.id.rb_tab_group).performClick();
        settle();
        ((EditText) form.findViewById(R.id.et_vote_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_pwd)).setText(password);
        // Rows are filled by child index, so each option needs a row already laid out at that
        // index; getChildAt returns null past the last child.
        RecyclerView rows = form.findViewById(R.id.rv_options);
        for (int i = 0; i < options.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et_option)).setText(options[i]);
        }
        return form;
    }

    /**
     * Searches every record and returns the first exact title match. A missing title fails the
     * test with a message naming it, rather than returning null.
     */
    private Store.Information saved(String title) {
        for (Store.Information each : backend.store.informations) {
            if (title.equals(each.title)) {
                return each;
            }
        }
        throw new AssertionError(title + " not in the stand-in");
    }

    @Test
    public void aGroupVoteIsPostedFromThePostButtonWithItsPassword() throws Exception {
        Store.Account owner = signIn("Host");
        String title = "Dinner place " + System.nanoTime();
        PostVoteActivity form = openGroupVoteForm(title, "123456", "Pizza", "Sushi");
        // Switching the description to a picture first asks for confirmation. Confirming starts a
        // chooser for a result, which the test answers itself below.
        form.findViewById(R.id.iv_desc_alter_media_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(form, GroupVotePostFragment.AlterToMediaReminderDialog.class).requireView().findViewById(R.id.tv_confirm).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // The three bytes only give the picked file some content. The result comes back as
        // RESULT_OK with a file Uri, as a gallery pick would.
        File picture = new File(form.getCacheDir(), "menu.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        form.findViewById(R.id.btn_post).performClick();
        settle();

        // The posted record must carry the picked file as its cover, the group vote type, the
        // signed-in owner, the password, a false draft flag and the options in form order.
        Store.Information vote = saved(title);
        assertTrue("the picked picture as the description: " + vote.coverImgUrl, vote.coverImgUrl != null && vote.coverImgUrl.endsWith("menu.png"));
        assertEquals(Constant.Dict.InformationType.GroupVote.code, vote.type);
        assertEquals(owner.id, vote.userId);
        assertEquals("123456", vote.votePassword);
        assertFalse(vote.draft);
        assertEquals(List.of("Pizza", "Sushi"), optionTitles(vote));
        // After posting, the share dialog on the form shows the new record's id.
        GroupVoteShareDialog share = fragment(form, GroupVoteShareDialog.class);
        assertEquals(vote.id, ((TextView) share.requireView().findViewById(R.id.tv_vote_id)).getText().toString());
        // turned, the screen closes the share dialog, as its vote and operation went with the old screen
        assertNull(fragment(recreate(form), GroupVoteShareDialog.class));
    }

    @Test
    public void aFilledGroupVoteIsKeptAsADraftWhenLeavingAndReopensFromTheDraftBox() throws Exception {
        signIn("Host");
        String title = "Trip " + System.nanoTime();
        PostVoteActivity form = openGroupVoteForm(title, "555555", "May", "June");
        // Leaving a filled form asks whether to keep it. The positive button saves a draft, shows
        // the toast checked below and finishes the form.
        form.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        Store.Information draft = saved(title);
        assertTrue(draft.draft);
        assertEquals("Saved as a draft", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // A fresh empty form gives access to the draft box. Tapping the draft's title reopens a
        // form with the saved title and password filled in.
        PostVoteActivity next = openGroupVoteForm("", "");
        DraftBoxActivity drafts = clickToOpen(next, next.findViewById(R.id.tv_draft_box), DraftBoxActivity.class);
        PostVoteActivity again = (PostVoteActivity) tapToOpen(drafts, title);
        assertEquals(title, text(again, R.id.et_vote_title));
        assertEquals("555555", text(again, R.id.et_pwd));

        // An empty form has nothing to keep, so back finishes it at once without any dialog being
        // answered.
        PostVoteActivity untouched = openGroupVoteForm("", "");
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
    }

    @Test
    public void theOwnerChangesAGroupVotesTitlePasswordAndChartTypeAndSharesIt() throws Exception {
        Store.Account owner = signIn("Owner");
        // The vote is created straight in the backend under the signed-in owner, with password
        // 111111 and options Red, Blue, and the update form must load these.
        Store.Information vote = backend.store.addGroupVote(owner.id, "Club colour", "111111", "Red", "Blue");
        GroupVoteUpdateActivity form = openUpdateForm(vote);
        assertEquals("Club colour", text(form, R.id.et_vote_title));
        assertEquals("111111", text(form, R.id.et_pwd));

        ((EditText) form.findViewById(R.id.et_vote_title)).setText("Club colours");
        ((EditText) form.findViewById(R.id.et_pwd)).setText("222222");
        // The chart preview opens a popup of chart types. Checking the line button there updates
        // the form's label right away, before anything is posted.
        form.findViewById(R.id.ll_preview_chart).performClick();
        PopupWindow chartTypes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioGroup) chartTypes.getContentView().findViewById(R.id.rg_group)).check(R.id.rb_line);
        assertEquals("Line chart", text(form, R.id.tv_chart_type));
        form.findViewById(R.id.btn_post).performClick();
        settle();

        // The update changes title, password and chart type on the same record object the test
        // holds, while the options stay Red, Blue in order.
        assertEquals("Club colours", vote.title);
        assertEquals("222222", vote.votePassword);
        assertEquals(Constant.Dict.ChartType.Line.code, vote.charType);
        assertEquals(List.of("Red", "Blue"), optionTitles(vote));
        Fragment post = fragment(form, GroupVotePostFragment.class);
        // Here the share dialog is a child of the post fragment, not of the activity, so it is
        // read from that fragment's child manager and must be its first child.
        GroupVoteShareDialog share = (GroupVoteShareDialog) post.getChildFragmentManager().getFragments().get(0);
        assertEquals(vote.id, ((TextView) share.requireView().findViewById(R.id.tv_vote_id)).getText().toString());
        // Sharing puts title, id and the new password on the clipboard and finishes the form.
        share.requireView().findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Club colours ID: " + vote.id + " Password: 222222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aGroupVoteWithoutTitleIsNotChanged() throws Exception {
        Store.Account owner = signIn("Owner");
        Store.Information vote = backend.store.addGroupVote(owner.id, "Trip date", "333333", "May", "June");
        GroupVoteUpdateActivity form = openUpdateForm(vote);

        ((EditText) form.findViewById(R.id.et_vote_title)).setText("");
        ((EditText) form.findViewById(R.id.et_pwd)).setText("444444");
        // With an empty title the change is refused with a toast. The stored title and the old
        // password 333333 stay unchanged even though a new password was typed, and the form stays
        // open.
        form.findViewById(R.id.btn_post).performClick();
        settle();

        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertEquals("Trip date", vote.title);
        assertEquals("333333", vote.votePassword);
        assertFalse(form.isFinishing());
    }
}
