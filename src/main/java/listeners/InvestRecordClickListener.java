/*
 * On click, starts TransactionHistoryActivity from the wallet screen with no extra arguments. It
 * opens the same history as the wallet's other total rows and its title-bar action.
 */
package listeners;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

/** The wallet's funding-given total opens the transaction details. */
public final class InvestRecordClickListener implements View.OnClickListener {
    private final MyWalletActivity activity;

    public InvestRecordClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransactionHistoryActivity.Companion.start(activity);
    }
}
