package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs against the backend stand-in: the balance, and a top-up that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {
    private Store.Account user;

    @Before
    public void signInWithBalance() {
        user = signIn("Tester");
        backend.store.addTransaction(user.id, "1", 12345);
    }

    @Test
    public void theWalletShowsTheBalanceTheBackendHolds() throws Exception {
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        settle();

        String shown = shownTexts(wallet.getWindow().getDecorView());
        assertTrue(shown, shown.contains("123.") && shown.contains("45"));
    }

    @Test
    public void aTopUpMakesAnOrderThatStaysUnpaid() throws Exception {
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        settle();
        wallet.findViewById(R.id.tv_top_up).performClick();
        Intent topUp = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), topUp.getComponent().getClassName());
        Activity transaction = Robolectric.buildActivity(TransactionActivity.class, topUp).setup().get();
        settle();

        ((TextView) transaction.findViewById(R.id.et_amount)).setText("10");
        ((RadioGroup) transaction.findViewById(R.id.rg_platform)).check(R.id.rb_by_alipay);
        transaction.findViewById(R.id.btn_confirm).performClick();
        settle();

        Store.Order order = backend.store.orders.get(backend.store.orders.size() - 1);
        assertFalse(order.paid);
        assertEquals(12345, user.balance);
    }
}
