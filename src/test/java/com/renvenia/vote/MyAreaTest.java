package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.GeneralInputMessageActivity;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;

import org.junit.After;
import org.junit.BeforeClass;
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
import java.util.ArrayList;
import java.util.List;

import app.fans.FanListFragment;
import app.fans.FollowedFragment;
import crop.CropHelper;
import backend.Backend;
import backend.Store;
import ui.InformationBriefListFragment;
import vote.ui.VoteListFragment2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the My tab: my page, my profile, hobbies, my posts and fans, another user's page. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaTest {
    private static Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        String url = backend.start();
        System.setProperty("vote.api.baseUrl", url);
        System.setProperty("vote.oss.endpoint", url);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> each : controllers) {
            each.destroy();
        }
    }

    private Store.Account signIn(String name) {
        Store.Account user = backend.store.addAccount("1370000" + System.nanoTime() % 10000, "x", name);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
        return user;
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

    /** Starts the activity that the intent names, as the system would, and lets it load. */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Clicks the view and opens the activity that the click starts. */
    private <T extends Activity> T clickToOpen(Activity from, View view, Class<T> type) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Lets the calls on the io threads answer and their results (and delayed posts) reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(each)) {
                return type.cast(each);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown view whose text is the given one. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myPageShowsTheNameAndCountsAndReloadsOnAProfileUpdate() throws Exception {
        Store.Account me = signIn("Mia");
        Store.Account fan = backend.store.addAccount("1360000" + System.nanoTime() % 10000, "x", "Fan");
        backend.store.addFollow(fan.id, me.id);
        backend.store.addVote(me.id, "My first vote", "Yes", "No");

        MainActivity main = openMyTab();

        assertEquals("Mia", text(main, R.id.tv_user_name));
        assertEquals("1", text(main, R.id.tv_post_num));
        assertEquals("1", text(main, R.id.tv_fan_num));
        assertEquals("0", text(main, R.id.tv_followed_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_post_and_fans).getVisibility());

        me.nickName = "Mia B";
        org.simple.eventbus.EventBus.getDefault().post("BC_MY_INFO_UPDATE");
        settle();
        assertEquals("Mia B", text(main, R.id.tv_user_name));
    }

    @Test
    public void withoutASessionMyPageShowsTheGuestState() throws Exception {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken("");

        MainActivity main = openMyTab();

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
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(input).getResultIntent());
        settle();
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
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheProfileStaysOpen() throws Exception {
        Store.Account me = signIn("Olga");
        MainActivity main = openMyTab();
        MyDetailActivity detail = clickToOpen(main, main.findViewById(R.id.ll_user), MyDetailActivity.class);

        ((TextView) detail.findViewById(R.id.et_nickname)).setText("");
        detail.findViewById(R.id.btn_commit).performClick();
        settle();

        assertEquals("nickName is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Olga", me.nickName);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void choosingAHobbySavesIt() throws Exception {
        Store.Account me = signIn("Pia");
        Store.Topic chess = backend.store.addTopic("0", null, "Chess", "");
        backend.store.addHobbyCategory("Games", chess, backend.store.addTopic("0", null, "Go", ""));
        MainActivity main = openMyTab();
        HobbyActivity hobby = clickToOpen(main, main.findViewById(R.id.rl_hobby), HobbyActivity.class);

        View chess_ = withText(hobby.findViewById(R.id.rv_content), "Chess");
        while (!chess_.hasOnClickListeners()) {
            chess_ = (View) chess_.getParent();
        }
        chess_.performClick();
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
    public void anotherUsersPageFollowsUnfollowsAndOpensAChat() throws Exception {
        Store.Account me = signIn("Sam");
        Store.Account other = backend.store.addAccount("1340000" + System.nanoTime() % 10000, "x", "Tess");
        other.signature = "Hello there";
        backend.store.addFollow(other.id, me.id);
        MainActivity main = openMyTab();
        MyPostAndFanActivity mine = clickToOpen(main, main.findViewById(R.id.ll_fan), MyPostAndFanActivity.class);
        RecyclerView list = fragment(mine, FanListFragment.class).requireView().findViewById(R.id.rv_content);
        UserPostAndFanActivity page = clickToOpen(mine, list.getChildAt(0), UserPostAndFanActivity.class);

        assertEquals("Tess", text(page, R.id.tv_name));
        assertEquals("1", text(page, R.id.tv_followed_num));
        assertTrue(text(page, R.id.tv_user_signature).contains("Hello there"));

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
        assertEquals(other.id, ((ChatExtra) chat.getSerializableExtra("EXTRA_COMMON")).getFromUserId());
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        Store.Account me = signIn("Ava");
        MainActivity main = openMyTab();
        MyDetailActivity detail = clickToOpen(main, main.findViewById(R.id.ll_user), MyDetailActivity.class);
        File picture = new File(detail.getCacheDir(), "CropImage.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        detail.onActivityResult(CropHelper.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra("crop.OutputUri", Uri.fromFile(picture)));
        settle();
        detail.findViewById(R.id.btn_commit).performClick();
        settle();

        try (InputStream saved = new URL(me.headImg).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, saved.readAllBytes());
        }
    }
}
