/*
 * On click, starts TransactionHistoryActivity from the wallet screen with no extra arguments. It
 * opens the same history as the wallet's total rows.
 */
package listeners;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

/** The wallet's title-bar action opens the income and settlement details. */
public final class RightClickListener implements View.OnClickListener {
    private final MyWalletActivity activity;

    public RightClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransactionHistoryActivity.Companion.start(activity);
    }
}
