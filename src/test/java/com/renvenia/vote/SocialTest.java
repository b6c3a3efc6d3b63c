/*
 * Robolectric tests that drive the chat, feedback, report, blacklist, collection, history and
 * language screens through their views, then check that the backend's store holds what each tap
 * sent and that each screen shows what the store holds. Every test acts as the account signed in
 * as "Tester" and seeds the store directly before opening a screen. They use AppTest's helpers
 * open, clickToOpen, tapToOpen, tap and settle, and read the screen through shown(...), whose
 * texts are joined with "|". Most checks take the newest entry of a store list as its last
 * element, so they rely on each action appending to that list.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;
import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserBlackListActivity;
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;

import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat (texts and pictures) and feedback, blacklists, collections and history, and the language, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest extends AppTest {
    /**
     * The signed-in account, set anew before each test. Tests compare store records' userId with
     * its id, and edit its blockedUsers, blockedInfos and browses sets directly instead of going
     * through the UI.
     */
    private Store.Account user;

    @Before
    public void signInTester() {
        user = signIn("Tester");
    }

    /**
     * Opens ChatActivity with a ChatExtra under "EXTRA_COMMON" carrying the other account's id,
     * head image and nick name, which is all the chat is given about its peer.
     */
    private ChatActivity chatWith(Store.Account other) throws InterruptedException {
        // the intent UserPostAndFanActivity's "send message" builds
        return open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("EXTRA_COMMON", new ChatExtra(other.id, other.headImg, other.nickName)));
    }

    /**
     * Types into the input, taps send, then settles, so the request and the refreshed list are
     * done before callers look at the store or the screen.
     */
    private static void send(ChatActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.iv_send).performClick();
        settle();
    }

    @Test
    public void feedbackFromMyPageReachesTheOperator() throws Exception {
        // Seeds one feedback written by the user and one reply, so the chat opens with a message
        // on each side.
        backend.store.addFeedback(user.id, false, "Is there a dark mode?");
        backend.store.addFeedbackReply(user.id, "How can we help?");
        MainActivity main = openMyTab();
        // Opened from the My tab's feedback row, the chat gets none of the ChatExtra that chatWith
        // passes.
        ChatActivity chat = clickToOpen(main, main.findViewById(R.id.rl_feedback), ChatActivity.class);
        // the operator's on the left, the user's own on the right
        View root = chat.getWindow().getDecorView();
        // Masking with RELATIVE_HORIZONTAL_GRAVITY_MASK keeps only the start/end bits, so any
        // vertical gravity on the same TextView does not affect the comparison.
        assertEquals(Gravity.START, ((TextView) withText(root, "How can we help?")).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.END, ((TextView) withText(root, "Is there a dark mode?")).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        send(chat, "The app is slow");

        // The new feedback is taken as the last one in the store's list.
        Store.Feedback last = backend.store.feedbacks.get(backend.store.feedbacks.size() - 1);
        assertEquals("The app is slow", last.content);
        assertEquals(user.id, last.userId);
        assertTrue(shown(chat).contains("The app is slow"));

        // a picture sent there shows as a picture on the user's side, not as its URL
        File picture = new File(chat.getCacheDir(), "screen.png");
        // The two bytes are arbitrary: the test only needs a real file that the picker's result
        // can point to.
        Files.write(picture.toPath(), new byte[]{1, 2});
        chat.findViewById(R.id.iv_pic).performClick();
        // The picture button starts an activity for a result; receiveResult hands the chat back
        // the file's Uri as if the user had picked it.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        Store.Feedback sent = backend.store.feedbacks.get(backend.store.feedbacks.size() - 1);
        assertEquals(Constant.Dict.RichTxtType.Image.code, sent.type);
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        // The last adapter position is the newest row, which is the picture just sent.
        LinearLayout row = (LinearLayout) rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_chat_picture).getVisibility());
        assertEquals(Gravity.END, row.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        // If this fails, the message printed is the screen's text, which shows where the URL
        // appeared.
        assertFalse(shown(chat), shown(chat).contains(sent.url));
    }

    @Test
    public void aChatSendsTextAndPollsForNewMessages() throws Exception {
        // The phone number is a fixed prefix plus the last four digits of nanoTime; for example, a
        // remainder of 1234 gives "13600001234", so repeated runs rarely reuse a number.
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Friend");
        // Seeds a text between the two accounts before the chat opens, so the first load must show
        // it.
        backend.store.addMessage(other.id, user.id, "Hello there");
        ChatActivity chat = chatWith(other);
        assertTrue(shown(chat), shown(chat).contains("Hello there"));

        send(chat, "Hi back");
        Store.Message sent = backend.store.messages.get(backend.store.messages.size() - 1);
        assertEquals(other.id, sent.toUserId);
        assertEquals("Hi back", sent.content);
        assertTrue(shown(chat).contains("Hi back"));

        // This message is added after the chat has loaded, so only a later refresh can bring it to
        // the screen.
        backend.store.addMessage(other.id, user.id, "Are you there?");
        // Several settle rounds give the chat's polling more than one chance to run before the
        // check.
        for (int i = 0; i < 4; i++) {
            settle();
        }
        assertTrue(shown(chat).contains("Are you there?"));
    }

    @Test
    public void aPictureFromTheAlbumIsSentInTheChat() throws Exception {
        Store.Account other = backend.store.addAccount(newPhone(), "x", "Friend");
        // The seeded message starts with no text and becomes a picture through its type, with a
        // URL made from the store's shareBase plus a file name.
        Store.Message theirs = backend.store.addMessage(other.id, user.id, null);
        theirs.type = Constant.Dict.RichTxtType.Image.code;
        theirs.url = backend.store.shareBase + "beach.png";
        ChatActivity chat = chatWith(other);
        File picture = new File(chat.getCacheDir(), "holiday.png");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});

        chat.findViewById(R.id.iv_pic).performClick();
        // The chooser's intent is kept, because receiveResult must be given the same intent the
        // chat started for its result.
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();

        Store.Message sent = backend.store.messages.get(backend.store.messages.size() - 1);
        assertEquals(other.id, sent.toUserId);
        assertEquals(Constant.Dict.RichTxtType.Image.code, sent.type);
        // Reading the bytes back from the message's URL proves the picture was uploaded with its
        // content, not just recorded.
        try (InputStream saved = new URL(sent.url).openStream()) {
            assertArrayEquals(new byte[]{7, 8, 9}, saved.readAllBytes());
        }
        // both show as pictures, not links: the friend's on the left, the one sent on the right
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        // Row 0 is the friend's seeded picture and row 1 is the one sent, so the expected gravity
        // is START and then END.
        for (int i = 0; i < 2; i++) {
            LinearLayout row = (LinearLayout) rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_chat_picture).getVisibility());
            assertEquals(i == 0 ? Gravity.START : Gravity.END, row.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        }
        // Neither picture's URL may appear as text anywhere on the screen.
        assertFalse(shown(chat), shown(chat).contains(sent.url) || shown(chat).contains(theirs.url));
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Friend");
        ChatActivity chat = chatWith(other);
        // The count taken before sending lets the assertion show that nothing was added.
        int before = backend.store.messages.size();

        send(chat, "");

        assertEquals(before, backend.store.messages.size());
        // The toast text is compared exactly, so rewording that message breaks this test.
        assertEquals("content is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChatReportsTheOtherUser() throws Exception {
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Spammer");
        ChatActivity chat = chatWith(other);

        UserReportActivity report = clickToOpen(chat, chat.findViewById(R.id.iv_chat_report), UserReportActivity.class);
        // The label matched by text may not itself take clicks; walking up through its parents
        // finds the nearest ancestor with a click listener, which is the row that picks the
        // reason.
        View reason = withText(report.getWindow().getDecorView(), "Abuse or harassment");
        while (!reason.hasOnClickListeners()) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("Sends adverts");
        report.findViewById(R.id.btn_report_submit).performClick();
        settle();

        // The newest complaint is the one just submitted.
        Store.Complaint complaint = backend.store.complaints.get(backend.store.complaints.size() - 1);
        // The complaint's linkId must be the reported account's id.
        assertEquals(other.id, complaint.linkId);
        assertEquals(user.id, complaint.userId);
        assertEquals("Sends adverts", complaint.description);
        // Exactly one reason was picked, so exactly one id is expected.
        assertEquals(1, complaint.reasonIds.size());
    }

    @Test
    public void theUserBlacklistSearchesAndUnblocks() throws Exception {
        // The two prefixes differ in their seventh digit, so the numbers can never match. If they
        // are the same length, that digit differs; if their suffixes differ in length, so do the
        // numbers.
        Store.Account spammer = backend.store.addAccount("1350000" + System.nanoTime() % 10000, "x", "Spammer");
        Store.Account troll = backend.store.addAccount("1350001" + System.nanoTime() % 10000, "x", "Troll");
        // The blocks are written straight into the account's set, so the lists screen must read
        // them from the backend.
        user.blockedUsers.add(spammer.id);
        user.blockedUsers.add(troll.id);
        BlackListGotoActivity lists = open(BlackListGotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListGotoActivity.class));
        // The lists screen shows how many users are blocked, here 2.
        assertTrue(shown(lists), shown(lists).contains("2"));
        UserBlackListActivity users = clickToOpen(lists, lists.findViewById(R.id.hkvv_user_black_list), UserBlackListActivity.class);
        assertTrue(shown(users), shown(users).contains("Spammer") && shown(users).contains("Troll"));

        EditText search = users.findViewById(R.id.et_search);
        search.setText("Troll");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which runs
        // the filter; settle waits for the filtered list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertFalse(shown(users).contains("Spammer"));
        RecyclerView list = users.findViewById(R.id.rv_content);
        // After the filter only Troll's row is left, so child 0 is Troll. Tapping it unblocks at
        // once, without asking.
        list.getChildAt(0).performClick();
        settle();

        assertFalse(user.blockedUsers.contains(troll.id));
        assertTrue(user.blockedUsers.contains(spammer.id));

        // blocking again asks first, its confirm saying what the row's action does
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.button1 is the dialog's positive button; its label must name the row's
        // action.
        TextView block = fragment(users, ConfirmDialog.class).requireDialog().findViewById(android.R.id.button1);
        assertEquals(users.getString(R.string.act_information_black_list_add), block.getText().toString());
        block.performClick();
        settle();
        assertTrue(user.blockedUsers.contains(troll.id));
    }

    @Test
    public void theContentBlacklistShowsTheBlockedContents() throws Exception {
        // A vote by "u1" with two options, blocked by the user straight in the store.
        Store.Information vote = backend.store.addVote("u1", "Which pet is best?", "Cat", "Dog");
        user.blockedInfos.add(vote.id);
        // Built through an ActivityController instead of open, so the test can drive the screen's
        // lifecycle later.
        ActivityController<BlackListGotoActivity> controller = Robolectric.buildActivity(BlackListGotoActivity.class).setup();
        settle();
        BlackListGotoActivity lists = controller.get();
        // The pipes around the 1 match a whole shown text of "1", not a digit inside some other
        // text.
        assertTrue(shown(lists), shown(lists).contains("|1|"));

        InformationBlackListActivity contents = clickToOpen(lists, lists.findViewById(R.id.hkvv_content_black_list), InformationBlackListActivity.class);

        assertTrue(shown(contents), shown(contents).contains("Which pet is best?"));
        // Unblocking from the contents list must remove the id from the account's blocked set.
        tap(contents, "Unblock");
        assertFalse(user.blockedInfos.contains(vote.id));
        // back on the lists, their counts load again
        controller.pause().stop().restart().start().resume();
        settle();
        assertFalse(shown(lists), shown(lists).contains("|1|"));
        // Tears the controller's activity down, since it was built outside open.
        controller.pause().stop().destroy();
    }

    @Test
    public void collectionsAndHistoryListTheirContents() throws Exception {
        Store.Information kept = backend.store.addVote("u1", "Kept question?", "Yes", "No");
        // Adding the user to collectors is what makes an item count as collected.
        kept.collectors.add(user.id);
        // A report collected the same way, shown later under the collection's Reports tab.
        backend.store.addReport("u1", "Kept report", null, 0).collectors.add(user.id);
        Store.Information seen = backend.store.addVote("u1", "Seen question?", "Yes", "No");
        // Browsing history maps the item's id to a time taken from the store's clock.
        user.browses.put(seen.id, backend.store.now());
        MainActivity main = openMyTab();

        CollectionActivity collection = clickToOpen(main, main.findViewById(R.id.rl_favor), CollectionActivity.class);
        assertTrue(shown(collection), shown(collection).contains("Kept question?"));
        assertFalse(shown(collection).contains("Seen question?"));
        // With (?s), . also matches line breaks. \d{13} finds any run of 13 digits, which is the
        // length of a time in epoch milliseconds today.
        assertFalse("times as dates, not milliseconds: " + shown(collection), shown(collection).matches("(?s).*\\d{13}.*"));

        HistoryBrowseActivity history = clickToOpen(main, main.findViewById(R.id.rl_history), HistoryBrowseActivity.class);
        assertTrue(shown(history), shown(history).contains("Seen question?"));
        assertFalse(shown(history).contains("Kept question?"));
        // The collection screen stays usable after history opened on top of it; tapping a vote
        // opens its vote detail screen.
        assertEquals(VoteDetailActivity.class, tapToOpen(collection, "Kept question?").getClass());
        // Switches the collection to its Reports tab.
        tap(collection, "Reports");
        assertEquals(ReportDetailActivity.class, tapToOpen(collection, "Kept report").getClass());

        // Turned, the screen is made again with its tabs, and the one shown still lists the collection.
        CollectionActivity turned = recreate(collection);
        assertTrue(shown(turned), shown(turned).contains("Kept report"));
    }

    @Test
    public void anEmptyCollectionShowsTheEmptyState() throws Exception {
        MainActivity main = openMyTab();

        CollectionActivity collection = clickToOpen(main, main.findViewById(R.id.rl_favor), CollectionActivity.class);

        // With nothing seeded, the collection must show the empty-state string from the resources.
        assertTrue(shown(collection), shown(collection).contains(collection.getString(R.string.sp_empty_collection)));
    }

    @Test
    public void theSettingsChooseEnglishThenChineseAndTheMyTabFollows() throws Exception {
        // The cast gives access to the application's getLanguage and setLanguage.
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        MainActivity english = chooseLanguage(openMyTab(), R.id.rb_english);

        assertEquals(Constant.Dict.Language.en_US, app.getLanguage());
        // Choosing English must also put Locale.US first in the application's resource
        // configuration.
        assertEquals(Locale.US, app.getResources().getConfiguration().getLocales().get(0));
        // The My tab's labels, in order, then the bottom tabs, each joined by "|".
        assertTrue(shown(english), shown(english).contains("History|Favorites|Interests|Feedback|"));
        assertTrue(shown(english), shown(english).contains("|Vote|Discover|Circles|Messages|Me|"));
        try {
            // Switching back from the English screen also checks that a language can be changed
            // after it was first changed.
            MainActivity chinese = chooseLanguage(english, R.id.rb_chinese);

            assertEquals(Constant.Dict.Language.zh_CN, app.getLanguage());
            assertTrue(shown(chinese), shown(chinese).contains("浏览历史|收藏|兴趣|意见反馈|"));
            assertTrue(shown(chinese), shown(chinese).contains("|投票|发现|圈子|消息|我的|"));
        } finally {
            // English is set back whatever happens, so the test leaves the application in English.
            app.setLanguage(Constant.Dict.Language.en_US);
        }
    }

    /** Chooses the language in the settings of the main screen's My tab; gives the main screen started again. */
    private MainActivity chooseLanguage(MainActivity main, int choice) throws InterruptedException {
        // The settings screen is opened from the My tab's settings button.
        SettingActivity settings = clickToOpen(main, main.findViewById(R.id.ib_setting), SettingActivity.class);
        ChooseLanguageActivity chooser = clickToOpen(settings, settings.findViewById(R.id.rl_setting_language), ChooseLanguageActivity.class);
        ((RadioGroup) chooser.findViewById(R.id.rg_language)).check(choice);
        chooser.findViewById(R.id.btn_confirm).performClick();
        // Confirming must finish the chooser.
        assertTrue(chooser.isFinishing());
        // The next main screen is opened from the intent the chooser started, so it is built under
        // the chosen language.
        return open(MainActivity.class, shadowOf(chooser).getNextStartedActivity());
    }
}
