/*
 * Posts an article, a short video and drafts through the editors opened from the main screen's
 * post button. Each test then finds the saved post in the backend store by title and checks its
 * fields, its uploads and the discover feed. Titles end in System.nanoTime(), so byTitle finds
 * this run's post even if earlier posts with similar titles are in the store. File pickers are
 * answered by hand: pick writes the file to the cache directory, taps the pick view and returns
 * the file's URI as the result, so uploads can be read back byte for byte from the saved URL.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Store;
import vote.ui.DiscoverFragment;
import vote.ui.TopicChoiceFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting from the main screen's post button, and the draft box, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostingTest extends AppTest {
    /** The main screen's post button, then "Discover" in the post-type dialog: the article editor. */
    private DiscoverPostActivity openEditor(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btn_add_post).performClick();
        settle();
        // The post-type dialog is a plain Dialog, found as the latest one shown.
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.tv_discover).performClick();
        // open() turns the recorded intent into the article editor.
        return open(DiscoverPostActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Scans the store's posts in order and returns the first with the title, or null when none
     * matches.
     */
    private static Store.Information byTitle(String title) {
        for (Store.Information each : backend.store.informations) {
            if (title.equals(each.title)) {
                return each;
            }
        }
        return null;
    }

    /** The Discover tab of the main screen, pulled down to refresh as a user does after posting. */
    private static String discoverFeed(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        // Every list under the discover fragment is refreshed, so a post made after the feed first
        // loaded is fetched again.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DiscoverFragment) {
                for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                    ((SmartRefreshLayout) list.requireView().findViewById(R.id.trl_refresh)).autoRefresh();
                }
            }
        }
        settle();
        return shownTexts(main.getWindow().getDecorView());
    }

    @Test
    public void anArticleWithATopicAndAPictureIsPostedAndShowsInTheDiscoverFeed() throws Exception {
        signIn("Writer");
        // A unique name, so the topic search finds exactly this topic.
        Store.Topic strategy = backend.store.addTopic("2", null, "Strategy " + System.nanoTime(), null);
        MainActivity main = openMain();
        DiscoverPostActivity editor = openEditor(main);
        String title = "Opening moves " + System.nanoTime();
        type(editor, R.id.et_title, title);
        type(editor, R.id.et_content, "Control the centre.");

        // One existing topic and one name no topic has, which creates a new topic: two topic ids
        // in all.
        chooseTopic(editor, strategy.value);
        chooseTopic(editor, "Endgames");

        pick(editor, R.id.tv_add_picture, "board.png", new byte[]{4, 5, 6});
        editor.findViewById(R.id.tv_post).performClick();
        settle();

        Store.Information posted = byTitle(title);
        assertNotNull(posted);
        assertEquals("2", posted.type);
        assertFalse(posted.draft);
        assertTrue(posted.topicIds.contains(strategy.id));
        assertEquals(2, posted.topicIds.size());
        try (InputStream saved = new URL(posted.coverImgUrl).openStream()) {
            assertArrayEquals(new byte[]{4, 5, 6}, saved.readAllBytes());
        }
        assertTrue(editor.isFinishing());
        // discoverFeed opens the tab and refreshes it before reading the shown text.
        assertTrue(discoverFeed(main).contains(title));
    }

    @Test
    public void aShortVideoWithACoverTopicAndLabelIsPostedFromTheDiscoverEditorAndShowsInTheFeed() throws Exception {
        signIn("Filmer");
        MainActivity main = openMain();
        DiscoverPostActivity editor = openEditor(main);
        // The video editor is reached from the article editor, not from the post-type dialog.
        editor.findViewById(R.id.tv_video_post).performClick();
        PostVideoActivity video = open(PostVideoActivity.class, shadowOf(editor).getNextStartedActivity());
        String title = "Goal of the week " + System.nanoTime();
        type(video, R.id.et_title, title);
        chooseTopic(video, "Highlights");
        type(video, R.id.et_label, "Football");
        // The typed label is added with tv_add_label, and the saved post's tag must then be
        // Football.
        video.findViewById(R.id.tv_add_label).performClick();
        pick(video, R.id.tv_pick_cover, "cover.png", new byte[]{1, 2});
        // The cover and the clip are separate uploads, each checked byte for byte below.
        pick(video, R.id.tv_pick_video, "clip.mp4", new byte[]{7, 8, 9});

        video.findViewById(R.id.tv_post).performClick();
        settle();

        Store.Information posted = byTitle(title);
        assertNotNull(posted);
        assertEquals("3", posted.type);
        assertFalse(posted.draft);
        assertEquals(1, posted.topicIds.size());
        assertEquals("Football", posted.tag);
        try (InputStream clip = new URL(posted.coverVideoUrl).openStream(); InputStream cover = new URL(posted.coverImgUrl).openStream()) {
            assertArrayEquals(new byte[]{7, 8, 9}, clip.readAllBytes());
            assertArrayEquals(new byte[]{1, 2}, cover.readAllBytes());
        }
        assertTrue(discoverFeed(main).contains(title));
    }

    @Test
    public void aFrameOfTheUploadedVideoChosenFromTheCoverRowIsItsCover() throws Exception {
        signIn("Filmer");
        DiscoverPostActivity editor = openEditor(openMain());
        editor.findViewById(R.id.tv_video_post).performClick();
        PostVideoActivity video = open(PostVideoActivity.class, shadowOf(editor).getNextStartedActivity());
        String title = "Penalty " + System.nanoTime();
        type(video, R.id.et_title, title);
        pick(video, R.id.tv_pick_video, "kick.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        video.findViewById(R.id.tv_pick_cover).performClick();
        // peek keeps the request queued, so its intent is kept for receiveResult while
        // getNextStartedActivity takes the same start to build the picker.
        Intent start = shadowOf(video).peekNextStartedActivityForResult().intent;
        VideoCoverSelActivity picker = open(VideoCoverSelActivity.class, shadowOf(video).getNextStartedActivity());
        RecyclerView frames = picker.findViewById(R.id.cover);
        // Measured and laid out by hand at 1080 pixels wide and at most 400 high, so the
        // RecyclerView creates its frame rows.
        frames.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        frames.layout(0, 0, 1080, 400);
        // Three frames are offered; the second one is chosen.
        assertEquals(3, frames.getAdapter().getItemCount());
        frames.getChildAt(1).findViewById(R.id.iv_item_cover).performClick();
        picker.findViewById(R.id.tv_nextstep).performClick();
        shadowOf(video).receiveResult(start, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        video.findViewById(R.id.tv_post).performClick();
        settle();

        Store.Information posted = byTitle(title);
        // The cover is not an upload: it is the video URL plus a snapshot query for t=1000 as jpg.
        assertEquals(posted.coverVideoUrl + "?x-oss-process=video/snapshot,t=1000,f=jpg", posted.coverImgUrl);
    }

    /** Taps "Add topic", searches the name in the topic chooser, ticks its row (a new topic's if none has it) and confirms. */
    private static void chooseTopic(FragmentActivity editor, String name) throws InterruptedException {
        editor.findViewById(R.id.tv_add_topic).performClick();
        settle();
        View dialog = fragment(editor, TopicChoiceFragment.class).requireView();
        tickTopic(dialog, name);
    }

    /** Taps the view that picks a file, and chooses a new file with the bytes in the picker it starts. */
    private void pick(Activity activity, int id, String name, byte[] bytes) throws Exception {
        // The file is written first, so the URI returned to the activity points at real bytes.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        activity.findViewById(id).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The tap must have started a content picker, not another screen, before its result is
        // faked.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    @Test
    public void anArticleSavedAsADraftIsOpenedFromTheDraftBoxAndPostedLater() throws Exception {
        signIn("Drafter");
        MainActivity main = openMain();
        DiscoverPostActivity editor = openEditor(main);
        String title = "Half written " + System.nanoTime();
        type(editor, R.id.et_title, title);
        type(editor, R.id.et_content, "To be finished.");
        editor.findViewById(R.id.tv_save_draft).performClick();
        settle();
        // Saving as a draft must store the post with draft set to true.
        assertTrue(byTitle(title).draft);

        // A second editor is opened only to reach the draft box.
        editor = openEditor(main);
        editor.findViewById(R.id.tv_draft_box).performClick();
        DraftBoxActivity drafts = open(DraftBoxActivity.class, shadowOf(editor).getNextStartedActivity());
        RecyclerView list = drafts.findViewById(R.id.rv_content);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_draft_title);
        assertEquals(title, row.getText().toString());
        // Tapping the draft title reopens it in the editor with its title and content filled in.
        row.performClick();
        DiscoverPostActivity again = open(DiscoverPostActivity.class, shadowOf(drafts).getNextStartedActivity());
        assertEquals(title, ((EditText) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("To be finished.", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
        again.findViewById(R.id.tv_post).performClick();
        settle();

        // byTitle returns the first match, so the draft must have been posted in place or removed,
        // not left next to a new copy.
        assertFalse(byTitle(title).draft);
        assertTrue(discoverFeed(main).contains(title));
    }

    @Test
    public void aDraftIsDeletedFromTheDraftBox() throws Exception {
        Store.Account me = signIn("Tidy");
        Store.Information draft = backend.store.addInformation(me.id, "2", "Not worth keeping " + System.nanoTime());
        // The draft flag is set on the store object directly instead of through the editor.
        draft.draft = true;
        MainActivity main = openMain();
        DiscoverPostActivity editor = openEditor(main);
        editor.findViewById(R.id.tv_draft_box).performClick();
        DraftBoxActivity drafts = open(DraftBoxActivity.class, shadowOf(editor).getNextStartedActivity());
        RecyclerView list = drafts.findViewById(R.id.rv_content);

        list.getChildAt(0).findViewById(R.id.tv_draft_delete).performClick();
        // Delete asks for confirmation in an AlertDialog, and its positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertFalse(backend.store.informations.contains(draft));
        // The user's only draft is gone, so the box shows its empty view.
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void anArticleWithoutATitleIsRefusedAndTheEditorStays() throws Exception {
        Store.Account me = signIn("Hasty");
        MainActivity main = openMain();
        DiscoverPostActivity editor = openEditor(main);
        type(editor, R.id.et_content, "No title here.");
        // The post count before the tap is kept, so an unchanged count shows nothing was stored.
        int before = backend.store.informations.size();

        editor.findViewById(R.id.tv_post).performClick();
        settle();

        // The refusal text is shown as is, nothing is stored, and the editor stays open.
        assertEquals("title is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store.informations.size());
        assertFalse(editor.isFinishing());
    }
}
