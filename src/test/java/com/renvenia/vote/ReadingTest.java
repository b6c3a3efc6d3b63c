package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import jp.wasabeef.richeditor.RichEditor;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading contents (votes, group votes, videos, articles, rankings) from where the program opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private static Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("vote.api.baseUrl", backend.start());
    }

    @After
    public void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).destroy();
        }
    }

    private Store.Account signIn(String name) {
        Store.Account user = backend.store.addAccount("1370000" + System.nanoTime() % 10000, "x", name);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
        return user;
    }

    /** Agrees to the consent on the launcher (started with the intent) and returns what it started. */
    private List<Intent> launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("CentreDialogFragment");
        consent.requireDialog().findViewById(R.id.btn_agree).performClick();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    private MainActivity openMain() throws InterruptedException {
        return (MainActivity) open(launch(new Intent(Intent.ACTION_MAIN)).get(0));
    }

    /** Opens the shared link of a content of the type, as the launcher does: the screen on top of the main one. */
    private Activity openLink(String type, String id) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vote://share?type=" + type + "&shareId=" + id));
        for (Intent started : launch(link)) {
            if (!started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return open(started);
            }
        }
        throw new AssertionError("the link opened nothing");
    }

    private Activity open(Intent intent) throws InterruptedException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(intent), intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** The shown view whose text starts with the text, searched from the root. */
    private static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown item with the text, as a user does, and opens the screen it starts. */
    private Activity tapToOpen(Activity from, String text) throws InterruptedException {
        View item = viewWithText(from.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + shown(from), item);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return open(next);
    }

    private static void tap(Activity activity, String text) throws InterruptedException {
        View option = viewWithText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + shown(activity), option);
        option.performClick();
        settle();
    }

    /** The dialog of the type that the activity shows now (its view holds the entry fields). */
    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each) && each.isAdded()) {
                return (DialogFragment) each;
            }
        }
        return null;
    }

    /** Types the code into the group vote entry popup the activity shows. */
    private static View typeCode(FragmentActivity activity, String code) throws InterruptedException {
        DialogFragment popup = dialog(activity, app.circle.dialog.GroupVoteEntryPopup.class);
        assertNotNull(shown(activity), popup);
        View root = popup.requireView();
        ViewGroup field = root.findViewById(R.id.vet_code);
        ((EditText) field.getChildAt(0)).setText(code);
        settle();
        return root;
    }

    /** Opens the vote from the vote feed of the main screen by its author's name on the row. */
    private Activity openVoteFromFeed(String title, String... options) throws InterruptedException {
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Asker");
        backend.store.addVote(author.id, title, options);
        return tapToOpen(openMain(), "Asker");
    }

    @Test
    public void aVoteOfTheFeedOpensAndTakesTheUsersVote() throws Exception {
        Store.Account user = signIn("Voter");
        Activity detail = openVoteFromFeed("Tea or coffee?", "Tea", "Coffee");
        Store.Information vote = backend.store.informations.get(backend.store.informations.size() - 1);

        tap(detail, "Coffee");

        assertEquals(vote.options.get(1).id, vote.votes.get(user.id));
        String shown = shown(detail);
        assertTrue(shown, shown.contains("Coffee  1 (100%)") && shown.contains("Tea  0 (0%)"));
    }

    @Test
    public void aSecondVoteIsRefusedAndTheFirstOneShows() throws Exception {
        Store.Account user = signIn("Voter");
        Activity detail = openVoteFromFeed("Sun or rain?", "Sun", "Rain");
        Store.Information vote = backend.store.informations.get(backend.store.informations.size() - 1);
        vote.votes.put(user.id, vote.options.get(1).id);

        tap(detail, "Sun");

        assertEquals(vote.options.get(1).id, vote.votes.get(user.id));
        String shown = shown(detail);
        assertTrue(shown, shown.contains("Rain  1 (100%)") && shown.contains("Sun  0 (0%)"));
    }

    @Test
    public void aGroupVoteOpensWithItsPasswordOnly() throws Exception {
        signIn("Guest");
        Store.Information vote = backend.store.addGroupVote("u1", "Team dinner place", "123456", "Pizza", "Sushi");

        FragmentActivity detail = (FragmentActivity) openLink(Constant.Dict.InformationType.GroupVote.code, vote.id);
        assertTrue(shownTexts(typeCode(detail, "654321")).contains("Wrong password"));
        typeCode(detail, "123456");

        String shown = shown(detail);
        assertTrue(shown, shown.contains("Pizza") && shown.contains("Sushi"));
    }

    @Test
    public void theOwnerOfAGroupVoteChangesItsPassword() throws Exception {
        Store.Account owner = signIn("Owner");
        Store.Information vote = backend.store.addGroupVote(owner.id, "Club name", "111111", "Red", "Blue");

        FragmentActivity detail = (FragmentActivity) openLink(Constant.Dict.InformationType.GroupVote.code, vote.id);
        detail.findViewById(R.id.tv_operation_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = dialog(detail, app.circle.dialog.GroupVoteMenuDialog.class);
        menu.requireView().findViewById(R.id.tv_change_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        typeCode(detail, "222222");

        assertEquals("222222", vote.votePassword);
    }

    @Test
    public void aVideoOfTheDiscoverFeedPlaysAndItsAuthorIsFollowed() throws Exception {
        Store.Account viewer = signIn("Viewer");
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Filmmaker");
        Store.Information video = backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "A walk by the sea");
        video.coverVideoUrl = "http://localhost/sea.mp4";

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        Activity detail = tapToOpen(main, "A walk by the sea");
        assertTrue(shown(detail).contains("Filmmaker"));
        detail.findViewById(R.id.iv_like).performClick();
        settle();

        assertTrue(backend.store.follows(viewer.id, author.id));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_like).getVisibility());
    }

    @Test
    public void anArticleOfTheDiscoverFeedShowsItsText() throws Exception {
        Store.Information article = backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "The final match");
        article.htmlContent = "<p>A close game to the end.</p>";

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        Activity detail = tapToOpen(main, "The final match");

        assertTrue(shown(detail).contains("The final match"));
        RichEditor text = detail.findViewById(R.id.et_game_detail_desc);
        assertTrue(text.getHtml(), text.getHtml().contains("A close game to the end."));
    }

    @Test
    public void aSharedRankingShowsItsEntries() throws Exception {
        Store.Information rank = backend.store.addInformation("u1", Constant.Dict.InformationType.Rank.code, "Best cities");
        rank.htmlContent = "[{\"rank\":\"1\",\"title\":\"Lisbon\"},{\"rank\":\"2\",\"title\":\"Kyoto\"}]";
        signIn("Reader");

        Activity detail = openLink(Constant.Dict.InformationType.Rank.code, rank.id);

        String shown = shown(detail);
        assertTrue(shown, shown.contains("Best cities") && shown.contains("Lisbon") && shown.contains("Kyoto"));
    }

    @Test
    public void aGameTopicPageListsTheTopicsArticles() throws Exception {
        Store.Information article = backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "Semi-final report");
        article.topicIds.add("t-cup");
        backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "Other league news").topicIds.add("t-other");
        signIn("Reader");

        // Nothing in the program opens the page yet: it is started the way its own launcher does.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity.Companion.launch(host, "t-cup", "Cup");
        Activity page = open(shadowOf(host).getNextStartedActivity());
        viewWithText(page.getWindow().getDecorView(), page.getString(R.string.sp_game_category_tab_article)).performClick();
        settle();

        String shown = shown(page);
        assertTrue(shown, shown.contains("Cup") && shown.contains("Semi-final report") && !shown.contains("Other league news"));
    }
}
