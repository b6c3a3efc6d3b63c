/*
 * Robolectric tests that drive the circle owner's and members' screens, then read the outcome
 * straight from the records in backend.store. Local helpers add accounts, build a circle with
 * joined members and sign one account in on the application. Each test then opens screens in one
 * of two ways: through the app's own navigation, from the circles tab to the circle's settings, or
 * directly by an intent carrying the circle id under "EXTRA_COMMON". Tests check store fields such
 * as a member's role or profile, and check toasts. settle() is called between an action and the
 * checks that depend on it.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.ui.activity.circle.InviteResourceManagerActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.circle.RefreshHomeFragment;
import app.circle.dialog.CircleMemberEditCenterDialog;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's card in the centred editor, the owner's choice of the circle's resource manager, and the owner's screens from the circle's settings. */
@RunWith(RobolectricTestRunner.class)
public class CircleManagerTest extends AppTest {

    /**
     * Adds a new account to backend.store under a number from newPhone(); the name is the text the
     * screens show and that tap() later looks for, such as "Xavier".
     */
    private Store.Account account(String name) {
        return backend.store.addAccount(newPhone(), "x", name);
    }

    /**
     * Puts the store's sign-in token and the account id on the application, so requests from the
     * screens run as this account.
     */
    private void signIn(Store.Account user) {
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
    }

    /** A free circle of the owner with the members joined. */
    private Store.Circle circle(Store.Account owner, Store.Account... members) {
        // The owner is not passed to join; only the listed accounts join, in the order given.
        Store.Circle circle = backend.store.addCircle(owner.id, "Readers", 0, 0, 0);
        for (Store.Account member : members) {
            backend.store.join(circle, member.id);
        }
        return circle;
    }

    /** The centred card editor of the member, opened over the circle's member list. */
    private DialogFragment cardEditor(Store.Circle circle, Store.Account member) throws InterruptedException {
        // circle.id is a String in the store, so it is parsed to a long for the extra; a
        // non-numeric id would throw NumberFormatException here.
        RefreshMemberListActivity members = open(RefreshMemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefreshMemberListActivity.class)
                        .putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
        // The dialog gets a member entry holding only the user id; whose card it names decides
        // whether a save is accepted.
        CircleMemberList item = new CircleMemberList();
        item.setUserId(member.id);
        CircleMemberEditCenterDialog.Factory.create(item, circle.id).show(members.getSupportFragmentManager());
        // DialogFragment.show commits its transaction asynchronously, so the fragment is looked up
        // only after settle().
        settle();
        return fragment(members, CircleMemberEditCenterDialog.class);
    }

    /**
     * Opens the resource manager screen straight by intent, without passing through the settings
     * screen.
     */
    private InviteResourceManagerActivity managers(Store.Circle circle) throws InterruptedException {
        return open(InviteResourceManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteResourceManagerActivity.class)
                        .putExtra("EXTRA_COMMON", Long.parseLong(circle.id)));
    }

    @Test
    public void theOwnerChoosesTheManagerEditsAMembersCardAndBindsThePayoutCardFromTheSettings() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(owner, xavier);
        signIn(owner);
        // The first row of rv_my_circle is the owner's only circle; its click starts the circle's
        // main screen, taken back from the shadow's started-activity queue.
        FragmentActivity host = openTab(R.id.home_tab_circle);
        ((RecyclerView) fragment(host, RefreshHomeFragment.class).requireView().findViewById(R.id.rv_my_circle)).getChildAt(0).performClick();
        Activity main = open(shadowOf(host).getNextStartedActivity());
        // tv_setting starts the settings screen; the three later steps all open their screens from
        // this one settings activity.
        main.findViewById(R.id.tv_setting).performClick();
        Activity settings = open(shadowOf(main).getNextStartedActivity());

        InviteResourceManagerActivity managers = (InviteResourceManagerActivity) tapToOpen(settings, "Resource manager");
        tap(managers, "Xavier");
        // After the pick the store holds role 0 for Xavier, where a joined member otherwise holds
        // 2.
        assertEquals(0, circle.members.get(xavier.id).role);

        FragmentActivity members = (FragmentActivity) tapToOpen(settings, "members");
        View row = viewWithText(members.getWindow().getDecorView(), "Xavier");
        // The view holding "Xavier" may not be clickable itself, so the loop climbs to the first
        // ancestor with a click listener, the row that opens the card editor.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
        DialogFragment card = fragment(members, CircleMemberEditCenterDialog.class);
        ((EditText) card.requireView().findViewById(R.id.et_desc)).setText("Reads a lot");
        ((EditText) card.requireView().findViewById(R.id.et_job)).setText("Editor");
        card.requireView().findViewById(R.id.tv_submit).performClick();
        settle();
        // The profile is checked in the store, the job only on the member screen's shown text.
        assertEquals("Reads a lot", circle.members.get(xavier.id).personalProfile);
        assertTrue(shown(members), shown(members).contains("Editor"));

        Activity bankCard = tapToOpen(settings, "Bank card");
        Activity bind = tapToOpen(bankCard, bankCard.getString(R.string.base_action_modify));
        ((EditText) bind.findViewById(R.id.et_carowner)).setText("\u674e\u660e");
        ((EditText) bind.findViewById(R.id.et_bankcard)).setText("6222021234567890123");
        ((EditText) bind.findViewById(R.id.et_bankname)).setText("ICBC");
        ((EditText) bind.findViewById(R.id.et_branchname)).setText("Haidian");
        bind.findViewById(R.id.tv_commit).performClick();
        settle();
        // Filling the four fields and committing binds the card on the owner's account, with the
        // number stored as typed.
        assertTrue(owner.bankCardBound);
        assertEquals("6222021234567890123", owner.cardNumber);
    }

    @Test
    public void aMemberSavesTheCardInTheCentredEditor() throws Exception {
        Store.Account me = account("Reader");
        Store.Circle circle = circle(account("Owner"), me);
        signIn(me);
        DialogFragment edit = cardEditor(circle, me);
        ((EditText) edit.requireView().findViewById(R.id.et_job)).setText("Teacher");
        ((EditText) edit.requireView().findViewById(R.id.et_desc)).setText("Likes poems");
        ((EditText) edit.requireView().findViewById(R.id.et_weixin)).setText("reader01");
        edit.requireView().findViewById(R.id.tv_submit).performClick();
        settle();

        Store.Member card = circle.members.get(me.id);
        assertEquals("Teacher", card.professional);
        assertEquals("Likes poems", card.personalProfile);
        assertEquals("reader01", card.wechatNo);
        // Passes whether the dismissal is still under way or already done when the check runs.
        assertTrue(edit.isRemoving() || !edit.isAdded());
    }

    @Test
    public void theCentredEditorWantsAProfileAndOnlyTheOwnCard() throws Exception {
        Store.Account me = account("Reader");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(account("Owner"), me, xavier);
        signIn(me);
        DialogFragment own = cardEditor(circle, me);
        ((EditText) own.requireView().findViewById(R.id.et_desc)).setText("   ");
        own.requireView().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("简介不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(circle.members.get(me.id).personalProfile);

        // A second editor, for Xavier's card while signed in as Reader; saving must leave Xavier's
        // profile null.
        DialogFragment other = cardEditor(circle, xavier);
        ((EditText) other.requireView().findViewById(R.id.et_desc)).setText("Not mine");
        other.requireView().findViewById(R.id.tv_submit).performClick();
        settle();
        assertNull(circle.members.get(xavier.id).personalProfile);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("own card"));
    }

    @Test
    public void theOwnerInvitesAResourceManagerAndRemovesThem() throws Exception {
        Store.Account owner = account("Owner");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(owner, xavier);
        signIn(owner);
        InviteResourceManagerActivity screen = managers(circle);
        assertEquals("No resource manager", text(screen, R.id.tv_manager));

        tap(screen, "Xavier");
        assertEquals(0, circle.members.get(xavier.id).role);
        assertEquals("Xavier", text(screen, R.id.tv_manager));

        // "Remove" puts Xavier's role back to 2 and the label back to its empty text.
        tap(screen, "Remove");
        assertEquals(2, circle.members.get(xavier.id).role);
        assertEquals("No resource manager", text(screen, R.id.tv_manager));
    }

    @Test
    public void onlyTheOwnerChoosesTheResourceManager() throws Exception {
        Store.Account me = account("Reader");
        Store.Account xavier = account("Xavier");
        Store.Circle circle = circle(account("Owner"), me, xavier);
        signIn(me);
        InviteResourceManagerActivity screen = managers(circle);
        tap(screen, "Xavier");
        // The tap by a plain member leaves the role at 2, and the toast says only the owner may
        // choose.
        assertEquals(2, circle.members.get(xavier.id).role);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Only the owner"));
    }
}
