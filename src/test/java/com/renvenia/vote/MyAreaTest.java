/*
 * Walks the My tab and the screens it opens: profile editing, hobbies, the posts and fans lists
 * and another user's page. Each test seeds accounts, follows and posts in the backend store, acts
 * by clicking views, then checks both the screen and the store's account objects. Started
 * activities are only recorded by the test shadow, so clickToOpen hands back the opened activity
 * and results are passed back by hand with receiveResult. settle() comes after each action that
 * reaches the backend, before anything is asserted.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.GeneralInputMessageActivity;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.fans.FanListFragment;
import app.fans.FollowedFragment;
import crop.CropHelper;
import backend.Store;
import io.reactivex.plugins.RxJavaPlugins;
import ui.InformationBriefListFragment;
import vote.ui.VoteListFragment2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the My tab: my page, my profile, hobbies, my posts and fans, another user's page. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaTest extends AppTest {
    @Test
    public void myPageShowsTheNameAndCountsAndReloadsOnAProfileUpdate() throws Exception {
        Store.Account me = signIn("Mia");
        // The phone number ends in nanoTime mod 10000, so each run gets one of 10000 endings; for
        // nanoTime 123456789 it is 1360000 plus 6789, giving 13600006789.
        Store.Account fan = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Fan");
        // addFollow(fan, me) makes the fan follow me, so my fan count is 1 and my followed count
        // stays 0.
        backend.store.addFollow(fan.id, me.id);
        backend.store.addVote(me.id, "My first vote", "Yes", "No");

        MainActivity main = openMyTab();

        assertEquals("Mia", text(main, R.id.tv_user_name));
        assertEquals("1", text(main, R.id.tv_post_num));
        assertEquals("1", text(main, R.id.tv_fan_num));
        assertEquals("0", text(main, R.id.tv_followed_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_post_and_fans).getVisibility());

        // The account object is changed directly and the update event posted by hand, so this
        // checks only that the page reloads its data on that event.
        me.nickName = "Mia B";
        org.simple.eventbus.EventBus.getDefault().post("BC_MY_INFO_UPDATE");
        settle();
        assertEquals("Mia B", text(main, R.id.tv_user_name));
    }

    @Test
    public void withoutASessionMyPageShowsTheGuestState() throws Exception {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        // An empty token counts as no session.
        app.setToken("");

        MainActivity main = openMyTab();

        // The guest name is the tourist string, an underscore and a suffix, so only the prefix is
        // checked.
        assertTrue(text(main, R.id.tv_user_name).startsWith(main.getString(R.string.frg_my_tourist) + "_"));
        assertEquals(View.GONE, main.findViewById(R.id.ll_post_and_fans).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_hint).getVisibility());
    }

    @Test
    public void editingMyProfileSavesTheFieldsAndTheSignature() throws Exception {
        Store.Account me = signIn("Ned");
        MainActivity main = openMyTab();
        MyDetailActivity detail = clickToOpen(main, main.findViewById(R.id.ll_user), MyDetailActivity.class);
        assertEquals("Ned", text(detail, R.id.et_nickname));

        GeneralInputMessageActivity input = clickToOpen(detail, detail.findViewById(R.id.tv_personal_modify),
                GeneralInputMessageActivity.class);
        ((TextView) input.findViewById(R.id.et_content)).setText("I like votes");
        input.findViewById(R.id.btn_commit).performClick();
        assertTrue(input.isFinishing());
        // Committing finishes the input screen; its result intent is then handed back to the
        // profile screen by hand, against the request it started.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(input).getResultIntent());
        settle();
        // The signature is already saved when the result arrives, before the profile's own commit.
        assertEquals("I like votes", me.signature);
        assertEquals("I like votes", text(detail, R.id.tv_personal_intro));

        ((TextView) detail.findViewById(R.id.et_nickname)).setText("Ned K");
        ((TextView) detail.findViewById(R.id.et_industry)).setText("Farming");
        ((TextView) detail.findViewById(R.id.et_graduate)).setText("Hill School");
        detail.findViewById(R.id.btn_commit).performClick();
        settle();

        assertEquals("Ned K", me.nickName);
        assertEquals("Farming", me.workIndustry);
        assertEquals("Hill School", me.schoolName);
        assertTrue(detail.isFinishing());
        // The main screen shows the new name after the profile closes.
        assertEquals("Ned K", text(main, R.id.tv_user_name));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheProfileStaysOpen() throws Exception {
        Store.Account me = signIn("Olga");
        MainActivity main = openMyTab();
        MyDetailActivity detail = clickToOpen(main, main.findViewById(R.id.ll_user), MyDetailActivity.class);

        ((TextView) detail.findViewById(R.id.et_nickname)).setText("");
        detail.findViewById(R.id.btn_commit).performClick();
        settle();

        // The refusal text is shown as is, the account keeps its old name, and the profile stays
        // open for a correction.
        assertEquals("nickName is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Olga", me.nickName);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void choosingAHobbySavesIt() throws Exception {
        Store.Account me = signIn("Pia");
        // Two topics go into one category and only Chess is ticked, so the saved hobbies must be
        // exactly Chess's id.
        Store.Topic chess = backend.store.addTopic("0", null, "Chess", "");
        backend.store.addHobbyCategory("Games", chess, backend.store.addTopic("0", null, "Go", ""));
        MainActivity main = openMyTab();
        HobbyActivity hobby = clickToOpen(main, main.findViewById(R.id.rl_hobby), HobbyActivity.class);
        // one way of choosing: the category chips, which the save reads, fill the screen
        assertTrue(hobby.findViewById(R.id.rv_content).getHeight() > hobby.getWindow().getDecorView().getHeight() / 2);

        View chess_ = withText(hobby.findViewById(R.id.rv_content), "Chess");
        // The label itself has no listener, so the walk climbs to the nearest ancestor that has
        // one, the view a user's tap would reach.
        while (!chess_.hasOnClickListeners()) {
            chess_ = (View) chess_.getParent();
        }
        chess_.performClick();
        // Ticking alone saves nothing; the save happens on tv_right.
        hobby.findViewById(R.id.tv_right).performClick();
        settle();

        assertEquals(java.util.Collections.singletonList(chess.id), me.hobbies);
        assertTrue(hobby.isFinishing());
    }

    @Test
    public void myFansAndFollowedAreListedAndAnEmptyListShowsTheEmptyState() throws Exception {
        Store.Account me = signIn("Quin");
        Store.Account fan = backend.store.addAccount("1350000" + System.nanoTime() % 10000, "x", "Rita");
        backend.store.addFollow(fan.id, me.id);
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_fan), MyPostAndFanActivity.class);

        FanListFragment fans = fragment(mine, FanListFragment.class);
        assertTrue(shownTexts(fans.requireView()).contains("Rita"));

        mine.findViewById(R.id.ll_follow).performClick();
        settle();
        FollowedFragment followed = fragment(mine, FollowedFragment.class);
        assertEquals(View.VISIBLE, followed.requireView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void myPostsListMyVoteAndMyQuestion() throws Exception {
        Store.Account me = signIn("Uma");
        backend.store.addVote(me.id, "Tea or coffee", "Tea", "Coffee");
        backend.store.addInformation(me.id, "10", "Where to hike?");
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_post), MyPostAndFanActivity.class);

        assertTrue(shownTexts(fragment(mine, VoteListFragment2.class).requireView()).contains("Tea or coffee"));
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        assertTrue(shownTexts(fragment(mine, InformationBriefListFragment.class).requireView()).contains("Where to hike?"));
    }

    @Test
    public void aFansPageOpensAfterMyPostsAnswersTab() throws Exception {
        Store.Account me = signIn("Ola");
        backend.store.addFollow(backend.store.addAccount(newPhone(), "x", "Pia").id, me.id);
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_post), MyPostAndFanActivity.class);
        // the pager destroys the view of the first sub-tab once the third is shown
        View tabs = mine.findViewById(R.id.stl_tab);
        withText(tabs, "Posts").performClick();
        withText(tabs, "Answers").performClick();
        mine.findViewById(R.id.ll_fan).performClick();
        settle();

        RecyclerView list = fragment(mine, FanListFragment.class).requireView().findViewById(R.id.rv_content);
        // an error that no call handles (a crash on a device) is kept
        List<Throwable> uncaught = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            assertEquals("Pia", text(clickToOpen(mine, list.getChildAt(0), UserPostAndFanActivity.class), R.id.tv_name));
        } finally {
            // Reset in finally so the collecting handler does not stay installed for later tests.
            RxJavaPlugins.reset();
        }
        // The collected errors are the failure message, so an unexpected error shows its cause.
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    @Test
    public void anotherUsersPageFollowsUnfollowsAndOpensAChat() throws Exception {
        Store.Account me = signIn("Sam");
        Store.Account other = backend.store.addAccount("1340000" + System.nanoTime() % 10000, "x", "Tess");
        other.signature = "Hello there";
        // Tess follows me, so she is the only row in my fan list and her followed count is 1.
        backend.store.addFollow(other.id, me.id);
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_fan), MyPostAndFanActivity.class);
        RecyclerView list = fragment(mine, FanListFragment.class).requireView().findViewById(R.id.rv_content);
        UserPostAndFanActivity page = clickToOpen(mine, list.getChildAt(0), UserPostAndFanActivity.class);

        assertEquals("Tess", text(page, R.id.tv_name));
        assertEquals("1", text(page, R.id.tv_followed_num));
        assertTrue(text(page, R.id.tv_user_signature).contains("Hello there"));

        // The title icon follows; the checkbox then shows the follow, and clicking it unfollows.
        page.findViewById(R.id.iv_title_follow).performClick();
        settle();
        assertTrue(backend.store.follows(me.id, other.id));
        CheckBox follow = page.findViewById(R.id.cb_publisher_follow);
        assertTrue(follow.isChecked());
        follow.performClick();
        settle();
        assertFalse(backend.store.follows(me.id, other.id));

        page.findViewById(R.id.tv_send_msg).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries a ChatExtra under EXTRA_COMMON whose sender id is the other
        // user.
        assertEquals(other.id, ((ChatExtra) chat.getSerializableExtra("EXTRA_COMMON")).getFromUserId());
    }

    @Test
    public void aVideosAuthorOpensFromTheVideoAndAFollowCountsAtOnce() throws Exception {
        signIn("Vic");
        Store.Account author = backend.store.addAccount(newPhone(), "x", "Walt");
        // The video URL is set on the returned post before the main screen reads the store.
        backend.store.addInformation(author.id, Constant.Dict.InformationType.Video.code, "Waves at dawn").coverVideoUrl = "http://localhost/waves.mp4";
        MainActivity main = openMain();
        main.findViewById(R.id.home_tab_discover).performClick();
        settle();
        Activity video = tapToOpen(main, "Waves at dawn");

        UserPostAndFanActivity page = clickToOpen(video, video.findViewById(R.id.iv_avatar), UserPostAndFanActivity.class);
        assertEquals("Walt", text(page, R.id.tv_name));
        assertEquals("0", text(page, R.id.tv_fan_num));
        page.findViewById(R.id.iv_title_follow).performClick();
        settle();
        // Following from the author's page raises the fan count shown there from 0 to 1 without
        // reopening the page.
        assertEquals("1", text(page, R.id.tv_fan_num));
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        Store.Account me = signIn("Ava");
        MainActivity main = openMyTab();
        MyDetailActivity detail = clickToOpen(main, main.findViewById(R.id.ll_user), MyDetailActivity.class);
        File picture = new File(detail.getCacheDir(), "CropImage.png");
        // Three known bytes let the uploaded avatar be compared byte for byte at the end.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // The crop result is fed straight to onActivityResult with the file's URI under
        // crop.OutputUri, so no cropping screen runs.
        detail.onActivityResult(CropHelper.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra("crop.OutputUri", Uri.fromFile(picture)));
        settle();
        detail.findViewById(R.id.btn_commit).performClick();
        settle();

        // headImg must be a URL the upload can be read back from; matching the three bytes shows
        // the cropped file was uploaded and saved with the profile.
        try (InputStream saved = new URL(me.headImg).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, saved.readAllBytes());
        }
    }
}
