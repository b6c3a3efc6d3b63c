/*
 * Robolectric tests for a circle's question-and-answer pages, member list and search, member
 * cards, and the owner's payout card. Helpers add accounts, circles, questions and replies
 * directly to backend.store. They sign one account in on the application and in its preferences.
 * Each test then reaches a screen in one of two ways: through the app's own navigation, where
 * next() takes the started intent from a shadow and checks its class, or by an intent carrying
 * "EXTRA_COMMON". RecyclerViews are measured and laid out by hand through list(), so view holders
 * exist before rows are clicked or read. Results are read from store records, views, toasts and
 * the clipboard.
 */
package com.renvenia.vote;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAuthorAnswerActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBankCardActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBindOrModifyBankCardActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import util.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A circle's questions and answers, members, feed and the owner's bank card, from where the program opens them. */
@RunWith(RobolectricTestRunner.class)
public class CircleQaTest extends AppTest {
    /** An account of the stand-in that is not signed in on the app. */
    private Store.Account account(String name) {
        // Adds an account under a number from newPhone(); the name is the text rows and searches
        // show, such as "Xavier" matched by "Xav".
        return backend.store.addAccount(newPhone(), "x", name);
    }

    /**
     * Besides the token and the user id on the application, the id is written to preferences under
     * "LOCAL_USER_ID", so screens reading it from there also see this account.
     */
    private void signIn(Store.Account user) {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
        PreferenceStore.put(app, "LOCAL_USER_ID", user.id);
    }

    /** A free circle of the owner with the members joined. */
    private Store.Circle circle(Store.Account owner, Store.Account... members) {
        // Each listed account joins the new circle in order; the owner is not joined through this
        // loop.
        Store.Circle circle = backend.store.addCircle(owner.id, "Readers", 0, 0, 0);
        for (Store.Account member : members) {
            backend.store.join(circle, member.id);
        }
        return circle;
    }

    /** A text question (type 10) asked in the circle. */
    private Store.Information question(Store.Account asker, Store.Circle circle, String text) {
        // Added with the asker's id and type "10", then tied to the circle so the circle's
        // question list includes it.
        Store.Information question = backend.store.addInformation(asker.id, "10", text);
        question.circleId = circle.id;
        question.askType = "0";
        // The text becomes the single text part of a JSON array; for "Anything?" this gives
        // [{"type":"text","value":"Anything?"}].
        question.htmlContent = "[{\"type\":\"text\",\"value\":\"" + text + "\"}]";
        question.releaseTime = backend.store.now();
        return question;
    }

    private static Intent next(android.content.ContextWrapper from, Class<?> expected) {
        // Takes the next intent from the shadow's queue of started activities, so each call
        // consumes one start. The test fails when nothing was started or a different class was.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(View root, int id) {
        return list((RecyclerView) root.findViewById(id));
    }

    private static RecyclerView list(RecyclerView list) {
        // Measured at exactly 1080 wide and at most 4000 high, then laid out, so view holders
        // exist for the rows that fit; rows beyond 4000 pixels get none and
        // findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The fragment of the type that the activity holds, or that one of its fragments holds. */
    private static Fragment childFragment(FragmentActivity activity, Class<?> type) {
        // Searches the activity's fragments and, one level down, each one's child fragments,
        // returning the first match in that order. Deeper nesting is not searched; null means none
        // was found.
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each)) {
                return each;
            }
            for (Fragment child : each.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The circle's main page, opened from the user's circles on the circles tab. */
    private CircleMainActivity circleFromTab() throws InterruptedException {
        // Lays out rv_my_circle on the home tab and clicks its first row, the signed-in user's
        // first circle; the click must start CircleMainActivity.
        FragmentActivity host = openTab(R.id.home_tab_circle);
        RecyclerView mine = list(fragment(host, app.circle.RefreshHomeFragment.class).requireView(), R.id.rv_my_circle);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        return open(CircleMainActivity.class, next(host, CircleMainActivity.class));
    }

    @Test
    public void aMemberAsksATextQuestionFromTheQuestionsPageAndSeesItListedWithItsDayAndShown() throws Exception {
        Store.Account me = account("Asker");
        Store.Circle circle = circle(account("Owner"), me);
        signIn(me);
        CircleMainActivity main = circleFromTab();
        // The questions page is a fragment nested in the main page, so it is found one level down.
        Fragment questions = childFragment(main, app.circle.CircleQuestionAnswerFragment.class);
        questions.requireView().findViewById(R.id.tv_ask_question).performClick();
        CircleAskQuestionActivity ask = open(CircleAskQuestionActivity.class, next(main, CircleAskQuestionActivity.class));
        list(ask.getWindow().getDecorView(), R.id.rv_ask_type).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        ((EditText) ask.findViewById(R.id.et_content_text)).setText("Who reads poems?");
        // A first send refused (not a member for a moment), then sent again: the text goes once.
        circle.members.get(me.id).quit = true;
        ask.findViewById(R.id.tv_submit).performClick();
        settle();
        circle.members.get(me.id).quit = false;
        ask.findViewById(R.id.tv_submit).performClick();
        settle();
        // The text's first and last positions in the newest stored htmlContent are equal, so the
        // resend does not carry the text twice.
        String content = backend.store.informations.get(backend.store.informations.size() - 1).htmlContent;
        assertEquals(content, content.indexOf("Who reads poems?"), content.lastIndexOf("Who reads poems?"));

        // The question just asked sits at position 0 of the list.
        View row = list(questions.requireView(), R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Who reads poems?", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // tv_time must show today's month and day in MM-dd form.
        assertEquals(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        row.performClick();
        RefreshQADetailActivity detail = open(RefreshQADetailActivity.class, next(main, RefreshQADetailActivity.class));
        assertTrue(shown(detail), shownTexts(detail.findViewById(R.id.cl_text)).contains("Who reads poems?"));

        // The page's view made again, as a pager does, refreshes and stops on its new layout.
        questions.requireFragmentManager().beginTransaction().detach(questions).commitNow();
        questions.requireFragmentManager().beginTransaction().attach(questions).commitNow();
        settle();
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = questions.requireView().findViewById(R.id.refreshLayout);
        // autoRefresh returns true when a refresh starts; after settle() the layout must be back
        // in None, so the refresh finished on the new view.
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, refresh.getState());
    }

    @Test
    public void aQuestionReadsItsNumberOfAnswersInTheList() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Information question = question(owner, circle(owner, me), "Which book first?");
        // Four replies are added and only "Gone" is flagged deleted, so the row must read 4 − 1 =
        // 3.
        for (String answer : new String[] {"Short", "Long", "Both", "Gone"}) {
            backend.store.addReply(question.id, owner.id, answer).deleted = answer.equals("Gone");
        }
        signIn(me);
        View row = list(childFragment(circleFromTab(), app.circle.CircleQuestionAnswerFragment.class).requireView(), R.id.recyclerView)
                .findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_reply_count)).getText().toString());
    }

    @Test
    public void eachReplyIsListedOnceAfterAnsweringAndADeletedAnswerGoes() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Information question = question(owner, circle(owner, me), "Which book first?");
        backend.store.addReply(question.id, owner.id, "Start with the short one");
        signIn(me);
        CircleMainActivity main = circleFromTab();
        list(childFragment(main, app.circle.CircleQuestionAnswerFragment.class).requireView(), R.id.recyclerView)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        RefreshQADetailActivity detail = open(RefreshQADetailActivity.class, next(main, RefreshQADetailActivity.class));
        detail.findViewById(R.id.tv_answer_now).performClick();
        CircleAuthorAnswerActivity answer = open(CircleAuthorAnswerActivity.class, next(detail, CircleAuthorAnswerActivity.class));
        ((EditText) answer.findViewById(R.id.et_content)).setText("The long one");
        answer.findViewById(R.id.tv_commit).performClick();
        settle();

        // The detail list is laid out again after answering: the earlier reply plus the new one
        // make 2 rows.
        RecyclerView replies = list(detail.getRecyclerView());
        assertEquals(2, replies.getAdapter().getItemCount());
        // The second row is the answer just written; its iv_show_operation opens
        // CircleManagerDialog. fl_delete_content then asks for confirmation in an AlertDialog, and
        // its positive button deletes.
        replies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_show_operation).performClick();
        settle();
        fragment(detail, app.circle.dialog.CircleManagerDialog.class).requireView().findViewById(R.id.fl_delete_content).performClick();
        settle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // In store order the second reply to the question is the deleted one; it is flagged, not
        // removed from the store, while the shown list drops to 1 row.
        assertTrue(repliesTo(question).get(1).deleted);
        assertEquals(1, list(detail.getRecyclerView()).getAdapter().getItemCount());
    }

    @Test
    public void aMemberReadsAQuestionOfTheCircleAnswersItAndLikesAnAnswer() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Circle circle = circle(owner, me);
        Store.Information question = question(owner, circle, "Which book first?");
        Store.Reply earlier = backend.store.addReply(question.id, owner.id, "Start with the short one");
        signIn(me);

        // Opened directly by intent instead of from the tab, with the circle id parsed to a long.
        CircleMainActivity main = open(CircleMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleMainActivity.class).putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
        Fragment questions = childFragment(main, app.circle.CircleQuestionAnswerFragment.class);
        RecyclerView rows = list(questions.requireView(), R.id.recyclerView);
        assertTrue(shownTexts(rows), shownTexts(rows).contains("Which book first?"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        RefreshQADetailActivity detail = open(RefreshQADetailActivity.class, next(main, RefreshQADetailActivity.class));
        RecyclerView replies = list(detail.getRecyclerView());
        assertTrue(shownTexts(replies), shownTexts(replies).contains("Start with the short one"));
        ((CheckBox) replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_count)).setChecked(true);
        settle();
        assertTrue(earlier.likes.contains(me.id));
        // A rebound row keeps the like it shows.
        replies.setItemAnimator(null);
        replies.getAdapter().notifyItemChanged(0);
        CheckBox liked = list(replies).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_count);
        assertTrue(liked.isChecked());
        assertEquals("1", liked.getText().toString());

        detail.findViewById(R.id.tv_answer_now).performClick();
        CircleAuthorAnswerActivity answer = open(CircleAuthorAnswerActivity.class, next(detail, CircleAuthorAnswerActivity.class));
        ((EditText) answer.findViewById(R.id.et_content)).setText("The long one");
        answer.findViewById(R.id.tv_commit).performClick();
        settle();

        // The newest reply in the store must be the one just written, by this account.
        Store.Reply mine = backend.store.replies.get(backend.store.replies.size() - 1);
        assertEquals(me.id, mine.userId);
        assertEquals("The long one", mine.content);
        assertTrue(answer.isFinishing());
    }
    @Test
    public void anAnswerLeftEmptyIsNotSent() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Circle circle = circle(owner, me);
        Store.Information question = question(owner, circle, "Anything?");
        signIn(me);
        com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq req = new com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq();
        // The request passed as the extra takes the question id as an int, parsed from the store's
        // String id.
        req.setInformationId(Integer.parseInt(question.id));
        CircleAuthorAnswerActivity answer = open(CircleAuthorAnswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleAuthorAnswerActivity.class).putExtra("EXTRA_COMMON", req));

        EditText content = answer.findViewById(R.id.et_content);
        // Typing a character and then only spaces takes the text from non-empty to blank before
        // the button state is checked.
        content.setText("x");
        content.setText("   ");
        assertFalse(answer.findViewById(R.id.tv_commit).isEnabled());
        // Clicking the disabled button anyway must store no reply and leave the screen open.
        answer.findViewById(R.id.tv_commit).performClick();
        settle();
        assertTrue(repliesTo(question).isEmpty());
        assertFalse(answer.isFinishing());
    }

    @Test
    public void aMemberAnswersChoiceQuestionsWithTheOptionsLastPicked() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Circle circle = circle(owner, me);
        // A question of kind "1" with options "Red" and "Blue", used by the one-choice steps.
        Store.Question cover = backend.store.addQuestion(question(owner, circle, "Which cover?"), "1", "Which cover?", "Red", "Blue");
        // A question of kind "2" with options "Mon" and "Tue", used by the several-choice steps.
        Store.Question days = backend.store.addQuestion(question(owner, circle, "Which days?"), "2", "Which days?", "Mon", "Tue");
        signIn(me);
        CircleMainActivity main = circleFromTab();
        RecyclerView questions = list(childFragment(main, app.circle.CircleQuestionAnswerFragment.class).requireView(), R.id.recyclerView);

        // One choice: a second pick unchecks the first, and a row bound again to the pick keeps it.
        questions.findViewHolderForAdapterPosition(1).itemView.performClick();
        RefreshQADetailActivity detail = open(RefreshQADetailActivity.class, next(main, RefreshQADetailActivity.class));
        assertTrue(shown(detail), shown(detail).contains("Which cover?"));
        RecyclerView options = list(detail.getWindow().getDecorView(), R.id.rv_options);
        // Picking option 0 and then option 1 must leave option 0 unchecked.
        list(options).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_chocie_period).performClick();
        list(options).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_chocie_period).performClick();
        settle();
        assertFalse(((android.widget.CompoundButton) list(options).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_chocie_period)).isChecked());
        // Rebinding the first row's holder to position 1 must not change the pick: the sent
        // answer's keys must be exactly option 1's id.
        options.getAdapter().bindViewHolder(list(options).findViewHolderForAdapterPosition(0), 1);
        detail.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(cover.options.get(1).id, String.join(",", cover.answers.get(0).options.keySet()));

        // Several choices: an unticked option is not sent, and a ticked row bound again to another keeps its tick.
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = open(RefreshQADetailActivity.class, next(main, RefreshQADetailActivity.class));
        options = list(detail.getWindow().getDecorView(), R.id.rv_options);
        // Option 0 ticked, option 1 ticked then unticked: only option 0 remains. Even after the
        // first holder is rebound to position 1, the sent keys must equal option 0's id alone.
        list(options).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_chocie).performClick();
        list(options).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_chocie).performClick();
        list(options).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_chocie).performClick();
        options.getAdapter().bindViewHolder(list(options).findViewHolderForAdapterPosition(0), 1);
        detail.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(days.options.get(0).id, String.join(",", days.answers.get(0).options.keySet()));
    }

    /**
     * Collects the store's replies whose informationId equals the question's id, in store order,
     * including replies flagged deleted.
     */
    private static List<Store.Reply> repliesTo(Store.Information question) {
        List<Store.Reply> list = new ArrayList<>();
        for (Store.Reply each : backend.store.replies) {
            if (each.informationId.equals(question.id)) {
                list.add(each);
            }
        }
        return list;
    }

    @Test
    public void aMemberAsksAChoiceQuestionInTheCircle() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Asker");
        Store.Circle circle = circle(owner, me);
        signIn(me);
        // Started from the application context, so the started intent is taken from the
        // application's shadow.
        CircleAskQuestionActivity.start(RuntimeEnvironment.getApplication(), null, null, Integer.parseInt(circle.id));
        CircleAskQuestionActivity ask = open(CircleAskQuestionActivity.class,
                next(RuntimeEnvironment.getApplication(), CircleAskQuestionActivity.class));
        RecyclerView types = list(ask.getWindow().getDecorView(), R.id.rv_ask_type);
        // Picks the second ask type; the title, description and option rows are filled after it.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();

        ((EditText) ask.findViewById(R.id.et_content_title)).setText("Which cover?");
        ((EditText) ask.findViewById(R.id.et_content)).setText("For the spring issue");
        RecyclerView options = list(ask.getWindow().getDecorView(), R.id.rv_options);
        ((EditText) options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_option)).setText("Red");
        ((EditText) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_option)).setText("Blue");
        ask.findViewById(R.id.tv_submit).performClick();
        settle();

        // The newest information must be the one just asked: by this account, type "10", tied to
        // the circle, with one question holding both options in the order typed.
        Store.Information asked = backend.store.informations.get(backend.store.informations.size() - 1);
        assertEquals(me.id, asked.userId);
        assertEquals("10", asked.type);
        assertEquals(circle.id, asked.circleId);
        assertEquals("Which cover?", asked.title);
        assertEquals("Red", asked.questions.get(0).options.get(0).title);
        assertEquals("Blue", asked.questions.get(0).options.get(1).title);
        assertEquals("Which cover?", asked.questions.get(0).title);
        assertTrue(ask.isFinishing());
    }

    @Test
    public void aMemberFindsAnotherInTheMemberListCopiesTheirWechatIdAndFillsInTheirOwnCard() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(owner, me, xavier);
        // Xavier's card fields are set on the store record before anyone signs in.
        Store.Member card = circle.members.get(xavier.id);
        card.professional = "Editor";
        card.personalProfile = "Reads a lot";
        card.wechatNo = "xavier_wx";
        signIn(me);

        CircleMainActivity main = open(CircleMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleMainActivity.class).putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
        main.findViewById(R.id.tv_join_num).performClick();
        com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity members = open(
                com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity.class,
                next(main, com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity.class));
        RecyclerView rows = list(members.getWindow().getDecorView(), R.id.recyclerView);
        String shown = shownTexts(rows);
        // The list must show both members' names and Xavier's job.
        assertTrue(shown, shown.contains("Xavier") && shown.contains("Reader") && shown.contains("Editor"));

        members.findViewById(R.id.iv_search).performClick();
        com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity search = open(
                com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity.class,
                next(members, com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("Xav");
        // "Xav" must match exactly one member, and on another member's row tv_edit is hidden.
        search.findViewById(R.id.iv_search).performClick();
        settle();
        RecyclerView found = list(search.getWindow().getDecorView(), R.id.recyclerView);
        assertEquals(1, found.getAdapter().getItemCount());
        View row = found.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.tv_edit).getVisibility());
        row.findViewById(R.id.tv_follow).performClick();
        settle();
        assertTrue(backend.store.follows(me.id, xavier.id));
        // The result list is laid out again before the row click, which opens Xavier's card as a
        // bottom dialog nested in the search screen's fragments.
        list(found).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();

        androidx.fragment.app.DialogFragment cardDialog = (androidx.fragment.app.DialogFragment) childFragment(search,
                com.renvenia.yiping.mvp.ui.dialog.CircleMemberFillBottomDialogFragment.class);
        assertNotNull(cardDialog);
        assertTrue(shownTexts(cardDialog.requireView()), shownTexts(cardDialog.requireView()).contains("Reads a lot"));
        // tv_weixin_copy must put Xavier's wechatNo on the clipboard as the primary clip's first
        // item.
        cardDialog.requireView().findViewById(R.id.tv_weixin_copy).performClick();
        settle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("xavier_wx", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // Finds the row whose texts contain "Reader", this account's name. If several match the
        // last one wins; if none does, 0 is used.
        int mine = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (shownTexts(rows.findViewHolderForAdapterPosition(i).itemView).contains("Reader")) {
                mine = i;
            }
        }
        // tv_edit on the own row opens CircleMemberEditDialog; iv_confirm then saves job and
        // profile to this member's record.
        rows.findViewHolderForAdapterPosition(mine).itemView.findViewById(R.id.tv_edit).performClick();
        settle();
        androidx.fragment.app.DialogFragment edit = (androidx.fragment.app.DialogFragment) childFragment(members, app.circle.dialog.CircleMemberEditDialog.class);
        ((EditText) edit.requireView().findViewById(R.id.et_job)).setText("Teacher");
        ((EditText) edit.requireView().findViewById(R.id.et_desc)).setText("Likes poems");
        edit.requireView().findViewById(R.id.iv_confirm).performClick();
        settle();
        assertEquals("Teacher", circle.members.get(me.id).professional);
        assertEquals("Likes poems", circle.members.get(me.id).personalProfile);
    }

    @Test
    public void aMemberCannotFillInAnotherMembersCard() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account me = account("Reader");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(owner, me, xavier);
        signIn(me);
        com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity members = open(
                com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity.class)
                        .putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
        // A member entry for Xavier in this circle, handed straight to the edit dialog through its
        // companion's newInstance.
        com.renvenia.yiping.mvp.model.entity.net.CircleMemberList other = new com.renvenia.yiping.mvp.model.entity.net.CircleMemberList();
        other.setCircleId(circle.id);
        other.setUserId(xavier.id);
        app.circle.dialog.CircleMemberEditDialog.Companion.newInstance(other).show(members.getSupportFragmentManager());
        settle();
        androidx.fragment.app.DialogFragment edit = (androidx.fragment.app.DialogFragment) childFragment(members, app.circle.dialog.CircleMemberEditDialog.class);
        ((EditText) edit.requireView().findViewById(R.id.et_desc)).setText("Not mine");
        edit.requireView().findViewById(R.id.iv_confirm).performClick();
        settle();

        // Saving another member's card leaves their profile null and shows a toast mentioning "own
        // card".
        assertEquals(null, circle.members.get(xavier.id).personalProfile);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("own card"));
    }
    /** An owner with a bound payout card. */
    private Store.Account cardOwner() {
        // The payout fields are set on the account before sign-in, and the application also gets
        // the account's mobile number.
        Store.Account owner = account("Owner");
        owner.cardholder = "\u674e\u660e";
        owner.cardNumber = "6222021234567890123";
        owner.bank = "ICBC";
        owner.subBranch = "Haidian";
        owner.bankCardBound = true;
        signIn(owner);
        ((SpVoteApplication) RuntimeEnvironment.getApplication()).setPhone(owner.mobile);
        return owner;
    }

    @Test
    public void theOwnerSeesTheCardMaskedAndChangesIt() throws Exception {
        Store.Account owner = cardOwner();
        CircleBankCardActivity card = open(CircleBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleBankCardActivity.class));
        String number = ((TextView) card.findViewById(R.id.tv_cardno)).getText().toString();
        // The shown number keeps the leading 6 and the trailing 23 but hides the middle digits, so
        // "021234567890" must not appear.
        assertTrue(number, number.startsWith("6") && number.endsWith("23") && !number.contains("021234567890"));
        assertEquals("ICBC", ((TextView) card.findViewById(R.id.tv_bankname)).getText().toString());

        // tv_right_2 starts the modify screen with the current number already filled in.
        card.findViewById(R.id.tv_right_2).performClick();
        CircleBindOrModifyBankCardActivity modify = open(CircleBindOrModifyBankCardActivity.class,
                next(card, CircleBindOrModifyBankCardActivity.class));
        EditText cardNo = modify.findViewById(R.id.et_bankcard);
        assertEquals("6222021234567890123", cardNo.getText().toString());
        cardNo.setText("6222029876543210");
        modify.findViewById(R.id.tv_commit).performClick();
        settle();

        // Only the number changed; the branch filled in from the account stays "Haidian".
        assertEquals("6222029876543210", owner.cardNumber);
        assertEquals("Haidian", owner.subBranch);
        assertTrue(modify.isFinishing());
    }

    @Test
    public void aMissingOrMalformedCardNumberIsNotBound() throws Exception {
        Store.Account owner = cardOwner();
        CircleBindOrModifyBankCardActivity modify = open(CircleBindOrModifyBankCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleBindOrModifyBankCardActivity.class).putExtra("EXTRA_COMMON", 2));
        EditText cardNo = modify.findViewById(R.id.et_bankcard);
        // An empty number must be refused with the act_my_wallet_bank_card_number_null toast.
        cardNo.setText("");
        modify.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals(modify.getString(R.string.act_my_wallet_bank_card_number_null), ShadowToast.getTextOfLatestToast());

        // A number with a dash and letters must be refused too: the stored number stays the
        // original and the screen stays open.
        cardNo.setText("6222-02AB");
        modify.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals("6222021234567890123", owner.cardNumber);
        assertFalse(modify.isFinishing());
    }
}
