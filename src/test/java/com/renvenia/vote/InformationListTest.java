/*
 * Checks the topic lists for a content type and the topic pages they open, using records seeded
 * straight into backend.store. Each test adds topics of one type plus a topic of another type,
 * ties content to topics by adding a topic id to its topicIds, and opens a screen either from a
 * launch intent carrying the type code or from the main screen. It then reads what shown returns
 * for the screen. Expected text such as "Cup final|Chess openings|" matches only when the names
 * appear in that order, each followed by a bar.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.HotTopicListActivity;
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity;
import com.renvenia.yiping.mvp.ui.activity.information.InformationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lists by topic: the topics of a kind and its hot topics, each opening a topic's page. */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest extends AppTest {

    /**
     * The type code is passed in COMMON_EXTRA, and the list screens use it to choose which kind of
     * topics to list.
     */
    private static Intent listOf(Class<? extends Activity> screen, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(Constant.IntentExtras.COMMON_EXTRA, type);
    }

    @Test
    public void theTopicsOfAKindAreListedAndATappedOneShowsItsVotes() throws Exception {
        Store.Account user = signIn("Reader");
        Store.Topic topic = backend.store.addTopic(Constant.Dict.InformationType.Vote.code, null, "Weekend plans", null);
        // A topic of another type sits next to the wanted one, so the assertions show the list
        // filters by type.
        backend.store.addTopic(Constant.Dict.InformationType.Video.code, null, "Film clips", null);
        // Only the first vote gets the topic id, so the topic page must show it and leave out the
        // untied vote.
        backend.store.addVote(user.id, "Hike or swim?", "Hike", "Swim").topicIds.add(topic.id);
        backend.store.addVote(user.id, "Tea or coffee?", "Tea", "Coffee");

        Activity list = open(InformationListActivity.class, listOf(InformationListActivity.class, Constant.Dict.InformationType.Vote.code));
        assertTrue(shown(list), shown(list).contains("Weekend plans|"));
        assertFalse(shown(list), shown(list).contains("Film clips"));

        Activity page = tapToOpen(list, "Weekend plans");
        assertEquals(InformationCategoryActivity.class, page.getClass());
        String shown = shown(page);
        assertTrue(shown, shown.contains("Weekend plans") && shown.contains("Hike or swim?"));
        assertFalse(shown, shown.contains("Tea or coffee?"));
    }

    @Test
    public void theHotTopicsOfAKindComeMostUsedFirst() throws Exception {
        Store.Account user = signIn("Reader");
        String article = Constant.Dict.InformationType.Game.code;
        Store.Topic quiet = backend.store.addTopic(article, null, "Chess openings", null);
        Store.Topic busy = backend.store.addTopic(article, null, "Cup final", null);
        backend.store.addTopic(Constant.Dict.InformationType.Vote.code, null, "Lunch", null);
        // Use is counted by tied records: the second topic gets two and the first gets one, so the
        // second must come first, and the Vote-type topic must not appear.
        backend.store.addInformation(user.id, article, "Opening traps").topicIds.add(quiet.id);
        for (String title : new String[]{"Final preview", "Final report"}) {
            backend.store.addInformation(user.id, article, title).topicIds.add(busy.id);
        }

        Activity list = open(HotTopicListActivity.class, listOf(HotTopicListActivity.class, article));

        String shown = shown(list);
        assertTrue(shown, shown.contains("Cup final|Chess openings|"));
        assertFalse(shown, shown.contains("Lunch"));
    }

    @Test
    public void aVotesTopicTagOpensTheTopicsVotes() throws Exception {
        Store.Account user = signIn("Reader");
        Store.Topic topic = backend.store.addTopic(Constant.Dict.InformationType.Vote.code, null, "Board games", null);
        backend.store.addVote(user.id, "Cards or dice?", "Cards", "Dice");
        backend.store.addVote(user.id, "Chess or go?", "Chess", "Go").topicIds.add(topic.id);

        Activity vote = tapToOpen(openMain(), "Chess or go?");
        // The vote's detail shows its topic as a tag with a leading #. Tapping the tag opens the
        // category page for that topic only.
        Activity page = tapToOpen(vote, "#Board games");

        assertEquals(InformationCategoryActivity.class, page.getClass());
        String shown = shown(page);
        assertTrue(shown, shown.contains("Board games") && shown.contains("Chess or go?") && !shown.contains("Cards or dice?"));
    }

    @Test
    public void theVoteTabsHotTopicsOpenTheirListAndATopicsVotes() throws Exception {
        Store.Account user = signIn("Reader");
        Store.Topic topic = backend.store.addTopic(Constant.Dict.InformationType.Vote.code, null, "Holidays", null);
        backend.store.addVote(user.id, "Beach or mountains?", "Beach", "Mountains").topicIds.add(topic.id);

        MainActivity main = openMain();
        // Opens the hot-topic list from the first row of the main screen's hot-topic strip. That
        // list then leads to the Holidays page with its tied vote.
        Activity list = clickToOpen(main, ((RecyclerView) main.findViewById(R.id.rv_hot_topics)).getChildAt(0), HotTopicListActivity.class);
        Activity page = tapToOpen(list, "Holidays");

        assertTrue(shown(page), shown(page).contains("Beach or mountains?"));
    }
}
