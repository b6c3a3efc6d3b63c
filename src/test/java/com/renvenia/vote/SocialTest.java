package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;
import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserBlackListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.fragment.app.DialogFragment;
import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat and feedback, blacklists, collections and history, and the language, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private static Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Store.Account user;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("vote.api.baseUrl", backend.start());
    }

    @Before
    public void signIn() {
        user = backend.store.addAccount("1370000" + System.nanoTime() % 10000, "x", "Tester");
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> each : controllers) {
            each.pause().stop().destroy();
        }
    }

    /** Agrees to the consent on the launcher, opens the main screen and its My tab. */
    private MainActivity openMyTab() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
        consent.requireDialog().findViewById(R.id.btn_agree).performClick();
        MainActivity main = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        main.findViewById(R.id.home_tab_my).performClick();
        settle();
        return main;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Clicks the view and opens the screen that the click starts. */
    private <T extends Activity> T clickToOpen(Activity from, int viewId, Class<T> type) throws InterruptedException {
        from.findViewById(viewId).performClick();
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Lets the calls on the io threads answer and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String shownTexts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static String shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    private ChatActivity chatWith(Store.Account other) throws InterruptedException {
        // the intent UserPostAndFanActivity's "send message" builds
        return open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("EXTRA_COMMON", new ChatExtra(other.id, other.headImg, other.nickName)));
    }

    private static void send(ChatActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.iv_send).performClick();
        settle();
    }

    @Test
    public void feedbackFromMyPageReachesTheOperator() throws Exception {
        backend.store.addFeedbackReply(user.id, "How can we help?");
        MainActivity main = openMyTab();
        ChatActivity chat = clickToOpen(main, R.id.rl_feedback, ChatActivity.class);
        assertTrue(shown(chat), shown(chat).contains("How can we help?"));

        send(chat, "The app is slow");

        Store.Feedback last = backend.store.feedbacks.get(backend.store.feedbacks.size() - 1);
        assertEquals("The app is slow", last.content);
        assertEquals(user.id, last.userId);
        assertTrue(shown(chat).contains("The app is slow"));
    }

    @Test
    public void aChatSendsTextAndPollsForNewMessages() throws Exception {
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Friend");
        backend.store.addMessage(other.id, user.id, "Hello there");
        ChatActivity chat = chatWith(other);
        assertTrue(shown(chat), shown(chat).contains("Hello there"));

        send(chat, "Hi back");
        Store.Message sent = backend.store.messages.get(backend.store.messages.size() - 1);
        assertEquals(other.id, sent.toUserId);
        assertEquals("Hi back", sent.content);
        assertTrue(shown(chat).contains("Hi back"));

        backend.store.addMessage(other.id, user.id, "Are you there?");
        for (int i = 0; i < 4; i++) {
            settle();
        }
        assertTrue(shown(chat).contains("Are you there?"));
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Friend");
        ChatActivity chat = chatWith(other);
        int before = backend.store.messages.size();

        send(chat, "");

        assertEquals(before, backend.store.messages.size());
        assertEquals("content is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChatReportsTheOtherUser() throws Exception {
        Store.Account other = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Spammer");
        ChatActivity chat = chatWith(other);

        UserReportActivity report = clickToOpen(chat, R.id.iv_chat_report, UserReportActivity.class);
        ((EditText) report.findViewById(R.id.et_report_desc)).setText("Sends adverts");
        report.findViewById(R.id.btn_report_submit).performClick();
        settle();

        Store.Complaint complaint = backend.store.complaints.get(backend.store.complaints.size() - 1);
        assertEquals(other.id, complaint.linkId);
        assertEquals(user.id, complaint.userId);
        assertEquals("Sends adverts", complaint.description);
    }

    @Test
    public void theUserBlacklistSearchesAndUnblocks() throws Exception {
        Store.Account spammer = backend.store.addAccount("1350000" + System.nanoTime() % 10000, "x", "Spammer");
        Store.Account troll = backend.store.addAccount("1350001" + System.nanoTime() % 10000, "x", "Troll");
        user.blockedUsers.add(spammer.id);
        user.blockedUsers.add(troll.id);
        BlackListGotoActivity lists = open(BlackListGotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListGotoActivity.class));
        assertTrue(shown(lists), shown(lists).contains("2"));
        UserBlackListActivity users = clickToOpen(lists, R.id.hkvv_user_black_list, UserBlackListActivity.class);
        assertTrue(shown(users), shown(users).contains("Spammer") && shown(users).contains("Troll"));

        EditText search = users.findViewById(R.id.et_search);
        search.setText("Troll");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertFalse(shown(users).contains("Spammer"));
        RecyclerView list = users.findViewById(R.id.rv_content);
        list.getChildAt(0).performClick();
        settle();

        assertFalse(user.blockedUsers.contains(troll.id));
        assertTrue(user.blockedUsers.contains(spammer.id));
    }

    @Test
    public void theContentBlacklistShowsTheBlockedContents() throws Exception {
        Store.Information vote = backend.store.addVote("u1", "Which pet is best?", "Cat", "Dog");
        user.blockedInfos.add(vote.id);
        BlackListGotoActivity lists = open(BlackListGotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlackListGotoActivity.class));

        InformationBlackListActivity contents = clickToOpen(lists, R.id.hkvv_content_black_list, InformationBlackListActivity.class);

        assertTrue(shown(contents), shown(contents).contains("Which pet is best?"));
    }

    @Test
    public void collectionsAndHistoryListTheirContents() throws Exception {
        Store.Information kept = backend.store.addVote("u1", "Kept question?", "Yes", "No");
        kept.collectors.add(user.id);
        Store.Information seen = backend.store.addVote("u1", "Seen question?", "Yes", "No");
        user.browses.put(seen.id, backend.store.now());
        MainActivity main = openMyTab();

        CollectionActivity collection = clickToOpen(main, R.id.rl_favor, CollectionActivity.class);
        assertTrue(shown(collection), shown(collection).contains("Kept question?"));
        assertFalse(shown(collection).contains("Seen question?"));

        HistoryBrowseActivity history = clickToOpen(main, R.id.rl_history, HistoryBrowseActivity.class);
        assertTrue(shown(history), shown(history).contains("Seen question?"));
        assertFalse(shown(history).contains("Kept question?"));
    }

    @Test
    public void anEmptyCollectionShowsTheEmptyState() throws Exception {
        MainActivity main = openMyTab();

        CollectionActivity collection = clickToOpen(main, R.id.rl_favor, CollectionActivity.class);

        assertTrue(shown(collection), shown(collection).contains(collection.getString(R.string.sp_empty_collection)));
    }

    @Test
    public void theSettingsChooseEnglish() throws Exception {
        MainActivity main = openMyTab();
        SettingActivity settings = clickToOpen(main, R.id.ib_setting, SettingActivity.class);
        ChooseLanguageActivity chooser = clickToOpen(settings, R.id.rl_setting_language, ChooseLanguageActivity.class);

        ((RadioGroup) chooser.findViewById(R.id.rg_language)).check(R.id.rb_english);
        chooser.findViewById(R.id.btn_confirm).performClick();

        assertTrue(chooser.isFinishing());
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        assertEquals(Constant.Dict.Language.en_US, app.getLanguage());
        assertEquals(Locale.US, app.getResources().getConfiguration().getLocales().get(0));
    }
}
