/*
 * Covers reporting a video from its detail page, searching from the circle tab, and the notices
 * tab with its unread badge. A report starts at the discover tab, opens the video, then the report
 * entry of its more menu; the tests then read the complaint list, follows or notices in the
 * backend store to see what was saved. The h1600dp qualifier gives a 1600dp tall screen, so lists
 * lay out more rows at once and rows further down can be found by their text.
 */
package com.renvenia.vote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Store;
import dialog.OtherMenuDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a post, the global search, and the notices tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NoticeAndSearchTest extends AppTest {
    /** Taps the shown item with the text, as a user does (its nearest clickable parent). */
    private static void tap(View root, String text) throws InterruptedException {
        View item = viewWithText(root, text);
        // The lookup can return null, so the assertion names the missing text together with
        // everything shown.
        assertNotNull(text + " in " + shownTexts(root), item);
        // Climbs from the text view to the nearest ancestor with a click listener, the row a
        // user's tap would reach.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        settle();
    }

    /** Opens the video from the discover tab, then its "more" menu's report entry. */
    private UserReportActivity reportVideo(Store.Information video) throws InterruptedException {
        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        tap(main.getWindow().getDecorView(), video.title);
        // The started activity is only recorded, so open() builds it from the recorded intent.
        FragmentActivity detail = (FragmentActivity) open(shadowOf(main).getNextStartedActivity());
        detail.findViewById(R.id.ib_more).performClick();
        settle();
        // The menu is a dialog fragment; its report entry starts the report screen.
        fragment(detail, OtherMenuDialog.class).requireView().findViewById(R.id.tv_report).performClick();
        return (UserReportActivity) open(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aPostIsReportedFromItsDetailPageWithAReasonAndAText() throws Exception {
        Store.Account me = signIn("Reporter");
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Quack");
        Store.Information video = backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "A fake cure");
        UserReportActivity report = reportVideo(video);
        // Exactly one reason is ticked, so the complaint must carry one reason id.
        tap(report.getWindow().getDecorView(), "False information");
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("Sells a fake medicine");

        report.findViewById(R.id.btn_report_submit).performClick();
        settle();

        // The newest complaint is read as the last entry of the list.
        Store.Complaint complaint = backend.store.complaints.get(backend.store.complaints.size() - 1);
        assertEquals(video.id, complaint.linkId);
        assertEquals(me.id, complaint.userId);
        assertEquals("Sells a fake medicine", complaint.description);
        assertEquals(1, complaint.reasonIds.size());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportWithNoReasonIsRefused() throws Exception {
        signIn("Reporter");
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Shouter");
        Store.Information video = backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "A loud clip");
        UserReportActivity report = reportVideo(video);
        // The count before submitting is kept, so an unchanged count shows nothing was filed.
        int before = backend.store.complaints.size();
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("Too loud");

        report.findViewById(R.id.btn_report_submit).performClick();
        settle();

        assertEquals(before, backend.store.complaints.size());
        // The toast is the app's own reason-needed string, and the screen stays open.
        assertEquals(report.getString(R.string.sp_report_reason_sel), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    @Test
    public void aReportWithAPhotoPickedOnTheReportScreenGoesUpThroughTheStandIn() throws Exception {
        signIn("Reporter");
        Store.Account author = backend.store.addAccount(newPhone(), "x", "Poster");
        Store.Information video = backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "A clip");
        UserReportActivity report = reportVideo(video);
        File photo = new File(report.getCacheDir(), "proof.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RecyclerView grid = report.findViewById(R.id.photo);
        // The camera and storage permissions are granted before the tap, so no permission request
        // stands between the tap and the picker.
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        grid.getChildAt(0).findViewById(R.id.takephoto).performClick();
        settle();
        // The tap must start a GET_CONTENT picker; the photo's file URI is returned to it as the
        // result data.
        Intent chooser = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(report).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // The first tile now shows the picked photo.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.showphoto).getVisibility());
        tap(report.getWindow().getDecorView(), "False information");
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("See the photo");
        report.findViewById(R.id.btn_report_submit).performClick();
        settle();

        Store.Complaint complaint = backend.store.complaints.get(backend.store.complaints.size() - 1);
        assertEquals(1, complaint.imgUrls.size());
        // The complaint holds one image URL, and reading it back gives the three bytes written.
        try (InputStream saved = new URL(complaint.imgUrls.get(0)).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, saved.readAllBytes());
        }
    }

    @Test
    public void theSearchFindsCirclesPostsAndUsersAndFollowsAUserFound() throws Exception {
        Store.Account me = signIn("Seeker");
        Store.Account master = backend.store.addAccount("1350000" + System.nanoTime() % 10000, "x", "ChessMaster");
        backend.store.addCircle(master.id, "Chess club", 0, 0, 0);
        backend.store.addVote(master.id, "Chess or go?", "Chess", "Go");
        // A vote without the word checks that the search filters by text and does not list every
        // post.
        backend.store.addVote(master.id, "Tea or coffee?", "Tea", "Coffee");
        MainActivity main = openTab(R.id.home_tab_circle);
        SearchActivity search = clickToOpen(main, main.findViewById(R.id.tv_search), SearchActivity.class);

        EditText field = search.findViewById(R.id.et_search);
        field.setText("chess");
        // The search runs on the keyboard's search action, not on typing; the lower-case query
        // must still find the items named Chess.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        String all = shown(search);
        assertTrue(all, all.contains("Chess club") && all.contains("Chess or go?") && all.contains("ChessMaster"));
        assertFalse(all, all.contains("Tea or coffee?") || all.contains("Unblock") || all.contains("Favorite"));

        search.findViewById(R.id.rb_search_user).performClick();
        settle();
        RecyclerView users = search.findViewById(R.id.rv_search);
        // Among the users only ChessMaster matches, so the user list has one row.
        assertEquals(1, users.getChildCount());
        users.getChildAt(0).findViewById(R.id.cb_follow).performClick();
        settle();
        assertTrue(backend.store.follows(me.id, master.id));
        // A second click on the same checkbox unfollows.
        users.getChildAt(0).findViewById(R.id.cb_follow).performClick();
        settle();
        assertFalse(backend.store.follows(me.id, master.id));
    }

    @Test
    public void theNoticesTabListsLikesCommentsAndChatsMarksThemReadAndTheBadgeFollows() throws Exception {
        Store.Account me = signIn("Poster");
        Store.Account fan = backend.store.addAccount("1340000" + System.nanoTime() % 10000, "x", "Fan");
        Store.Information vote = backend.store.addVote(me.id, "Best pizza?", "Margherita", "Pepperoni");
        Store.Notice like = backend.store.addNotice(me.id, Store.Notice.LIKE, fan.id, null);
        like.infoId = vote.id;
        Store.Notice comment = backend.store.addNotice(me.id, Store.Notice.COMMENT, fan.id, "Pepperoni, surely");
        comment.infoId = vote.id;
        // One like and one comment on my vote, plus one chat message, make three unread items, so
        // the badge shows 3.
        backend.store.addMessage(fan.id, me.id, "Hi there");
        MainActivity main = openMain();
        TextView badge = main.findViewById(R.id.v_read_count);
        assertEquals("3", badge.getText().toString());

        main.findViewById(R.id.home_tab_message).performClick();
        main.findViewById(R.id.rb_noti_like).performClick();
        settle();
        assertTrue(shown(main), shown(main).contains(main.getString(R.string.frg_noti_remark_like)));
        tap(main.getWindow().getDecorView(), "Fan");
        // Tapping the like row marks that notice read and opens the vote, with its id under
        // EXTRA_COMMON.
        assertTrue(like.read);
        assertEquals(vote.id, shadowOf(main).getNextStartedActivity().getStringExtra("EXTRA_COMMON"));

        main.findViewById(R.id.rb_noti_comment).performClick();
        settle();
        assertTrue(shown(main), shown(main).contains("Pepperoni, surely"));

        main.findViewById(R.id.rb_noti_msg).performClick();
        settle();
        // A chat row reads as the sender, a colon and the text.
        View chat = viewWithText(main.getWindow().getDecorView(), "Fan: Hi there");
        assertNotNull(shown(main), chat);
        chat.performLongClick();
        settle();
        // After the long click the conversation is no longer shown.
        assertFalse(shown(main).contains("Hi there"));

        // the next poll of the counts: the comment is the one left unread
        for (int i = 0; i < 6; i++) {
            settle();
        }
        assertEquals("1", badge.getText().toString());
    }
}
