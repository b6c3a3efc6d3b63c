/*
 * On click, opens TransactionActivity from the wallet with the Withdraw transaction type. The
 * top-up button opens the same screen with TopUP.
 */
package listeners;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;

/** The wallet's withdraw button opens the withdrawal screen. */
public final class WithdrawClickListener implements View.OnClickListener {
    private final MyWalletActivity activity;

    public WithdrawClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransactionActivity.Companion.start(activity, TransactionActivity.TransactionType.Withdraw);
    }
}
