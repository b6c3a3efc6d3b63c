/*
 * Robolectric tests that drive the circle screens end to end: each test seeds backend.store with
 * accounts and circles, opens screens from the intents the app itself starts, clicks views, then
 * checks both the store's objects and what the screens show. The @Before method runs first in
 * every test; it makes an owner and a signed-in user, credits the user 1000 and puts the user's
 * token and id on the application. The helpers chain screens together. started pops and checks the
 * next launch, open builds the launched screen and settles it, page reads the circle main screen's
 * container, and confirm presses a dialog's positive button. Most clicks that reach the store are
 * followed by settle() before anything is asserted.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.view.ChatExtra;
import com.renvenia.yiping.mvp.ui.activity.ChatActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateSuccessActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleDataActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleInviteActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleSettingActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.circle.ComponentFragment;
import app.circle.RefreshHomeFragment;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circle jobs against the backend stand-in: create, see, join and pay, leave, dissolve, invite, share. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest extends AppTest {
    /**
     * The account the application acts as. Its balance starts each test at 1000, which the
     * unpaid-order test confirms by finding it unchanged.
     */
    private Store.Account user;
    /**
     * Owns most circles so that user takes part as an ordinary member; tests about owner rights
     * create circles with user.id instead.
     */
    private Store.Account owner;

    @Before
    public void signIn() {
        // The suffix is System.nanoTime() % 10000, so 0 to 9999. Each call reads the clock
        // separately, so owner and user normally get different numbers.
        owner = backend.store.addAccount("1390000" + System.nanoTime() % 10000, "x", "Owner");
        user = backend.store.addAccount("1380000" + System.nanoTime() % 10000, "x", "Tester");
        // The paid-circle tests rely on this 1000: a 600 circle leaves 400, and a 5000 circle is
        // more than the balance.
        backend.store.addTransaction(user.id, "1", 1000);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        // The token from store.signIn and the user id are both set on the application, so the
        // screens' requests act as user.
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call checks the
     * next launch in order, and a launch can be read only once. The assertion fails with the
     * screen's simple name when nothing was launched, then compares full class names.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A circle's main page as the program opens it (CircleMainActivity.companion.launch). */
    private static FragmentActivity openCircle(Store.Circle circle) throws Exception {
        // A bare Activity only serves as the launcher, so the test uses the intent that the app's
        // own launch method builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Circle ids are parsed with Long.parseLong, so the store's ids must be numeric strings.
        CircleMainActivity.companion.launch(from, Long.parseLong(circle.id));
        Intent intent = started(from, CircleMainActivity.class);
        FragmentActivity main = Robolectric.buildActivity(CircleMainActivity.class, intent).setup().get();
        // Lets the circle's loading finish before callers inspect page(main).
        settle();
        return main;
    }

    /**
     * Same as openCircle's last steps, but for any screen: the intent must be the next one
     * launched from `from`, and it must target exactly `screen`.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        settle();
        return activity;
    }

    /**
     * Tests tell membership from what sits in fl_container: a ComponentFragment for a joined
     * circle, anything else for the preview.
     */
    private static Fragment page(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static void confirm() throws Exception {
        // The latest dialog must be an AlertDialog, or the cast fails; pressing its positive
        // button is the confirmation for leaving or dissolving.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The circle home is the main screen's circles tab: my circles, circles to find, then the channel. */
    @Test
    public void theCircleHomeListsMyCirclesAndCirclesToFindThenTheChannel() throws Exception {
        // Both circles belong to owner; only the first is joined, so it must be listed under my
        // circles and absent from circles to find.
        Store.Circle mine = backend.store.addCircle(owner.id, "Swimmers", 0, 0, 0);
        backend.store.join(mine, user.id);
        Store.Circle other = backend.store.addCircle(owner.id, "Climbers", 0, 0, 0);
        FragmentActivity host = openTab(R.id.home_tab_circle);
        RefreshHomeFragment home = fragment(host, RefreshHomeFragment.class);
        assertFalse(home.isHidden());

        View page = home.requireView();
        RecyclerView myCircles = page.findViewById(R.id.rv_my_circle);
        RecyclerView found = page.findViewById(R.id.recyclerView);
        // Exactly one joined circle.
        assertEquals(1, myCircles.getAdapter().getItemCount());
        assertTrue(shownTexts(page), shownTexts(page).contains("Swimmers") && shownTexts(page).contains("Climbers"));
        assertTrue(shownTexts(page), shownTexts(page).contains("(1)"));
        // Each item of the find list is cast to UserCircleResp and its id compared with the joined
        // circle's id, so a joined circle offered again fails the test.
        for (int i = 0; i < found.getAdapter().getItemCount(); i++) {
            assertFalse(((BaseQuickAdapter<?, ?>) found.getAdapter()).getItem(i).toString(),
                    ((com.renvenia.yiping.mvp.model.entity.net.UserCircleResp) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getItem(i)).getId() == Long.parseLong(mine.id));
        }
        // The first row must be the unjoined circle; its id travels as a long extra under
        // EXTRA_COMMON.
        found.getChildAt(0).performClick();
        assertEquals(Long.parseLong(other.id), started(host, CircleMainActivity.class).getLongExtra("EXTRA_COMMON", 0));

        // The find-all link opens the channel, which must list the joined circle and not the other
        // one.
        page.findViewById(R.id.tv_find_all).performClick();
        Activity channel = open(host, CircleChannelActivity.class);
        assertTrue(shown(channel), shown(channel).contains("Swimmers") && !shown(channel).contains("Climbers"));
    }

    @Test
    public void aPaidCircleIsCreatedWithThePeriodPickedInThePriceDialogThenEditedFromItsDataPage() throws Exception {
        user.headImg = "avatar.png";
        // One price option: 990 in hundredths, so the form must read "9.90"; dateNum 3 and
        // dateType 1, which the form shows as rb_day checked.
        Store.CirclePrice offered = backend.store.addCirclePrice(990, 3, 1);
        FragmentActivity from = openTab(R.id.home_tab_circle);
        fragment(from, RefreshHomeFragment.class).requireView().findViewById(R.id.iv_found_circle).performClick();
        FragmentActivity create = Robolectric.buildActivity(CircleCreateActivity.class, started(from, CircleCreateActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.et_circle_name)).setText("Chess club");
        ((EditText) create.findViewById(R.id.et_circle_desc)).setText("We play");
        // Choosing the paid option and then the period field opens ChoiceCirclePriceDialog; settle
        // lets its fragment attach before its list is read.
        create.findViewById(R.id.rb_pay).performClick();
        create.findViewById(R.id.et_circle_period).performClick();
        settle();
        RecyclerView periods = fragment(create, app.circle.dialog.ChoiceCirclePriceDialog.class).requireView().findViewById(R.id.rv_period);
        // With one option offered, the last row is that option.
        periods.getChildAt(periods.getChildCount() - 1).performClick();
        // Removing the option once it is picked means the store checks after submit can pass only
        // through values the dialog wrote into the form.
        backend.store.circlePrices.remove(offered);
        assertEquals("9.90", ((EditText) create.findViewById(R.id.et_circle_price)).getText().toString());
        assertTrue(((android.widget.RadioButton) create.findViewById(R.id.rb_day)).isChecked());
        create.findViewById(R.id.tv_submit).performClick();
        settle();

        // The new circle is taken as the last one in store.circles.
        Store.Circle circle = backend.store.circles.get(backend.store.circles.size() - 1);
        assertEquals("Chess club", circle.name);
        assertEquals(990, circle.price);
        assertEquals(3, circle.dateNum);
        assertEquals(1, circle.dateType);
        assertEquals(user.id, circle.ownerId);
        // Creating a circle leads to the success screen, which repeats the name.
        Activity success = open(create, CircleCreateSuccessActivity.class);
        assertTrue(shown(success), shown(success).contains("Chess club"));

        success.findViewById(R.id.tv_enter_circle).performClick();
        FragmentActivity main = Robolectric.buildActivity(CircleMainActivity.class, started(success, CircleMainActivity.class)).setup().get();
        settle();
        // As owner, the data page opened here shows tv_edit_circle, unlike the member case in
        // aCircleShowsItsMainPageAndItsData.
        page(main).requireView().findViewById(R.id.tv_circle_data).performClick();
        Activity data = open(main, CircleDataActivity.class);
        data.findViewById(R.id.tv_edit_circle).performClick();
        // The edit form reuses CircleCreateActivity, prefilled with the current name.
        Activity edit = open(data, CircleCreateActivity.class);
        assertEquals("Chess club", ((EditText) edit.findViewById(R.id.et_circle_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_circle_name)).setText("Chess friends");
        edit.findViewById(R.id.tv_submit).performClick();
        settle();

        // The same Store.Circle object is renamed and keeps price 990, so editing changes the
        // existing circle and keeps the price.
        assertEquals("Chess friends", circle.name);
        assertEquals(990, circle.price);
    }

    @Test
    public void aCircleShowsItsMainPageAndItsData() throws Exception {
        // Owner plus the joined user; the description must appear on the data page.
        Store.Circle circle = backend.store.addCircle(owner.id, "Runners", 0, 0, 0);
        circle.description = "Morning runs";
        backend.store.join(circle, user.id);
        FragmentActivity main = openCircle(circle);

        assertTrue(page(main) instanceof ComponentFragment);
        assertTrue(shown(main), shown(main).contains("Runners") && shown(main).contains("2"));
        page(main).requireView().findViewById(R.id.tv_circle_data).performClick();
        Activity data = open(main, CircleDataActivity.class);
        assertTrue(shown(data), shown(data).contains("Morning runs"));
        // A member who is not the owner gets no edit entry.
        assertEquals(View.GONE, data.findViewById(R.id.tv_edit_circle).getVisibility());
    }

    @Test
    public void aFreeCircleIsPreviewedThenJoined() throws Exception {
        // Not joined, so the main screen shows the preview instead of a ComponentFragment.
        Store.Circle circle = backend.store.addCircle(owner.id, "Walkers", 0, 0, 0);
        FragmentActivity main = openCircle(circle);
        assertFalse(page(main) instanceof ComponentFragment);
        assertTrue(shown(main), shown(main).contains("Walkers"));

        // A free circle joins straight from the preview, with no pay screen; the page swaps to
        // ComponentFragment in the same screen.
        page(main).requireView().findViewById(R.id.tv_join).performClick();
        settle();

        assertNotNull(backend.store.member(circle, user.id));
        assertTrue(page(main) instanceof ComponentFragment);
    }

    @Test
    public void aPaidCircleIsPaidFromTheBalanceOnceOnly() throws Exception {
        // Price 600, dateNum 1, dateType 2, which the preview renders as "Valid for 1month(s)".
        Store.Circle circle = backend.store.addCircle(owner.id, "Investors", 600, 1, 2);
        FragmentActivity main = openCircle(circle);
        assertTrue(shown(main), shown(main).contains("Valid for 1month(s)"));
        page(main).requireView().findViewById(R.id.tv_join).performClick();
        // Kept so the pay screen can be built a second time for the repeat attempt.
        Intent payIntent = started(main, CirclePayActivity.class);
        Activity pay = Robolectric.buildActivity(CirclePayActivity.class, payIntent).setup().get();
        settle();
        // Balance payment is preselected because 1000 covers 600.
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.rb_account_balance)).isChecked());
        pay.findViewById(R.id.tv_submit).performClick();
        settle();

        assertNotNull(backend.store.member(circle, user.id));
        // 1000 − 600 = 400.
        assertEquals(400, user.balance);
        assertTrue(pay.isFinishing());
        // The main screen, still open behind the pay screen, switches to the joined page.
        assertTrue(page(main) instanceof ComponentFragment);

        // Joining twice: the second payment is refused and nothing more is taken.
        Activity again = Robolectric.buildActivity(CirclePayActivity.class, payIntent).setup().get();
        // The second pay screen comes from the same intent, so it asks to pay for a circle the
        // user already belongs to.
        settle();
        again.findViewById(R.id.tv_submit).performClick();
        settle();
        // The refusal takes nothing: the balance stays 400 and the toast gives the reason.
        assertEquals(400, user.balance);
        assertEquals("You are already a member", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooLittleBalanceLeavesOnlyAnOrderThatStaysUnpaid() throws Exception {
        // 5000 is more than the user's 1000.
        Store.Circle circle = backend.store.addCircle(owner.id, "Collectors", 5000, 1, 2);
        FragmentActivity main = openCircle(circle);
        page(main).requireView().findViewById(R.id.tv_join).performClick();
        Activity pay = open(main, CirclePayActivity.class);

        // With too little balance, the balance option is disabled and marked with a suffix.
        assertFalse(pay.findViewById(R.id.rb_account_balance).isEnabled());
        assertTrue(shown(pay), shown(pay).contains("(不足)"));
        // Submitting with another method still records an order, which stays unpaid here.
        pay.findViewById(R.id.tv_submit).performClick();
        settle();

        // The newest order is for this circle and unpaid; no membership is made, and the 1000
        // stays.
        Store.Order order = backend.store.orders.get(backend.store.orders.size() - 1);
        assertEquals(circle.id, order.circleId);
        assertFalse(order.paid);
        assertNull(backend.store.member(circle, user.id));
        assertEquals(1000, user.balance);
    }

    @Test
    public void aMemberChatsWithTheManagerThenLeaves() throws Exception {
        Store.Circle circle = backend.store.addCircle(owner.id, "Cooks", 0, 0, 0);
        backend.store.join(circle, user.id);
        FragmentActivity main = openCircle(circle);
        View joined = page(main).requireView();

        // The chat extra names the circle's owner as fromUserId.
        joined.findViewById(R.id.tv_chat).performClick();
        Intent chat = started(main, ChatActivity.class);
        assertEquals(owner.id, ((ChatExtra) chat.getSerializableExtra("EXTRA_COMMON")).getFromUserId());

        // A member who is not the owner is offered to leave, not to dissolve.
        assertEquals("Leave the circle", ((TextView) joined.findViewById(R.id.tv_quit)).getText().toString());
        // Leaving needs a confirmation; afterwards the membership is gone, the circle still
        // exists, and the page returns to the preview.
        joined.findViewById(R.id.tv_quit).performClick();
        confirm();

        assertNull(backend.store.member(circle, user.id));
        assertFalse(circle.dissolved);
        assertFalse(page(main) instanceof ComponentFragment);
    }

    @Test
    public void theOwnerDissolvesTheCircle() throws Exception {
        // The user owns this circle, so the same tv_quit dissolves it and closes the main screen.
        Store.Circle circle = backend.store.addCircle(user.id, "Painters", 0, 0, 0);
        FragmentActivity main = openCircle(circle);
        page(main).requireView().findViewById(R.id.tv_quit).performClick();
        confirm();

        assertTrue(circle.dissolved);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theOwnerDissolvesTheCircleFromItsSettingsAndIsBackOnTheCirclesTab() throws Exception {
        backend.store.addCircle(user.id, "Gardeners", 0, 0, 0);
        FragmentActivity host = openTab(R.id.home_tab_circle);
        ((RecyclerView) fragment(host, RefreshHomeFragment.class).requireView().findViewById(R.id.rv_my_circle)).getChildAt(0).performClick();
        FragmentActivity main = open(host, CircleMainActivity.class);
        page(main).requireView().findViewById(R.id.tv_setting).performClick();
        Activity settings = open(main, CircleSettingActivity.class);
        // Quitting from settings as owner dissolves the circle; both screens finish, and the
        // circles tab no longer shows it.
        settings.findViewById(R.id.tv_quit).performClick();
        confirm();

        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(shown(host), shown(host).contains("Gardeners"));
    }

    @Test
    public void aMemberLeavesFromTheCircleSettings() throws Exception {
        // A member's settings show the circle name but no edit entry; quitting there removes the
        // membership and closes settings.
        Store.Circle circle = backend.store.addCircle(owner.id, "Sailors", 0, 0, 0);
        backend.store.join(circle, user.id);
        FragmentActivity main = openCircle(circle);
        page(main).requireView().findViewById(R.id.tv_setting).performClick();
        Activity settings = open(main, CircleSettingActivity.class);
        assertTrue(shown(settings), shown(settings).contains("Sailors"));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_edit_circle).getVisibility());

        settings.findViewById(R.id.tv_quit).performClick();
        confirm();

        assertNull(backend.store.member(circle, user.id));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aMemberInvitesFriendsOverWeChat() throws Exception {
        Store.Circle circle = backend.store.addCircle(owner.id, "Hikers", 0, 0, 0);
        backend.store.join(circle, user.id);
        // Adds a second member id besides user; this id is not made by addAccount.
        backend.store.join(circle, owner.id + "x");
        FragmentActivity main = openCircle(circle);
        page(main).requireView().findViewById(R.id.tv_invite).performClick();
        Activity invite = open(main, CircleInviteActivity.class);
        assertTrue(shown(invite), shown(invite).contains(" 0 "));

        // Counts invites before the tap, so exactly one new invite record must follow.
        int invites = backend.store.invites.size();
        invite.findViewById(R.id.tv_invitenow).performClick();
        settle();
        assertEquals(invites + 1, backend.store.invites.size());
    }

    @Test
    public void aCirclePreviewIsSharedAsAPoster() throws Exception {
        Store.Circle circle = backend.store.addCircle(owner.id, "Readers", 0, 0, 0);
        // Set before opening, so the poster can show the link.
        circle.shareUrl = "http://share.example/circle/" + circle.id;
        FragmentActivity main = openCircle(circle);
        page(main).requireView().findViewById(R.id.iv_share_white).performClick();
        settle();
        // The share dialog is found by type among the main screen's fragments; findFirst().get()
        // throws NoSuchElementException when it is not showing.
        app.circle.dialog.CircleShareDialog dialog = (app.circle.dialog.CircleShareDialog)
                main.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof app.circle.dialog.CircleShareDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.tv_poster).performClick();
        // The poster screen must show both the circle name and its share URL.
        Activity share = open(main, CircleShareActivity.class);

        assertTrue(shown(share), shown(share).contains("Readers") && shown(share).contains(circle.shareUrl));
    }
}
