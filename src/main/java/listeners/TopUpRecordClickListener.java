/*
 * On click, starts TransactionHistoryActivity from the wallet screen with no extra arguments. It
 * opens the same history as the wallet's other total rows and its title-bar action.
 */
package listeners;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

/** The wallet's top-up total opens the transaction details. */
public final class TopUpRecordClickListener implements View.OnClickListener {
    private final MyWalletActivity activity;

    public TopUpRecordClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransactionHistoryActivity.Companion.start(activity);
    }
}
