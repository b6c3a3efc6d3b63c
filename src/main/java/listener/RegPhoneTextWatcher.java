package listener;

import io.reactivex.disposables.Disposable;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** A registration code can be asked for once a phone number is typed and no countdown runs. */
public final class RegPhoneTextWatcher extends LoginRegTextWatcher {
    public RegPhoneTextWatcher(LoginRegActivity activity) {
        super(activity);
    }

    @Override
    protected void check() {
        Disposable countdown = LoginRegActivity.getTempDisposable(activity);
        boolean counting = countdown != null && !countdown.isDisposed();
        activity._$_findCachedViewById(R.id.btn_reg_send).setEnabled(!counting && !text(R.id.et_reg_phone).isEmpty());
    }
}
