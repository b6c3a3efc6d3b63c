/*
 * Posts a report through the editor reached from the main screen's post button. openReportEditor
 * taps through the post-type dialog, launches the DiscoverPostActivity the main screen started and
 * returns its ReportPostFragment. Tests then fill the form with a title, a text block, a PDF file,
 * a topic and a price, post it, and check the store through posted() and the Discover feed through
 * discoverFeed(). Other tests check the topics suggested from a typed title and the refusal of an
 * untitled report. The main looper is idled after clicks that show dialogs, and settle is used
 * after loads and posts.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.dialog.AddContentDialog;
import app.circle.dialog.PostTypeDialog;
import app.circle.dialog.TopicAddFragment;
import app.report.ReportPostFragment;

import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.Store;
import vote.ui.DiscoverFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a report from the discover editor that the main screen's post button opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportPostingTest extends AppTest {

    /** The post button, "Discover" in its dialog, then the editor's "Report" link: the report editor. */
    private ReportPostFragment openReportEditor(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btn_add_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(main, PostTypeDialog.class).requireView().findViewById(R.id.tv_discover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records started activities, so the captured intent is launched here to
        // get the editor.
        DiscoverPostActivity editor = open(DiscoverPostActivity.class, shadowOf(main).getNextStartedActivity());
        editor.findViewById(R.id.tv_report_post).performClick();
        settle();
        // tv_report_post puts the ReportPostFragment into the editor.
        return fragment(editor, ReportPostFragment.class);
    }

    private static void layOut(View view) {
        // Measures the form at an exact width of 480 and a height of at most 1600, then lays it
        // out at the measured height. This lets RecyclerView children be read by getChildAt.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    private static Store.Information posted(String title) {
        // Returns the first stored information whose title matches, or null when none does.
        for (Store.Information each : backend.store.informations) {
            if (title.equals(each.title)) {
                return each;
            }
        }
        return null;
    }

    @Test
    public void aReportWithItsFileTextTopicAndPriceIsPostedAndShowsInTheDiscoverFeed() throws Exception {
        signIn("Analyst");
        // The nanoTime suffix keeps the title distinct so that posted() finds only this report.
        String title = "Market outlook " + System.nanoTime();
        // Type "7" is the report type that the saved report is later expected to have.
        Store.Topic topic = backend.store.addTopic("7", null, "Rates weekly " + System.nanoTime(), null);
        MainActivity main = openMain();
        ReportPostFragment report = openReportEditor(main);
        // turned while the add-content choice shows, the editor closes it, as its callback went with the old screen
        report.requireView().findViewById(R.id.tv_add_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment(report.requireActivity(), AddContentDialog.class));
        // The recreated activity no longer holds the add-content dialog.
        assertNull(fragment(recreate(report.requireActivity()), AddContentDialog.class));
        // A new editor is opened from the main screen and used for the rest of the test.
        report = openReportEditor(main);
        Activity editor = report.requireActivity();
        View form = report.requireView();

        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        form.findViewById(R.id.tv_add_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        // The form is laid out before rv_content's first child is read.
        layOut(form);
        ((EditText) ((RecyclerView) form.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.et_text)).setText("Rates stay high.");

        File pdf = new File(editor.getCacheDir(), "outlook.pdf");
        // The file holds just these four bytes, so the uploaded copy can be compared byte for
        // byte.
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        form.findViewById(R.id.iv_goto_select).performClick();
        // iv_goto_select starts a picker for a result, and the picker intent must be
        // ACTION_GET_CONTENT.
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Returns the cache file's Uri as the picked result.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        settle();
        // cv_report becomes visible once a file is attached.
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_report).getVisibility());
        chooseTopic(report, topic.value);
        ((EditText) ((ViewGroup) form.findViewById(R.id.hkvv_price)).getChildAt(1)).setText("2.5");

        form.findViewById(R.id.btn_post).performClick();
        settle();

        Store.Information saved = posted(title);
        assertNotNull(saved);
        assertEquals("7", saved.type);
        assertFalse(saved.draft);
        assertEquals("Rates stay high.", saved.description);
        assertEquals(List.of(topic.id), saved.topicIds);
        // The price is stored scaled by 100: "2.5" becomes 250.
        assertEquals(250, saved.reportPrice);
        // reportUrl points at the uploaded copy, which is read back.
        try (InputStream file = new URL(saved.reportUrl).openStream()) {
            assertArrayEquals(new byte[]{'%', 'P', 'D', 'F'}, file.readAllBytes());
        }
        // A successful post closes the editor.
        assertTrue(editor.isFinishing());
        assertTrue(discoverFeed(main).contains(title));
    }

    @Test
    public void aTypedTitleListsTheReportTopicsItMatches() throws Exception {
        signIn("Analyst");
        String title = "Crop yields " + System.nanoTime();
        // Only this topic has both the report type "7" and a name containing the title.
        backend.store.addTopic("7", null, title + " weekly", null);
        // This topic contains the title but has type "2", so it must not be listed.
        backend.store.addTopic("2", null, title + " essays", null);
        backend.store.addTopic("7", null, "Rates " + System.nanoTime(), null);
        View form = openReportEditor(openMain()).requireView();

        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        settle();
        layOut(form);

        // shownTexts ends each text with '|', so exactly one row is expected.
        assertEquals("#" + title + " weekly|", shownTexts(form.findViewById(R.id.rv_topics)));
    }

    /** Taps "Add topic", searches the name in the topic dialog, ticks its row and confirms. */
    private static void chooseTopic(ReportPostFragment report, String name) throws InterruptedException {
        report.requireView().findViewById(R.id.tv_add_topic).performClick();
        settle();
        View dialog = fragment(report.requireActivity(), TopicAddFragment.class).requireView();
        tickTopic(dialog, name);
    }

    @Test
    public void aReportWithoutATitleIsRefusedAndTheEditorStays() throws Exception {
        signIn("Hurried");
        ReportPostFragment report = openReportEditor(openMain());
        // The count before posting shows that a refused post adds nothing.
        int before = backend.store.informations.size();

        report.requireView().findViewById(R.id.btn_post).performClick();
        settle();

        assertEquals("title is required", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store.informations.size());
        assertFalse(report.requireActivity().isFinishing());
    }

    /** The Discover tab of the main screen, pulled down to refresh as a user does after posting. */
    private static String discoverFeed(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        // Finds the DiscoverFragment among the main screen's fragments, then refreshes each child
        // list through its SmartRefreshLayout.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DiscoverFragment) {
                for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                    ((SmartRefreshLayout) list.requireView().findViewById(R.id.trl_refresh)).autoRefresh();
                }
            }
        }
        settle();
        // Reads the texts of the whole window once the refresh has settled.
        return shownTexts(main.getWindow().getDecorView());
    }
}
