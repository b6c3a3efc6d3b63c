/*
 * On click, opens TransactionActivity from the wallet with the TopUP transaction type. The
 * withdraw button opens the same screen with Withdraw.
 */
package listeners;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;

/** The wallet's top-up button opens the top-up screen. */
public final class TopUpClickListener implements View.OnClickListener {
    private final MyWalletActivity activity;

    public TopUpClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransactionActivity.Companion.start(activity, TransactionActivity.TransactionType.TopUP);
    }
}
