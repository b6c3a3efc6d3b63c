/*
 * Exercises comments and the detail page's operation bar through the UI, then checks the records
 * in backend.store. Each test creates an author and a vote, optionally seeds comments, signs a
 * reader in, and opens the detail page by tapping the author's name in the main feed. commentRow
 * climbs from a matched text to its list row, so that row's own buttons can be clicked. write
 * opens the comment editor from any opener view, enters the text and sends it, so one path serves
 * both top-level comments and replies.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.circle.dialog.CommentReplyDialog;
import backend.Store;
import dialog.BalanceDialog;
import dialog.OtherMenuDialog;
import dialog.ShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comments under a content and the operation bar of a detail page, opened from the main screen's feed. */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest extends AppTest {
    private static Store.Account account(String name) {
        // Each call registers another account. Its name is what the feed row shows, which
        // openFromFeed then taps.
        return backend.store.addAccount(newPhone(), "x", name);
    }

    /** Opens the main screen and taps the feed's row with the text: the detail page it opens. */
    private FragmentActivity openFromFeed(String text) throws InterruptedException {
        return (FragmentActivity) tapToOpen(openMain(), text);
    }

    /** The row of the comment list that shows the text. */
    private static View commentRow(Activity detail, String text) {
        // Only the comment list is searched. If the text is missing, the test fails with the
        // page's visible text in the message.
        View view = viewWithText(detail.findViewById(R.id.rv_comment), text);
        assertNotNull(text + " in " + shown(detail), view);
        // Climbs until the view's parent is the RecyclerView, so the result is the whole row and
        // ids like cb_comment_like resolve within that one comment.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The added fragment of the type, searched also under the fragments (the operation bar's dialogs). */
    private static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        // The copy grows while it is walked by index, which gives a breadth-first search through
        // nested child managers; an iterator would fail on the appends. Fragments that are not
        // added are skipped, and null means nothing matched.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).isAdded()) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Writes the text in the comment editor that the view opens, and sends it. */
    private static void write(FragmentActivity detail, View opener, String text) throws InterruptedException {
        opener.performClick();
        // Idling lets the editor dialog attach before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        CommentReplyDialog editor = shownFragment(detail, CommentReplyDialog.class);
        assertNotNull(editor);
        ((EditText) editor.requireView().findViewById(R.id.et_reply)).setText(text);
        editor.requireView().findViewById(R.id.tv_send).performClick();
        settle();
    }

    private static Store.Information vote(String author, String title) {
        // Each vote gets a brand-new author account and the options Yes and No.
        return backend.store.addVote(account(author).id, title, "Yes", "No");
    }

    @Test
    public void commentsArePagedPostedRepliedLikedCollectedAndOnesOwnDeleted() throws Exception {
        Store.Information vote = vote("Ann", "Is tea better?");
        Store.Account critic = account("Critic");
        List<Store.Comment> remarks = new ArrayList<>();
        // Six remarks are more than the first page holds: it shows Remark 6 but not Remark 1 until
        // load more is clicked.
        for (int i = 1; i <= 6; i++) {
            remarks.add(backend.store.addComment(vote.id, critic.id, null, "Remark " + i));
        }
        Store.Account reader = signIn("Reader");
        // This reply under Remark 4 (index 3) belongs to the reader, so it can be deleted later.
        Store.Comment oldReply = backend.store.addComment(vote.id, reader.id, remarks.get(3).id, "An old reply");
        FragmentActivity detail = openFromFeed("Ann");

        assertTrue(shown(detail).contains("Remark 6") && !shown(detail).contains("Remark 1"));
        detail.findViewById(R.id.tv_load_more).performClick();
        settle();
        assertTrue(shown(detail).contains("Remark 1"));

        write(detail, detail.findViewById(R.id.ll_comment_input_panel), "Green tea wins");
        // The input panel posts a top-level comment. The reply button on Remark 6's row posts a
        // reply whose parent must be remarks.get(5).
        write(detail, commentRow(detail, "Remark 6").findViewById(R.id.tv_comment_reply), "Fair point");
        commentRow(detail, "Remark 6").findViewById(R.id.cb_comment_like).performClick();
        // Remark 5 is liked, collected, then liked again, which undoes the like: it must end
        // collected but not liked, while Remark 6 stays liked.
        commentRow(detail, "Remark 5").findViewById(R.id.cb_comment_like).performClick();
        commentRow(detail, "Remark 5").findViewById(R.id.cb_comment_collect).performClick();
        settle();
        commentRow(detail, "Remark 5").findViewById(R.id.cb_comment_like).performClick();
        settle();

        // For each text the last match wins. Both must exist, or the assertions below throw
        // NullPointerException.
        Store.Comment mine = null;
        Store.Comment reply = null;
        for (Store.Comment each : backend.store.comments) {
            mine = "Green tea wins".equals(each.content) ? each : mine;
            reply = "Fair point".equals(each.content) ? each : reply;
        }
        assertEquals(reader.id, mine.userId);
        assertEquals(remarks.get(5).id, reply.parentId);
        assertTrue(remarks.get(5).likes.contains(reader.id));
        assertTrue(remarks.get(4).collectors.contains(reader.id) && !remarks.get(4).likes.contains(reader.id));
        assertTrue(shown(detail).contains("Fair point"));

        commentRow(detail, "Green tea wins").findViewById(R.id.tv_comment_delete).performClick();
        settle();
        assertTrue(mine.deleted);
        assertFalse(shown(detail).contains("Green tea wins"));

        // One's own reply, listed and then deleted: nothing is left to load under its comment.
        assertEquals(View.VISIBLE, commentRow(detail, "Remark 4").findViewById(R.id.tv_comment_more_replies).getVisibility());
        commentRow(detail, "Remark 4").findViewById(R.id.tv_comment_more_replies).performClick();
        settle();
        assertEquals(View.GONE, commentRow(detail, "Remark 4").findViewById(R.id.tv_comment_more_replies).getVisibility());
        // Deleting the reader's own loaded reply marks it deleted, and the more-replies link stays
        // hidden afterwards.
        commentRow(detail, "An old reply").findViewById(R.id.tv_comment_delete).performClick();
        settle();
        assertTrue(oldReply.deleted);
        assertEquals(View.GONE, commentRow(detail, "Remark 4").findViewById(R.id.tv_comment_more_replies).getVisibility());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        vote("Bob", "Cats or dogs?");
        signIn("Reader");
        FragmentActivity detail = openFromFeed("Bob");
        // Both counts are taken before a blank comment is sent. Neither may change, and the
        // empty-list view must stay visible.
        int before = backend.store.comments.size();
        int toasts = ShadowToast.shownToastCount();

        write(detail, detail.findViewById(R.id.ll_comment_input_panel), "   ");

        assertEquals(before, backend.store.comments.size());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void anotherUsersCommentOffersNoDelete() throws Exception {
        Store.Information vote = vote("Cid", "Beach or hills?");
        Store.Comment theirs = backend.store.addComment(vote.id, account("Critic").id, null, "Hills, always");
        signIn("Reader");
        FragmentActivity detail = openFromFeed("Cid");

        View row = commentRow(detail, "Hills, always");

        // For another user's comment the delete control is hidden, and the comment stays
        // undeleted.
        assertEquals(View.GONE, row.findViewById(R.id.tv_comment_delete).getVisibility());
        assertFalse(theirs.deleted);
    }

    @Test
    public void theOperationBarLikesTreadsCollectsBlocksSharesAndFunds() throws Exception {
        Store.Information vote = vote("Dee", "Summer or winter?");
        Store.Account reader = signIn("Reader");
        // With 500 set, funding starts InvestActivity. In fundingWithAShortBalanceOffersTheTopUp
        // the balance is never set, and funding shows the balance dialog instead.
        reader.balance = 500;
        FragmentActivity detail = openFromFeed("Dee");

        detail.findViewById(R.id.cb_operation_like).performClick();
        settle();
        assertTrue(vote.likes.contains(reader.id));
        // The like button's own text is the count, which is 1 after this single like.
        assertEquals("1", ((TextView) detail.findViewById(R.id.cb_operation_like)).getText().toString());
        // Tread and collect are clicked back to back with one settle, and both must land on the
        // vote.
        detail.findViewById(R.id.cb_operation_dislike).performClick();
        detail.findViewById(R.id.cb_operation_collect).performClick();
        settle();
        assertTrue(vote.treads.contains(reader.id) && vote.collectors.contains(reader.id));

        detail.findViewById(R.id.tv_operation_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Blocking from the menu adds the vote's id to the reader's blockedInfos.
        shownFragment(detail, OtherMenuDialog.class).requireView().findViewById(R.id.tv_block_content).performClick();
        settle();
        assertTrue(reader.blockedInfos.contains(vote.id));

        // WeChat's SDK finds no WeChat and starts nothing; QQ's stand-in answers that QQ is missing.
        detail.findViewById(R.id.tv_operation_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownFragment(detail, ShareDialog.class).requireView().findViewById(R.id.tv_wx).performClick();
        settle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.tv_operation_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownFragment(detail, ShareDialog.class).requireView().findViewById(R.id.tv_qq).performClick();
        settle();
        boolean refused = false;
        // Any log line under the QqShare tag that contains the message counts as the refusal.
        for (ShadowLog.LogItem each : ShadowLog.getLogsForTag("QqShare")) {
            refused |= each.msg.contains("QQ is not installed");
        }
        assertTrue(refused);

        detail.findViewById(R.id.tv_operation_fund).performClick();
        settle();
        // The funding screen is identified by the class name of the component in the next started
        // intent.
        Intent fund = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvestActivity.class.getName(), fund.getComponent().getClassName());
    }

    @Test
    public void fundingWithAShortBalanceOffersTheTopUp() throws Exception {
        vote("Eve", "Rain or shine?");
        signIn("Reader");
        FragmentActivity detail = openFromFeed("Eve");

        detail.findViewById(R.id.tv_operation_fund).performClick();
        settle();

        // No activity is started, and the balance dialog is found among the fragments instead.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertNotNull(shownFragment(detail, BalanceDialog.class));
    }
}
