/*
 * Robolectric tests that read content the way a user reaches it: from the Discover feed, from a
 * shared link (openLink with a type code and an id), from the consent dialog, a tag page, a
 * followed user's page or the video viewer. Each test seeds backend.store, opens the screen from
 * the intent the app launches, acts on it and checks both the store and the shown texts. The
 * report helpers make a priced PDF report and reach it through Discover. popup and typeCode find
 * the group-vote password popup at any fragment depth and type a code into it.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;
import com.renvenia.yiping.mvp.ui.activity.common.PdfPreviewActivity;
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity;
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionResultActivity;
import com.renvenia.yiping.mvp.ui.activity.common.VideoPreviewActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.circle.dialog.GroupVoteEntryPopup;
import backend.Store;
import dialog.BalanceDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading content from the feed or a shared link against the backend stand-in: reports, surveys, tag pages, web pages, videos, group votes in a list. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends AppTest {
    /**
     * Uses the inherited signIn(String) with the name Reader, then credits `balance`; a balance of
     * 0 still adds a transaction, of amount 0.
     */
    private Store.Account signIn(long balance) {
        Store.Account user = signIn("Reader");
        backend.store.addTransaction(user.id, "1", balance);
        return user;
    }

    /** From the launcher to the Discover feed, then a click on the item with the title; gives the screen it starts. */
    private Intent openFromDiscover(String title) throws InterruptedException {
        // Finds the view showing the title, then climbs up until its parent is a RecyclerView, so
        // the click lands on the row itself. The result is the next launched intent, or null when
        // the click launched nothing.
        MainActivity main = openTab(R.id.home_tab_discover);
        View item = withText(main.getWindow().getDecorView(), title);
        assertNotNull(title, item);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private Store.Information report() throws Exception {
        // A temporary file starting with a PDF header; its file URI becomes the report's address.
        File pdf = File.createTempFile("report", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 a report".getBytes());
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Analyst");
        // The nanoTime in the title keeps openFromDiscover from matching any other report. The
        // price 500 displays as "¥5.00 Buy".
        return backend.store.addReport(author.id, "Market report " + System.nanoTime(), pdf.toURI().toString(), 500);
    }

    @Test
    public void aPaidReportIsBoughtFromTheBalanceAndItsPdfOpens() throws Exception {
        Store.Information report = report();
        Store.Account reader = signIn(800);
        Intent open = openFromDiscover(report.title);
        // Discover routes a report to ReportDetailActivity.
        assertEquals(ReportDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        settle();
        TextView button = detail.findViewById(R.id.btn_get_report);
        assertEquals("¥5.00 Buy", button.getText().toString());

        // Buying takes 800 − 500 = 300, records the reader among the buyers, changes the button to
        // "Read report" and loads the PDF in the page.
        button.performClick();
        settle();

        assertEquals(300, reader.balance);
        assertTrue(report.buyers.contains(reader.id));
        assertEquals("Read report", button.getText().toString());
        assertTrue(((PDFView) detail.findViewById(R.id.pdf_view)).isLoaded());
        // Once bought, the same button opens PdfPreviewActivity instead.
        button.performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        PdfPreviewActivity pdf = Robolectric.buildActivity(PdfPreviewActivity.class, preview).setup().get();
        settle();
        assertTrue(pdf.mPdf.isLoaded());
    }

    @Test
    public void aFreeReportReadsWithoutBuying() throws Exception {
        Store.Information report = report();
        // The price is zeroed before the detail opens, so with a zero balance the button already
        // reads "Read report".
        report.reportPrice = 0;
        signIn(0);
        Activity detail = Robolectric.buildActivity(ReportDetailActivity.class, openFromDiscover(report.title)).setup().get();
        settle();

        assertEquals("Read report", text(detail, R.id.btn_get_report));
    }

    @Test
    public void aShortBalanceIsRefusedAndOffersTheTopUp() throws Exception {
        Store.Information report = report();
        // 100 is less than the price of 500.
        Store.Account reader = signIn(100);
        AppCompatActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, openFromDiscover(report.title)).setup().get();
        settle();

        detail.findViewById(R.id.btn_get_report).performClick();
        settle();

        assertEquals(100, reader.balance);
        assertFalse(report.buyers.contains(reader.id));
        // Any BalanceDialog among the screen's fragments counts as the top-up offer; nothing is
        // charged and no purchase is recorded.
        boolean offered = false;
        for (Fragment each : detail.getSupportFragmentManager().getFragments()) {
            offered |= each instanceof BalanceDialog;
        }
        assertTrue(offered);
    }

    @Test
    public void aSurveyIsFilledInAndShowsItsResults() throws Exception {
        Store.Account author = backend.store.addAccount("1350000" + System.nanoTime() % 10000, "x", "Pollster");
        Store.Information survey = backend.store.addSurvey(author.id, "Breakfast survey " + System.nanoTime());
        // Type "1" carries the options Tea and Coffee, shown as CheckBoxes; type "3" has no
        // options and is filled in through an EditText.
        backend.store.addQuestion(survey, "1", "Tea or coffee?", "Tea", "Coffee");
        backend.store.addQuestion(survey, "3", "Why?");
        Store.Account reader = signIn(0);
        // Link type "6" with the survey id opens the survey screen.
        Intent open = openLink("6", survey.id);
        assertEquals(SurveyFillAndResultActivity.class.getName(), open.getComponent().getClassName());
        Activity fill = Robolectric.buildActivity(SurveyFillAndResultActivity.class, open).setup().get();
        settle();

        ViewGroup questions = fill.findViewById(R.id.ll_questions);
        ((CheckBox) withText(questions, "Coffee")).setChecked(true);
        // Only direct EditText children of ll_questions are filled; this survey has one such
        // question.
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i) instanceof EditText) {
                ((EditText) questions.getChildAt(i)).setText("It wakes me up");
            }
        }
        // After submitting, results replace the form in the same container. With one respondent
        // choosing Coffee, Coffee is 1 of 1 = 100.00% and Tea 0.00%.
        fill.findViewById(R.id.btn_submit).performClick();
        settle();

        assertTrue(survey.answeredBy.contains(reader.id));
        String shown = shownTexts(questions);
        assertTrue(shown, shown.contains("Coffee  1人 100.00% ✓") && shown.contains("Tea  0人 0.00%")
                && shown.contains("It wakes me up"));
    }

    @Test
    public void aSharedLinkOpensEachKindOfContent() throws Exception {
        signIn(0);
        // Type codes map to detail screens, with 1 and 5 both going to VoteDetailActivity. The ids
        // "S1" to "S6" are never added to the store, so only the routing and the id in the extras
        // are checked.
        String[][] links = {{"1", VoteDetailActivity.class.getName()}, {"2", GameDetailActivity.class.getName()},
                {"3", VideoDetailActivity.class.getName()}, {"4", RankDetailActivity.class.getName()},
                {"5", VoteDetailActivity.class.getName()}, {"6", SurveyFillAndResultActivity.class.getName()}};
        for (String[] link : links) {
            Intent detail = openLink(link[0], "S" + link[0]);
            assertNotNull(link[0], detail);
            assertEquals(link[1], detail.getComponent().getClassName());
            assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains("S" + link[0]));
        }
    }

    @Test
    public void theConsentsPrivacyLinkOpensInTheWebViewer() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Idling the main looper lets the consent DialogFragment commit before it is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
        TextView content = consent.requireDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the consent text is invoked directly; it must launch
        // WebActivity.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();

        // The web screen must use the privacy-policy title and load an address ending in the
        // privacy path with lang=cn.
        assertEquals(splash.getString(R.string.act_web_privacy_policy), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String loaded = shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("/inform/privacyAgreement?lang=cn"));
    }

    @Test
    public void aTagPageListsTheContentsOfTheTag() throws Exception {
        // Two votes differ only by tag; the tag page opened for "football" must list the first and
        // not the second.
        backend.store.addVote("u1", "Who wins the cup?", "Reds", "Blues").tag = "football";
        backend.store.addVote("u1", "Who wins the open?", "Ann", "Bea").tag = "tennis";
        signIn(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InformationCategoryActivity.class).putExtra("EXTRA_COMMON",
                new InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTagPage, "", "", "football", ""));

        Activity tagPage = Robolectric.buildActivity(InformationCategoryActivity.class, open).setup().get();
        settle();

        String shown = shownTexts(tagPage.getWindow().getDecorView());
        // shownTexts separates texts with "|", so the tag must appear as a whole text, either
        // first or between two separators.
        assertTrue(shown, shown.startsWith("football|") || shown.contains("|football|"));
        assertTrue(shown, shown.contains("Who wins the cup?") && !shown.contains("Who wins the open?"));
    }

    /** The group vote entry popup shown in the fragment manager or under one of its fragments. */
    private static GroupVoteEntryPopup popup(FragmentManager manager) {
        // Depth-first: each fragment is tested itself, then the child manager of each added
        // fragment is searched. The first added popup is returned, or null if none is found.
        for (Fragment each : manager.getFragments()) {
            if (each instanceof GroupVoteEntryPopup && each.isAdded()) {
                return (GroupVoteEntryPopup) each;
            }
            GroupVoteEntryPopup inner = each.isAdded() ? popup(each.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static String typeCode(GroupVoteEntryPopup popup, String code) throws InterruptedException {
        // The code field's first child is its EditText; setting the full code at once triggers the
        // check.
        ViewGroup field = popup.requireView().findViewById(R.id.vet_code);
        ((EditText) field.getChildAt(0)).setText(code);
        settle();
        // A null view means the popup was dismissed, which happens after a correct code; then ""
        // is returned.
        return popup.getView() == null ? "" : shownTexts(popup.getView());
    }

    @Test
    public void aGroupVoteOnItsOwnersPageOpensWithItsPasswordOnly() throws Exception {
        Store.Account owner = backend.store.addAccount(newPhone(), "x", "Host");
        // A group vote by Host with password "424242" and two options.
        Store.Information vote = backend.store.addGroupVote(owner.id, "Quiz night team", "424242", "Owls", "Foxes");
        Store.Account me = signIn(0);
        // Links the two accounts so that Host is listed on the screen opened from ll_fan.
        backend.store.addFollow(owner.id, me.id);
        MainActivity main = openMyTab();
        MyPostAndFanActivity fans = clickToOpen(main, main.findViewById(R.id.ll_fan), MyPostAndFanActivity.class);
        UserPostAndFanActivity page = (UserPostAndFanActivity) tapToOpen(fans, "Host");
        View row = withText(page.getWindow().getDecorView(), "Quiz night team");
        // Climbs to the first ancestor that has a click listener, which is the row that opens the
        // popup.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
        // turned, the screen closes the popup, as its vote and callback went with the old screen
        assertNotNull(popup(page.getSupportFragmentManager()));
        assertNull(popup(recreate(page).getSupportFragmentManager()));
        // The recreated page has lost its popup, so Host's page is opened again from the fans
        // list.
        page = (UserPostAndFanActivity) tapToOpen(fans, "Host");
        tapRow(page, "Quiz night team");
        settle();
        GroupVoteEntryPopup entry = popup(page.getSupportFragmentManager());
        assertNotNull(entry);

        // A wrong code keeps the popup open with "Wrong password" and launches nothing.
        assertTrue(typeCode(entry, "111111").contains("Wrong password"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // The right code launches VoteDetailActivity with the vote's id in its extras.
        typeCode(entry, "424242");

        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(VoteDetailActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getExtras().toString(), open.getExtras().toString().contains(vote.id));
    }

    @Test
    public void aFillInAnswerOfTheResultsShowsAllAnswersMineFirst() throws Exception {
        Store.Account author = backend.store.addAccount(newPhone(), "x", "Pollster");
        Store.Information survey = backend.store.addSurvey(author.id, "Lunch survey " + System.nanoTime());
        Store.Question why = backend.store.addQuestion(survey, "3", "Why there?");
        // The author's answer is added before the reader's, and both are marked as answered, so
        // the survey opens on its results.
        backend.store.addAnswer(why, author.id, "It is cheap");
        survey.answeredBy.add(author.id);
        Store.Account reader = signIn(0);
        backend.store.addAnswer(why, reader.id, "It is near");
        survey.answeredBy.add(reader.id);
        Activity results = open(SurveyFillAndResultActivity.class, openLink("6", survey.id));

        // Clicking the reader's own answer opens the list of every answer to that question.
        CompletionQuestionResultActivity answers = clickToOpen(results,
                withText(results.findViewById(R.id.ll_questions), "It is near"), CompletionQuestionResultActivity.class);

        assertEquals("1. Why there?", text(answers, R.id.tv_question_title));
        // The reader's answer comes first even though it was stored second.
        assertEquals("It is near|It is cheap|", shownTexts(answers.findViewById(R.id.rv_content)));
    }

    @Test
    public void theVideoViewerPlaysAndPausesWhenLeft() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        // The viewer is started with a clip address under shareBase.
        VideoPreviewActivity.Companion.start(from, backend.store.shareBase + "clip.mp4");
        ActivityController<VideoPreviewActivity> viewer = Robolectric.buildActivity(VideoPreviewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        // The player behind StyledPlayerView must already be playing right after setup.
        SimpleExoPlayer player = (SimpleExoPlayer) ((StyledPlayerView) viewer.get().findViewById(R.id.spv_player)).getPlayer();
        assertTrue(player.isPlaying());

        // Pausing and stopping the screen stops playback.
        viewer.pause().stop();
        assertFalse(player.isPlaying());

        // The back view finishes the screen; destroy ends its lifecycle.
        viewer.get().findViewById(R.id.iv_bak_1).performClick();
        assertTrue(viewer.get().isFinishing());
        viewer.destroy();
    }
}
