/*
 * Reloads the wallet when the TwinklingRefreshLayout is pulled down. It gets the activity's
 * presenter and calls loadWallet(false).
 */
package listeners;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;

import refresh.RefreshListenerAdapter;

/** Pulling the wallet down reloads it. */
public final class RefreshListener extends RefreshListenerAdapter {
    private final MyWalletActivity activity;

    public RefreshListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        MyWalletPresenter presenter = MyWalletActivity.access$getMPresenter$p(activity);
        // With no presenter, the pull does nothing here.
        if (presenter != null) {
            presenter.loadWallet(false);
        }
    }
}
