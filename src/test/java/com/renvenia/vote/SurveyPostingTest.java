/*
 * Robolectric tests that write surveys through the main screen's post button, fill each question
 * in its own editor activity, and post through a preview dialog. Each test signs in, opens the
 * survey form, and adds questions with writeQuestion, which relays the editor's result to the form
 * by hand. Results are checked in the backend's store, found by a title made unique with nanoTime,
 * and in the form's and preview's shown texts. Questions are compared through questions(), which
 * flattens each one into a "type:title[options]" string.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.dialog.PostTypeDialog;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.ChoiceQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.GradeQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;
import dialog.SurveyPreviewDialog;
import vote.ui.VoteListFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a survey from the post button of the main screen, its questions in their editors, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SurveyPostingTest extends AppTest {

    /** The main screen's post button, then "survey" in its dialog: the survey form. */
    private SurveyPostActivity openSurveyForm() throws InterruptedException {
        // Each click is followed by an idle, so the type dialog is committed before it is looked
        // up and the started activity is recorded before it is opened.
        MainActivity main = openMain();
        main.findViewById(R.id.btn_add_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = fragment(main, PostTypeDialog.class);
        dialog.requireView().findViewById(R.id.tv_post_survey).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(SurveyPostActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Only sets the text; nothing is settled afterwards.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the form's "add a ... question", writes the question (title, options) in the editor that opens, and adds it. */
    private <T extends Activity> T writeQuestion(SurveyPostActivity form, int addId, Class<T> editorType, String title, String... options) throws InterruptedException {
        // The form starts the editor for a result. Peeking first keeps the request's intent for
        // receiveResult, and getNextStartedActivity then takes the same intent to open the editor;
        // calling get first would leave nothing to peek.
        form.findViewById(addId).performClick();
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        T editor = open(editorType, shadowOf(form).getNextStartedActivity());
        type(editor, R.id.et_title, title);
        // Completion and grade questions are passed no options, so no option rows are added.
        if (options.length > 0) {
            RecyclerView rows = editor.findViewById(R.id.rv_options);
            // Each tap adds one empty option row, one per option given.
            for (String ignored : options) {
                editor.findViewById(R.id.tv_add_option).performClick();
            }
            // Runs the main-thread tasks due within the next 500 ms, so the added rows exist as
            // RecyclerView children before they are filled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Rows are filled by child position, so the options keep the order they were given in.
            for (int i = 0; i < options.length; i++) {
                ((EditText) rows.getChildAt(i).findViewById(R.id.et_option)).setText(options[i]);
            }
        }
        // Adding finishes the editor with a result, which is relayed to the form here because
        // Robolectric does not deliver it on its own.
        editor.findViewById(R.id.btn_add).performClick();
        assertTrue(editor.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return editor;
    }

    /** Taps "preview", then "post" in the preview. */
    private static void previewAndPost(SurveyPostActivity form) throws InterruptedException {
        // Post opens the preview dialog first; idling commits it before it is looked up.
        form.findViewById(R.id.btn_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SurveyPreviewDialog preview = fragment(form, SurveyPreviewDialog.class);
        preview.requireView().findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    /**
     * Gives the first item in the store with that title, or null if none is found; tests make
     * titles unique with nanoTime.
     */
    private static Store.Information posted(String title) {
        for (Store.Information each : backend.store.informations) {
            if (title.equals(each.title)) {
                return each;
            }
        }
        return null;
    }

    /** Each question as "type:title[options]". */
    private static List<String> questions(Store.Information survey) {
        // List.toString writes the options; for example, a type of "1" with options Canteen and
        // Home gives "1:Where do you eat?[Canteen, Home]", and a question with no options ends in
        // "[]".
        List<String> all = new ArrayList<>();
        for (Store.Question question : survey.questions) {
            List<String> options = new ArrayList<>();
            for (Store.Option option : question.options) {
                options.add(option.title);
            }
            all.add(question.type + ":" + question.title + options);
        }
        return all;
    }

    @Test
    public void aSurveyWithChoiceAndFillInQuestionsIsPreviewedPostedAndShowsInTheFeed() throws Exception {
        signIn("Asker");
        String title = "Lunch habits " + System.nanoTime();
        SurveyPostActivity form = openSurveyForm();
        type(form, R.id.et_title, title);
        type(form, R.id.et_desc_txt, "A short survey");
        writeQuestion(form, R.id.tv_add_choice, ChoiceQuestionPostActivity.class, "Where do you eat?", "Canteen", "Home");
        writeQuestion(form, R.id.tv_add_completion, CompletionQuestionPostActivity.class, "What would you change?");
        // The form numbers its questions and shows a question's options as one text, separated by
        // line breaks.
        assertTrue(shown(form).contains("1. Where do you eat?|Canteen\nHome|2. What would you change?|"));

        form.findViewById(R.id.btn_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SurveyPreviewDialog preview = fragment(form, SurveyPreviewDialog.class);
        String previewed = shownTexts(preview.requireView());
        // The preview must begin with the title and the description, then the numbered questions.
        assertTrue(previewed, previewed.startsWith(title + "|A short survey|1. Where do you eat?|Canteen\nHome|2. What would you change?|"));
        // Nothing is sent before the preview is confirmed.
        assertNull(posted(title));
        preview.requireView().findViewById(R.id.btn_confirm).performClick();
        settle();

        Store.Information survey = posted(title);
        assertEquals(Constant.Dict.InformationType.Survey.code, survey.type);
        assertFalse(survey.draft);
        assertEquals("A short survey", survey.description);
        // The store must keep the questions in order, with the type codes the choice and
        // completion editors sent.
        assertEquals(List.of("1:Where do you eat?[Canteen, Home]", "3:What would you change?[]"), questions(survey));
        assertTrue(form.isFinishing());
        assertEquals("Posted", ShadowToast.getTextOfLatestToast());
        // The new survey must be listed among the user's posts, reached from the My tab.
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_post), MyPostAndFanActivity.class);
        String posts = shownTexts(fragment(mine, VoteListFragment2.class).requireView());
        assertTrue(posts, posts.contains(title));
    }

    @Test
    public void gradeAndSortQuestionsAreWrittenInTheirEditorsAndPosted() throws Exception {
        signIn("Asker");
        String title = "Rate the week " + System.nanoTime();
        SurveyPostActivity form = openSurveyForm();
        type(form, R.id.et_title, title);
        writeQuestion(form, R.id.tv_add_grade, GradeQuestionPostActivity.class, "How was it?");
        writeQuestion(form, R.id.tv_add_sort, SortQuestionPostActivity.class, "Order the days", "Monday", "Friday", "Sunday");
        previewAndPost(form);

        // The grade question and the sort question are stored in the order they were written, with
        // the sort options kept in order.
        assertEquals(List.of("5:How was it?[]", "4:Order the days[Monday, Friday, Sunday]"), questions(posted(title)));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSurveyKeptAsADraftReopensWithItsQuestionsAndIsPostedLater() throws Exception {
        signIn("Asker");
        String title = "Weekend plans " + System.nanoTime();
        SurveyPostActivity form = openSurveyForm();
        type(form, R.id.et_title, title);
        writeQuestion(form, R.id.tv_add_completion, CompletionQuestionPostActivity.class, "Where to?");
        // Saving a draft sends the survey with its draft flag set and closes the form.
        form.findViewById(R.id.btn_save_draft).performClick();
        settle();
        Store.Information survey = posted(title);
        assertTrue(survey.draft);
        assertTrue(form.isFinishing());

        SurveyPostActivity next = openSurveyForm();
        DraftBoxActivity drafts = clickToOpen(next, next.findViewById(R.id.tv_draft_box), DraftBoxActivity.class);
        // Tapping the draft's title reopens it in a survey form filled with its title and
        // questions.
        SurveyPostActivity again = (SurveyPostActivity) tapToOpen(drafts, title);
        assertEquals(title, text(again, R.id.et_title));
        assertTrue(shown(again).contains("1. Where to?|"));
        previewAndPost(again);

        // Posting the draft updates the same store record, clearing its flag, instead of adding a
        // new one.
        assertFalse(survey.draft);
        assertEquals(List.of("3:Where to?[]"), questions(survey));
    }

    @Test
    public void aMultipleChoiceQuestionIsPostedWithTheLimitsTyped() throws Exception {
        signIn("Asker");
        String title = "Hobbies " + System.nanoTime();
        SurveyPostActivity form = openSurveyForm();
        type(form, R.id.et_title, title);
        form.findViewById(R.id.tv_add_choice).performClick();
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        // The editor is driven by hand here, instead of through writeQuestion, to set the choice
        // limits.
        ChoiceQuestionPostActivity editor = open(ChoiceQuestionPostActivity.class, shadowOf(form).getNextStartedActivity());
        type(editor, R.id.et_title, "Which do you do?");
        assertTrue(shown(editor), shown(editor).contains("|Multiple choice|") && shown(editor).contains("|Required|"));
        ((ViewGroup) editor.findViewById(R.id.htsv_alter_multi)).getChildAt(1).performClick();
        ((EditText) ((ViewGroup) editor.findViewById(R.id.hkvv_max)).getChildAt(1)).setText("2");
        ((EditText) ((ViewGroup) editor.findViewById(R.id.hkvv_min)).getChildAt(1)).setText("1");
        editor.findViewById(R.id.btn_add).performClick();
        shadowOf(form).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        previewAndPost(form);

        Store.Question question = posted(title).questions.get(0);
        // The type and both limits are stored as strings.
        assertEquals("2", question.type);
        assertEquals("1", question.choicesMin);
        assertEquals("2", question.choicesMax);
    }

    @Test
    public void aSurveyWithoutTitleOrWithoutQuestionIsNotSent() throws Exception {
        signIn("Asker");
        SurveyPostActivity form = openSurveyForm();
        int before = backend.store.informations.size();

        // A question but no title: posting must only show the title toast.
        writeQuestion(form, R.id.tv_add_completion, CompletionQuestionPostActivity.class, "Anything else?");
        form.findViewById(R.id.btn_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());

        SurveyPostActivity empty = openSurveyForm();
        type(empty, R.id.et_title, "No questions " + System.nanoTime());
        // A title but no question: posting must only show the question toast.
        empty.findViewById(R.id.btn_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Add at least one question", ShadowToast.getTextOfLatestToast());

        // Neither form may have opened a preview.
        assertNull(fragment(form, SurveyPreviewDialog.class));
        assertNull(fragment(empty, SurveyPreviewDialog.class));
        // The store's count is unchanged, and neither form closed.
        assertEquals(before, backend.store.informations.size());
        assertFalse(form.isFinishing() || empty.isFinishing());
    }
}
