/*
 * Robolectric tests of the price-period dialog shown on the circle creation screen. Each test
 * builds the screen from the intent that CircleCreateActivity.start produces, shows a fresh
 * ChoiceCirclePriceDialog on it, and checks its rows against the prices held in backend.store.
 * Whether an account is signed in decides whether the dialog gets a list of prices, nothing at
 * all, or the empty-list hint.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.circle.dialog.ChoiceCirclePriceDialog;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle parts: the price-period dialog that the circle creation form opens. */
@RunWith(RobolectricTestRunner.class)
public class CirclePartsTest extends AppTest {

    /** The circle creation screen, as the app starts it. */
    private FragmentActivity createScreen() {
        // A bare activity serves only as the context for start(), so the intent start() builds can
        // be taken from its shadow and used to build the real creation screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CircleCreateActivity.start(from, null, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CircleCreateActivity.class, intent).setup().get();
    }

    private ChoiceCirclePriceDialog showPrices(FragmentActivity host) throws InterruptedException {
        ChoiceCirclePriceDialog dialog = new ChoiceCirclePriceDialog();
        // show() commits asynchronously, so settle() runs before the dialog's view is read.
        dialog.show(host.getSupportFragmentManager());
        settle();
        return dialog;
    }

    @Test
    public void thePriceDialogListsThePeriodsTheServerOffers() throws Exception {
        signIn("Owner");
        // The price 1990 is shown as "¥19.90", so the first value is read in hundredths; the 1
        // becomes "1month(s)".
        Store.CirclePrice month = backend.store.addCirclePrice(1990, 1, 2);
        ChoiceCirclePriceDialog dialog = showPrices(createScreen());

        String shown = shownTexts(dialog.requireView());
        assertTrue(shown, shown.contains("\u00a519.90|1month(s)|"));
        // Removed again so the price does not stay in backend.store for later tests.
        backend.store.circlePrices.remove(month);
    }

    @Test
    public void aRefusedPriceListShowsNothingAndAnEmptyOneSaysSo() throws Exception {
        FragmentActivity host = createScreen();
        // A price exists, so an empty list here comes from the refusal and not from an empty
        // store.
        backend.store.addCirclePrice(500, 7, 1);
        // signed out: the server refuses, the list and the hint stay as they were
        ChoiceCirclePriceDialog refused = showPrices(host);
        assertEquals("", shownTexts(refused.requireView().findViewById(R.id.rv_period)));
        assertEquals(View.GONE, refused.requireView().findViewById(R.id.tv_empty).getVisibility());
        // Dismissed so the next dialog is the only one shown on the host.
        refused.dismiss();

        // With no prices and a signed-in owner the answer is an empty list, which makes tv_empty
        // visible.
        backend.store.circlePrices.clear();
        signIn("Owner");
        ChoiceCirclePriceDialog empty = showPrices(host);
        assertEquals(View.VISIBLE, empty.requireView().findViewById(R.id.tv_empty).getVisibility());
    }
}
