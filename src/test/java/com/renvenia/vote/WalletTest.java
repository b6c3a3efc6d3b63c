package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs against the backend stand-in: the balance, and a top-up that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static Backend backend;
    private Store.Account user;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("vote.api.baseUrl", backend.start());
    }

    @Before
    public void signIn() {
        user = backend.store.addAccount("1380000" + System.nanoTime() % 10000, "x", "Tester");
        backend.store.addTransaction(user.id, "1", 12345);
        SpVoteApplication app = (SpVoteApplication) RuntimeEnvironment.getApplication();
        app.setToken(backend.store.signIn(user));
        app.setUserId(user.id);
    }

    /** Lets the calls on the io threads answer and their results reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void theWalletShowsTheBalanceTheBackendHolds() throws Exception {
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        settle();

        String shown = texts(wallet.getWindow().getDecorView());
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
