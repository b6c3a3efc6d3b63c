/*
 * Drives reading flows under Robolectric: each test seeds the in-memory backend store with
 * accounts, votes, group votes, videos, articles, rankings or topics, then reaches them as a user
 * would, by a feed row, a link or a tab. Each test then checks both the visible text and the
 * store. The private helpers build on the shared AppTest helpers: openVoteFromFeed and
 * openGameTopic create content and navigate to it, and typeCode fills the code popup of whichever
 * activity it is given. Store objects the test holds are read again after UI actions, so the
 * assertions rely on the UI writing into those same objects.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.wasabeef.richeditor.RichEditor;
import com.renvenia.yiping.mvp.ui.activity.common.CalendarActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import backend.Store;
import android.content.Intent;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading contents (votes, group votes, videos, articles, rankings) from where the program opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends AppTest {

    /** Types the code into the group vote entry popup the activity shows. */
    private static View typeCode(FragmentActivity activity, String code) throws InterruptedException {
        // The screen's shown text serves as the failure message if no popup of that class is
        // attached.
        DialogFragment popup = fragment(activity, app.circle.dialog.GroupVoteEntryPopup.class);
        assertNotNull(shown(activity), popup);
        View root = popup.requireView();
        // The code field is a ViewGroup whose first child is the EditText. No confirm button is
        // tapped, so setting the text alone is what starts the check.
        ViewGroup field = root.findViewById(R.id.vet_code);
        ((EditText) field.getChildAt(0)).setText(code);
        // Settling lets the check and its UI update finish, so callers can read error texts from
        // the returned root.
        settle();
        return root;
    }

    /** Opens the vote from the vote feed of the main screen by a tap on its row's title. */
    private Activity openVoteFromFeed(String title, String... options) throws InterruptedException {
        // The account number ends with nanoTime modulo 10000. For example, 4321 gives 13600004321,
        // and 42 gives the shorter 136000042.
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Asker");
        backend.store.addVote(author.id, title, options);
        // Returns the activity that the tap on the title row starts.
        return tapToOpen(openMain(), title);
    }

    @Test
    public void aVoteOfTheFeedOpensAndTakesTheUsersVote() throws Exception {
        Store.Account user = signIn("Voter");
        Activity detail = openVoteFromFeed("Tea or coffee?", "Tea", "Coffee");
        // addVote appends to informations, so the last element is the vote openVoteFromFeed just
        // created.
        Store.Information vote = backend.store.informations.get(backend.store.informations.size() - 1);

        tap(detail, "Coffee");

        // votes maps a user id to an option id, and index 1 is "Coffee".
        assertEquals(vote.options.get(1).id, vote.votes.get(user.id));
        String shown = shown(detail);
        // shown() joins texts with '|'. Each option shows its count and share: 0 of 1 vote is 0%
        // and 1 of 1 is 100%.
        assertTrue(shown, shown.contains("Tea or coffee?|Tea  0 (0%)|Coffee  1 (100%)|"));
    }

    @Test
    public void aSecondVoteIsRefusedAndTheFirstOneShows() throws Exception {
        Store.Account user = signIn("Voter");
        Activity detail = openVoteFromFeed("Weather for the trip?", "Sun", "Rain");
        Store.Information vote = backend.store.informations.get(backend.store.informations.size() - 1);
        // Records an earlier "Rain" vote straight in the store, without the UI, so the screen must
        // treat the user as having voted.
        vote.votes.put(user.id, vote.options.get(1).id);

        tap(detail, "Sun");

        // The tap on "Sun" leaves the stored choice unchanged.
        assertEquals(vote.options.get(1).id, vote.votes.get(user.id));
        String shown = shown(detail);
        // The counts come from the seeded vote alone: 1 of 1 gives Rain 100% and Sun 0%.
        assertTrue(shown, shown.contains("Rain  1 (100%)") && shown.contains("Sun  0 (0%)"));
    }

    @Test
    public void aGroupVoteOpensWithItsPasswordOnly() throws Exception {
        signIn("Guest");
        // Arguments are the owner id, title, password and then the options.
        Store.Information vote = backend.store.addGroupVote("u1", "Team dinner place", "123456", "Pizza", "Sushi");

        // The cast is needed because typeCode looks up the popup through a FragmentActivity's
        // fragments.
        FragmentActivity detail = (FragmentActivity) open(openLink(Constant.Dict.InformationType.GroupVote.code, vote.id));
        // A wrong code keeps the popup open and adds an error text to it.
        assertTrue(shownTexts(typeCode(detail, "654321")).contains("Wrong password"));
        typeCode(detail, "123456");

        // The options only become visible once the right code has been typed.
        String shown = shown(detail);
        assertTrue(shown, shown.contains("Pizza") && shown.contains("Sushi"));
    }

    @Test
    public void aGroupVotesPasswordGivenRightIsNotAskedAgain() throws Exception {
        signIn("Guest");
        Store.Information vote = backend.store.addGroupVote("u1", "Office party day", "123456", "Friday", "Saturday");
        typeCode((FragmentActivity) open(openLink(Constant.Dict.InformationType.GroupVote.code, vote.id)), "123456");

        // The same vote is opened again in a new activity.
        FragmentActivity again = (FragmentActivity) open(openLink(Constant.Dict.InformationType.GroupVote.code, vote.id));

        // The popup is absent, so a correct password is remembered beyond the activity that took
        // it.
        assertNull(fragment(again, app.circle.dialog.GroupVoteEntryPopup.class));
        assertTrue(shown(again), shown(again).contains("Friday"));
    }

    /** The entry by ID (GroupVoteEntryPopup of type VerityVoteID): nothing in the program shows it, so the test does. */
    @Test
    public void aGroupVoteIsEnteredByItsIdAndAnUnknownIdIsRefused() throws Exception {
        signIn("Guest");
        // The password is empty, so this vote is reached by its id only.
        Store.Information vote = backend.store.addGroupVote("u1", "Picnic day", "", "Saturday", "Sunday");
        MainActivity main = openMain();
        new app.circle.dialog.GroupVoteEntryPopup(GroupVoteEntryFragment.Type.VerityVoteID).show(main.getSupportFragmentManager(), "entry");
        // Settling commits the show transaction so that typeCode can find the popup on the main
        // screen.
        settle();

        // 999999 matches no stored vote.
        assertTrue(shownTexts(typeCode(main, "999999")).contains("No group vote with this id"));
        typeCode(main, vote.id);

        // A known id starts a new activity instead of changing the main screen, and passes the id
        // under EXTRA_COMMON.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(vote.id, started.getStringExtra("EXTRA_COMMON"));
        assertTrue(shown(open(started)).contains("Saturday"));
    }

    @Test
    public void theOwnerOfAGroupVoteChangesItsPassword() throws Exception {
        // The signed-in account owns the vote, which is what lets the operation menu offer a
        // password change.
        Store.Account owner = signIn("Owner");
        Store.Information vote = backend.store.addGroupVote(owner.id, "Club name", "111111", "Red", "Blue");

        FragmentActivity detail = (FragmentActivity) open(openLink(Constant.Dict.InformationType.GroupVote.code, vote.id));
        detail.findViewById(R.id.tv_operation_menu).performClick();
        // Idling the main looper runs the posted click work so the menu dialog is attached before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = fragment(detail, app.circle.dialog.GroupVoteMenuDialog.class);
        menu.requireView().findViewById(R.id.tv_change_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same code popup takes the new password.
        typeCode(detail, "222222");

        // The UI writes the new password straight into the store object.
        assertEquals("222222", vote.votePassword);
    }

    @Test
    public void aVideoOfTheDiscoverFeedPlaysAndItsAuthorIsFollowed() throws Exception {
        Store.Account viewer = signIn("Viewer");
        Store.Account author = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Filmmaker");
        Store.Information video = backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "A walk by the sea");
        // A local address is given as the video to play.
        video.coverVideoUrl = "http://localhost/sea.mp4";

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        // Settling lets the discover feed load before its row is tapped.
        settle();
        Activity detail = tapToOpen(main, "A walk by the sea");
        assertTrue(shown(detail).contains("Filmmaker"));
        // On this screen iv_like follows the author.
        detail.findViewById(R.id.iv_like).performClick();
        settle();

        assertTrue(backend.store.follows(viewer.id, author.id));
        // Once the user follows the author, the button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_like).getVisibility());
    }

    @Test
    public void anArticleOfTheDiscoverFeedShowsItsText() throws Exception {
        // Articles use the Game type code.
        Store.Information article = backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "The final match");
        article.htmlContent = "<p>A close game to the end.</p>";

        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        Activity detail = tapToOpen(main, "The final match");

        assertTrue(shown(detail).contains("The final match"));
        RichEditor text = detail.findViewById(R.id.et_game_detail_desc);
        // getHtml returns the editor's HTML, so only the sentence is matched and not the tags
        // around it.
        assertTrue(text.getHtml(), text.getHtml().contains("A close game to the end."));
    }

    @Test
    public void aSharedRankingShowsItsEntriesAndOpensTheVoteItCites() throws Exception {
        Store.Information rank = backend.store.addInformation("u1", Constant.Dict.InformationType.Rank.code, "Best cities");
        // A ranking keeps its entries as a JSON array in htmlContent, each entry with a rank and a
        // title.
        rank.htmlContent = "[{\"rank\":\"1\",\"title\":\"Lisbon\"},{\"rank\":\"2\",\"title\":\"Kyoto\"}]";
        rank.citedVoteIds.add(backend.store.addVote("u1", "Which city next?", "Lisbon", "Kyoto").id);
        signIn("Reader");

        Activity detail = open(openLink(Constant.Dict.InformationType.Rank.code, rank.id));

        String shown = shown(detail);
        assertTrue(shown, shown.contains("Best cities") && shown.contains("Lisbon") && shown.contains("Kyoto"));
        // clickToOpen clicks tv_vote and opens the VoteDetailActivity it starts, which must show
        // the cited vote.
        assertTrue(shown(clickToOpen(detail, detail.findViewById(R.id.tv_vote), VoteDetailActivity.class)).contains("Which city next?"));
    }

    /** Opens the game topic's page by the topic's tag on its article, opened from the discover feed. */
    private Activity openGameTopic(Store.Topic topic, String articleTitle) throws InterruptedException {
        // Creates a Game article tagged with the topic so that its page shows the tag.
        Store.Information article = backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, articleTitle);
        article.htmlContent = "<p>" + articleTitle + "</p>";
        article.topicIds.add(topic.id);
        // Opens the article from the discover tab, then its "#" plus topic value tag, which leads
        // to the topic page.
        return tapToOpen(tapToOpen(openTab(R.id.home_tab_discover), articleTitle), "#" + topic.value);
    }

    @Test
    public void aGameTopicPageListsTheTopicsArticles() throws Exception {
        Store.Topic cup = backend.store.addTopic(Constant.Dict.InformationType.Game.code, null, "Cup", null);
        // This article carries another topic id, so it must not be listed.
        backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "Other league news").topicIds.add("t-other");
        // A GameBrief with this topic belongs under Briefs, not Articles.
        backend.store.addInformation("u1", Constant.Dict.InformationType.GameBrief.code, "Cup draw tonight").topicIds.add(cup.id);
        signIn("Reader");

        Activity page = openGameTopic(cup, "Semi-final report");
        tap(page, "Articles");

        ViewPager pager = page.findViewById(R.id.vp_container);
        // Combines the header title with the texts of the fragment the adapter gives for the
        // current page.
        String shown = text(page, R.id.tv_title) + shownTexts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView());
        assertTrue(shown, shown.contains("Cup") && shown.contains("Semi-final report") && !shown.contains("Other league news") && !shown.contains("Cup draw tonight"));

        tap(page, "Briefs");
        // A brief row opens GameDetailActivity.
        assertEquals(GameDetailActivity.class, tapToOpen(page, "Cup draw tonight").getClass());
    }

    @Test
    public void aGameTopicPageShowsTheDaysMatchesAndTheirCalendar() throws Exception {
        Store.Topic league = backend.store.addTopic(Constant.Dict.InformationType.Game.code, null, "League", null);
        // The match is dated today at 20:00 in the "yyyy-MM-dd HH:mm" form, so it falls on the day
        // the page shows first.
        backend.store.addCompetition(league.id, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 20:00", "Lions", "Tigers");

        Activity page = openGameTopic(league, "Derby preview");
        // The tab label comes from resources because tap finds views by their text.
        String matches = page.getString(R.string.act_game_category_tab_competition);
        tap(page, matches);
        assertTrue(shown(page), shown(page).contains("Lions") && shown(page).contains("Tigers"));

        // A second tap on the already chosen matches tab opens the calendar.
        assertEquals(CalendarActivity.class, tapToOpen(page, matches).getClass());
    }

    @Test
    public void anArticleShowsTheVoteItCitesAndItsCountsOnceVoted() throws Exception {
        Store.Information vote = backend.store.addVote("u1", "Best striker?", "Number nine", "Number ten");
        Store.Information article = backend.store.addInformation("u1", Constant.Dict.InformationType.Game.code, "Season review");
        article.htmlContent = "<p>The season in short.</p>";
        article.citedVoteIds.add(vote.id);
        Store.Account user = signIn("Fan");

        // removed after the feed listed it: the page does not load, and its "more" button does nothing
        MainActivity discover = openTab(R.id.home_tab_discover);
        // The flag is set only after the feed is listed, so the row is present but loading its
        // page fails. It is cleared afterwards so the next opening succeeds.
        article.deleted = true;
        Activity gone = tapToOpen(discover, "Season review");
        // No assertion follows, so these steps pass as long as the tap and the settle raise
        // nothing.
        gone.findViewById(R.id.ib_more).performClick();
        settle();
        article.deleted = false;

        // A fresh discover tab is opened for the real reading.
        Activity detail = tapToOpen(openTab(R.id.home_tab_discover), "Season review");
        String shown = shown(detail);
        assertTrue(shown, shown.contains("Best striker?") && shown.contains("Number nine") && shown.contains("Number ten"));
        tap(detail, "Number ten");

        assertEquals(vote.options.get(1).id, vote.votes.get(user.id));
        // Once the user has voted, counts show without percentages here, unlike on the vote's own
        // page.
        assertTrue(shown(detail), shown(detail).contains("Number nine  0|Number ten  1|"));
    }
}
