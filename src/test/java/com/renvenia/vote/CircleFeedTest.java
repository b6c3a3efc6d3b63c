/*
 * Robolectric tests of a circle's dynamic feed, driven through the app's screens against the
 * backend's store. Each test first builds a circle owned by another account, then signs in a
 * second account and has it join. It then opens the circle's main screen and the feed page. The
 * tests seed or read `backend.store` directly and compare it with the texts the feed's rows show.
 * `rows` lays the list out by hand before any texts are read, and posting goes through the dialog
 * that `openPostDialog` finds.
 */
package com.renvenia.vote;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.circle.CircleDynamicFragment;
import app.circle.dialog.CircleDynamicPostDialog;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A circle's feed: its dynamics, liking one, posting one, from the feed page of the joined circle's
 * main page.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFeedTest extends AppTest {
    /**
     * These fields are set only by `joinedCircle`, so every test calls it before using them or
     * opening the feed.
     */
    private Store.Account owner;
    private Store.Account me;
    private Store.Circle circle;

    /** A free circle of another owner that the signed-in user has joined. */
    private void joinedCircle() {
        owner = backend.store.addAccount(newPhone(), "x", "Owner");
        circle = backend.store.addCircle(owner.id, "Readers", 0, 0, 0);
        me = signIn("Reader");
        backend.store.join(circle, me.id);
    }

    /** The feed page of the joined circle's main page. */
    private CircleDynamicFragment openFeed() throws InterruptedException {
        // The store keeps circle ids as strings, but the screen takes the extra as a long, so a
        // non-numeric id would throw here.
        CircleMainActivity main = open(CircleMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleMainActivity.class).putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
        // The feed page is added only after the tab click; `settle` lets its load answer, or
        // `fragment` could return null.
        main.findViewById(R.id.tv_tab_dynamic).performClick();
        settle();
        return fragment(main, CircleDynamicFragment.class);
    }

    private static RecyclerView rows(CircleDynamicFragment feed) {
        RecyclerView list = feed.requireView().findViewById(R.id.recyclerView);
        // Without a measure and layout the list has no row views to read or click; the sizes give
        // room for several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void aMemberSeesTheCircleDynamicsNewestFirst() throws Exception {
        joinedCircle();
        backend.store.addDynamic(owner.id, circle.id, "First meeting on Friday");
        backend.store.addDynamic(me.id, circle.id, "Bring the spring issue");
        // The deleted flag is set on the stored dynamic after adding it, so the feed's request
        // should leave it out.
        backend.store.addDynamic(owner.id, circle.id, "Taken back").deleted = true;

        String shown = shownTexts(rows(openFeed()));
        // `indexOf` gives -1 for a missing text, which would pass the order check, so the
        // `contains` checks guard against that.
        assertTrue(shown, shown.indexOf("Bring the spring issue") < shown.indexOf("First meeting on Friday")
                && shown.contains("Bring the spring issue") && shown.contains("Owner"));
        assertFalse(shown, shown.contains("Taken back"));
    }

    @Test
    public void anEmptyFeedShowsItsPlaceholder() throws Exception {
        joinedCircle();
        String shown = shownTexts(rows(openFeed()));
        assertTrue(shown, shown.contains(RuntimeEnvironment.getApplication().getString(R.string.sp_dynamic_empty)));
    }

    @Test
    public void aMemberLikesADynamicAndTakesTheLikeBack() throws Exception {
        joinedCircle();
        Store.Dynamic dynamic = backend.store.addDynamic(owner.id, circle.id, "First meeting on Friday");
        RecyclerView rows = rows(openFeed());
        // The like box is the `post_count` view inside the row holding the dynamic's text, and its
        // text shows the like count.
        CheckBox like = rows.findContainingViewHolder(viewWithText(rows, "First meeting")).itemView.findViewById(R.id.post_count);

        // `setChecked` fires the box's change listener as a tap would; `settle` lets the like call
        // reach the store.
        like.setChecked(true);
        settle();
        assertTrue(dynamic.likes.contains(me.id));
        assertEquals("1", like.getText().toString());

        like.setChecked(false);
        settle();
        assertFalse(dynamic.likes.contains(me.id));
        assertEquals("0", like.getText().toString());
    }

    @Test
    public void aMemberPostsADynamicAndTheFeedShowsIt() throws Exception {
        joinedCircle();
        CircleDynamicFragment feed = openFeed();
        DialogFragment dialog = openPostDialog(feed);
        ((EditText) dialog.requireDialog().findViewById(R.id.et_content)).setText("  Who reads the next one?  ");
        dialog.requireDialog().findViewById(R.id.tv_commit).performClick();
        settle();

        // The newest dynamic is the last one in the store's list.
        Store.Dynamic posted = backend.store.dynamics.get(backend.store.dynamics.size() - 1);
        assertEquals(me.id, posted.userId);
        assertEquals(circle.id, posted.circleId);
        assertEquals("Who reads the next one?", posted.content);
        // No fragment under the tag means the dialog was dismissed after the post.
        assertNull(feed.getChildFragmentManager().findFragmentByTag("CircleDynamicPostDialog"));
        assertTrue(shownTexts(rows(feed)).contains("Who reads the next one?"));
    }

    @Test
    public void anEmptyDynamicIsNotPosted() throws Exception {
        joinedCircle();
        int before = backend.store.dynamics.size();
        DialogFragment dialog = openPostDialog(openFeed());
        ((EditText) dialog.requireDialog().findViewById(R.id.et_content)).setText("   ");
        dialog.requireDialog().findViewById(R.id.tv_commit).performClick();
        settle();

        assertEquals(before, backend.store.dynamics.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sp_dynamic_content_null), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }

    private static DialogFragment openPostDialog(CircleDynamicFragment feed) throws InterruptedException {
        feed.requireView().findViewById(R.id.tv_post_dynamic).performClick();
        settle();
        // The dialog is looked up by tag in the feed's child fragment manager; this gives null if
        // it was not shown.
        return (DialogFragment) feed.getChildFragmentManager().findFragmentByTag("CircleDynamicPostDialog");
    }
}
