/*
 * Checks the wallet screens against amounts the store keeps in cents. Each test starts with a
 * signed-in account credited 12345, which shows as 123.45. Helpers follow the app's navigation:
 * the My tab to the wallet, the withdraw button to TransactionActivity with an amount and WeChat
 * chosen, and a vote in the main feed to its fund button and InvestActivity. After each action the
 * tests read balances, transactions and orders from the store, and the texts of the BalanceDialog
 * that reports the change. The top-up test instead builds the wallet and transaction activities
 * directly with Robolectric.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import dialog.BalanceDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs against the backend stand-in: the balance, a top-up that stays unpaid, a withdrawal, funding an author, the history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {
    /**
     * The store's account object for the signed-in user. Tests read its balance after acting, and
     * the value changes when a debit or credit goes through.
     */
    private Store.Account user;

    @Before
    public void signInWithBalance() {
        user = signIn("Tester");
        // A type "1" transaction of 12345 sets the starting balance. The history lists it as a
        // top-up of +123.45.
        backend.store.addTransaction(user.id, "1", 12345);
    }

    /** The main screen's My tab, then its wallet entry. */
    private MyWalletActivity openWallet() throws InterruptedException {
        MainActivity main = openMyTab();
        return clickToOpen(main, main.findViewById(R.id.rl_wallet), MyWalletActivity.class);
    }

    /** The wallet's withdraw button, then the amount and platform typed in and confirmed. */
    private TransactionActivity withdraw(String amount) throws InterruptedException {
        MyWalletActivity wallet = openWallet();
        TransactionActivity transaction = clickToOpen(wallet, wallet.findViewById(R.id.tv_withdraw), TransactionActivity.class);
        ((TextView) transaction.findViewById(R.id.et_amount)).setText(amount);
        ((RadioGroup) transaction.findViewById(R.id.rg_platform)).check(R.id.rb_by_wechat);
        transaction.findViewById(R.id.btn_confirm).performClick();
        settle();
        return transaction;
    }

    /** Opens the author's vote from the main feed, taps its fund button and opens the funding screen. */
    private InvestActivity openFunding(Store.Account author) throws InterruptedException {
        // The vote is found in the feed by the author's nickname, so each funding test gives its
        // author a distinct name.
        backend.store.addVote(author.id, "Lunch at noon?", "Yes", "No");
        Activity detail = tapToOpen(openMain(), author.nickName);
        assertEquals(VoteDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.tv_operation_fund).performClick();
        settle();
        // The fund tap starts InvestActivity, which is built from the started intent.
        return open(InvestActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theWalletShowsTheBalanceTheBackendHolds() throws Exception {
        Activity wallet = openWallet();

        String shown = shownTexts(wallet.getWindow().getDecorView());
        // The balance is split across views into "123." and "45", so the two parts are checked
        // separately.
        assertTrue(shown, shown.contains("123.") && shown.contains("45"));
    }

    @Test
    public void aTopUpMakesAnOrderThatStaysUnpaid() throws Exception {
        // Built directly with Robolectric and no intent extras, unlike openWallet.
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

        // The newest order is last in the list. It stays unpaid and the balance is unchanged
        // because no payment completes.
        Store.Order order = backend.store.orders.get(backend.store.orders.size() - 1);
        assertFalse(order.paid);
        assertEquals(12345, user.balance);
    }

    @Test
    public void aWithdrawalLeavesTheBalanceAndShowsTheChange() throws Exception {
        TransactionActivity transaction = withdraw("23.45");

        // 12345 − 2345 = 10000: the withdrawal is stored as a transaction of −2345, and the
        // balance drops at once.
        assertEquals(10000, user.balance);
        Store.Transaction last = backend.store.transactions.get(backend.store.transactions.size() - 1);
        assertEquals(user.id, last.userId);
        assertEquals(-2345, last.amount);
        String shown = shownTexts(fragment(transaction, BalanceDialog.class).requireView());
        // The dialog shows the drawback title, the amount 23.45 and the new balance 100.00, each
        // split into a whole part and a cents part.
        assertTrue(shown, shown.contains(transaction.getString(R.string.frg_balance_drawback_title))
                && shown.contains("23.|45|") && shown.contains("100.|00|"));
    }

    @Test
    public void aWithdrawalPastTheBalanceIsRefused() throws Exception {
        // 200 is 20000 cents, more than the 12345 held, so the withdrawal is refused with a toast
        // and no dialog appears.
        TransactionActivity transaction = withdraw("200");

        assertEquals(12345, user.balance);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(transaction, BalanceDialog.class));
    }

    @Test
    public void anEmptyOrOutOfRangeAmountIsNotSent() throws Exception {
        int before = backend.store.transactions.size();
        // 20000 is out of range for the amount field. The screen clears it, disables confirm and
        // shows the tips toast, and no transaction is stored.
        TransactionActivity transaction = withdraw("20000");

        assertEquals("", text(transaction, R.id.et_amount));
        assertFalse(transaction.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals(transaction.getString(R.string.act_transaction_tips_1), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store.transactions.size());
        assertEquals(12345, user.balance);
    }

    @Test
    public void fundingAnAuthorDebitsTheBalanceAndShowsTheChange() throws Exception {
        Store.Account author = backend.store.addAccount(newPhone(), "x", "Writer");
        InvestActivity funding = openFunding(author);
        assertEquals("Writer", text(funding, R.id.tv_object));
        // The preset amount is 1.00, and the custom entry below replaces it.
        assertEquals("1.00", text(funding, R.id.tv_default_value));

        funding.findViewById(R.id.ll_custom_amount).performClick();
        ((TextView) funding.findViewById(R.id.et_custom_value)).setText("2.5");
        funding.findViewById(R.id.btn_confirm).performClick();
        settle();

        // 2.5 is 250 cents. It leaves the funder's balance at 12345 − 250 = 12095, shown as
        // 120.95, and is credited to the author.
        assertEquals(12345 - 250, user.balance);
        assertEquals(250, author.balance);
        String shown = shownTexts(fragment(funding, BalanceDialog.class).requireView());
        assertTrue(shown, shown.contains("2.|50|") && shown.contains("120.|95|"));
    }

    @Test
    public void fundingPastTheBalanceOrWithNoAmountIsRefused() throws Exception {
        Store.Account author = backend.store.addAccount(newPhone(), "x", "Painter");
        InvestActivity funding = openFunding(author);
        TextView tips = funding.findViewById(R.id.tv_custom_value_tips);

        funding.findViewById(R.id.ll_custom_amount).performClick();
        ((TextView) funding.findViewById(R.id.et_custom_value)).setText("200");
        funding.findViewById(R.id.btn_confirm).performClick();
        settle();
        // 200 is more than 123.45. Here the refusal appears in the tips text rather than in a
        // toast.
        assertEquals("Insufficient balance", tips.getText().toString());

        ((TextView) funding.findViewById(R.id.et_custom_value)).setText("");
        funding.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(View.VISIBLE, tips.getVisibility());
        // An empty amount is refused with "payFee is required", shown in the same tips view.
        assertEquals("payFee is required", tips.getText().toString());

        assertEquals(12345, user.balance);
        assertEquals(0, author.balance);
        assertNull(fragment(funding, BalanceDialog.class));
    }

    @Test
    public void theHistoryListsIncomeAndSettlements() throws Exception {
        Store.Account fan = backend.store.addAccount(newPhone(), "x", "Fan");
        // A type "3" income of 500 from Fan and a type "2" entry of −1000. Together with the
        // setup's type "1" credit of 12345, the history shows three rows.
        backend.store.addTransaction(user.id, "3", 500).otherUserId = fan.id;
        backend.store.addTransaction(user.id, "2", -1000);
        MyWalletActivity wallet = openWallet();

        TransactionHistoryActivity history = clickToOpen(wallet, wallet.findViewById(R.id.ll_invest_received), TransactionHistoryActivity.class);

        String shown = shownTexts(history.findViewById(R.id.rv_content));
        assertTrue(shown, shown.contains("Fan|Support received|") && shown.contains("|+5.00|"));
        assertTrue(shown, shown.contains("Withdrawal|") && shown.contains("|-10.00|"));
        assertTrue(shown, shown.contains("Top-up|") && shown.contains("|+123.45|"));
        // With rows present, the empty placeholder is hidden.
        assertEquals(View.GONE, history.findViewById(R.id.ll_empty).getVisibility());

        // the title bar's action reads as the explanation that it opens
        history.findViewById(R.id.ll_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's only text, followed by the "|" separator, must equal the dialog's title.
        assertEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + "|", shownTexts(history.findViewById(R.id.ll_right)));
    }
}
