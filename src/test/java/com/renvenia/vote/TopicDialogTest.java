/*
 * Drives the topic choosers on the main screen under Robolectric. Each test adds topics of kinds
 * "3" and "1" to the store, types a search, taps rows and then the select icon, and checks what
 * the listener collected. openChooser puts a TopicChoiceFragment straight into the activity's
 * content view, while the bottom-dialog test shows a TopicAddFragment. Both listeners append a
 * copy of the handed set to the shared chosen list, so index 0 is the first hand-over of the
 * current test. The last test opens the cover picker for a video URL that no stored file can
 * answer.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.circle.dialog.TopicAddFragment;
import backend.Store;
import vote.ui.TopicChoiceFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The topic choosers' rules (the editors open them; here they stand on the main screen): topics of
 * a kind are found by name, ticked and handed to the listener; a name no topic has is offered as a
 * new topic. The video-cover picker offers no frame of a video the server does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDialogTest extends AppTest {
    /**
     * Holds one entry per hand-over, each a copy, so the checks see the set as it stood at the
     * call. JUnit makes a new test instance for each test, so this starts empty every time.
     */
    private final List<HashSet<TopicItemResp>> chosen = new ArrayList<>();

    /** The chooser for video topics ("3"), nothing chosen yet, shown on the main screen. */
    private TopicChoiceFragment openChooser() throws InterruptedException {
        signIn("Poster");
        MainActivity main = openMain();
        // Kind "3" is the kind the searches below expect, so topics added with kind "1" must not
        // show.
        TopicChoiceFragment chooser = TopicChoiceFragment.Factory.create(new HashSet<>(), "3", "", "");
        chooser.setOperation(new TopicChoiceFragment.TopicSelectListener() {
            @Override
            public void onTopicsSelected(HashSet<TopicItemResp> topics) {
                // Copied so that later changes to the fragment's own set cannot alter what the
                // test checks.
                chosen.add(new HashSet<>(topics));
            }

            @Override
            public void onCloseClicked(HashSet<TopicItemResp> topics) {
            }
        });
        // commitNow runs the add at once, so requireView works as soon as this returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooser).commitNow();
        settle();
        return chooser;
    }

    /**
     * Types into the search field and settles, so the rows read afterwards reflect the search.
     */
    private static void search(TopicChoiceFragment chooser, String text) throws InterruptedException {
        ((EditText) chooser.requireView().findViewById(R.id.et_topic_search)).setText(text);
        settle();
    }

    /** The shown row whose text is the text. */
    private static View row(TopicChoiceFragment chooser, String text) {
        RecyclerView list = chooser.requireView().findViewById(R.id.recyclerView);
        // Measures the list at exactly 1080 wide and at most 4000 high, then lays it out at that
        // size. Only then does the RecyclerView have child views for the rows that fit, so a row
        // below 4000 pixels would not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares directly with the CharSequence from getText, which may be a
            // Spannable, without calling toString.
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_topic)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Gives null when no laid-out row matches. A caller that clicks the result then fails with
        // a NullPointerException, and the new-topic test fails its assertNotNull.
        return null;
    }

    private static String title(TopicChoiceFragment chooser) {
        return ((TextView) chooser.requireView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void aTopicFoundByItsNameIsTickedAndHandedOn() throws Exception {
        // nanoTime makes the name unique, so only the topics added in this test contain it.
        String name = "Chess" + System.nanoTime();
        Store.Topic openings = backend.store.addTopic("3", null, name + " openings", null);
        backend.store.addTopic("3", null, name + " endgames", null);
        // Same name but kind "1": this one must be filtered out because the chooser was made for
        // kind "3".
        backend.store.addTopic("1", null, name + " puzzles", null);
        TopicChoiceFragment chooser = openChooser();

        search(chooser, name);
        String shown = shownTexts(chooser.requireView().findViewById(R.id.recyclerView));
        // The trailing "|" makes each check match the whole row text rather than a prefix of a
        // longer name.
        assertTrue(shown, shown.contains("#" + name + " openings|") && shown.contains("#" + name + " endgames|"));
        assertTrue(shown, !shown.contains("puzzles"));
        // The title counts the ticked topics: it shows no count before a tick and "(1)" after one.
        assertEquals("Add topics", title(chooser));

        row(chooser, "#" + name + " openings").performClick();
        assertEquals("Add topics(1)", title(chooser));
        // The select icon hands the ticked set to the listener, so chosen then holds exactly one
        // set.
        chooser.requireView().findViewById(R.id.iv_topics_sel).performClick();

        assertEquals(1, chosen.size());
        TopicItemResp topic = chosen.get(0).iterator().next();
        assertEquals(1, chosen.get(0).size());
        // The handed topic carries the store's id and the bare name, without the "#" that the row
        // shows.
        assertEquals(openings.id, topic.getId());
        assertEquals(name + " openings", topic.getValue());
    }

    @Test
    public void aNameNoTopicHasIsOfferedAsANewTopic() throws Exception {
        String name = "Origami" + System.nanoTime();
        TopicChoiceFragment chooser = openChooser();

        search(chooser, name);
        // A name that no topic has is offered as a row reading "#" plus the name.
        View offered = row(chooser, "#" + name);
        // If the check fails, its message lists every text on the chooser's view.
        assertNotNull(shownTexts(chooser.requireView()), offered);
        offered.performClick();
        chooser.requireView().findViewById(R.id.iv_topics_sel).performClick();

        TopicItemResp topic = chosen.get(0).iterator().next();
        assertEquals(name, topic.getValue());
        // The offered topic has no store id yet: its id is the empty string and isNew is true.
        assertEquals("", topic.getId());
        assertTrue(topic.isNew());
    }

    @Test
    public void theBottomTopicDialogHandsOnTheTickedTopicAndCloses() throws Exception {
        String name = "Sailing" + System.nanoTime();
        Store.Topic knots = backend.store.addTopic("3", null, name + " knots", null);
        backend.store.addTopic("3", null, name + " racing", null);
        signIn("Sailor");
        MainActivity main = openMain();
        // The Companion access reaches the factory of a Kotlin companion object. The arguments are
        // the same as for the chooser.
        TopicAddFragment dialog = TopicAddFragment.Companion.newInstance(new HashSet<>(), "3", "", "");
        // This listener takes only the set, unlike TopicChoiceFragment's listener with two
        // methods.
        dialog.setOperation(topics -> chosen.add(new HashSet<>(topics)));
        dialog.show(main.getSupportFragmentManager());
        settle();
        View form = dialog.requireView();
        TextView title = form.findViewById(R.id.tv_topic_title);
        assertEquals("Add topics", title.getText().toString());

        ((EditText) form.findViewById(R.id.et_topic_search)).setText(name);
        settle();
        RecyclerView list = form.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Exactly the two kind-"3" rows match. Because the name matches existing topics, no
        // new-topic row is added.
        assertEquals(2, list.getChildCount());
        View row = withText(list, "#" + name + " knots");
        // Walks up from the text view to the nearest ancestor with a click listener, which is the
        // view that ticks the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Unlike the chooser's "Add topics(1)", this dialog's title reads "1 topics selected"
        // after one tick.
        assertEquals("1 topics selected", title.getText().toString());
        form.findViewById(R.id.iv_topics_sel).performClick();
        settle();

        assertEquals(1, chosen.get(0).size());
        assertEquals(knots.id, chosen.get(0).iterator().next().getId());
        // The select icon also dismisses the dialog, and after settling it is no longer added to
        // the fragment manager.
        assertFalse(dialog.isAdded());
    }

    /** The cover picker for the video at the link, started as VideoCoverSelActivity.start builds it. */
    private VideoCoverSelActivity openCoverPicker(String videoUrl) throws InterruptedException {
        signIn("Filmer");
        // Puts the video URL under EXTRA_COMMON and "12" under EXTRA_COMMON_1.
        return open(VideoCoverSelActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoCoverSelActivity.class)
                .putExtra("EXTRA_COMMON", videoUrl).putExtra("EXTRA_COMMON_1", "12"));
    }

    @Test
    public void aVideoTheServerDoesNotHoldOffersNoCover() throws Exception {
        // The file name is unique per run, so no stored video has this path. If the
        // vote.oss.endpoint property is unset, string concatenation makes the URL start with
        // "null".
        VideoCoverSelActivity picker = openCoverPicker(System.getProperty("vote.oss.endpoint") + "video/gone" + System.nanoTime() + ".mp4");

        // Without a video there are no frames, so the cover list is empty and the next-step button
        // stays disabled.
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.cover)).getAdapter().getItemCount());
        assertFalse(picker.findViewById(R.id.tv_nextstep).isEnabled());
    }
}
