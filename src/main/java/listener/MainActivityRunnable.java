package listener;

import com.renvenia.yiping.mvp.presenter.MainPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

/** Runs shortly after a sign-in: the new account's unread counts are asked for at once. */
public final class MainActivityRunnable implements Runnable {
    private final MainActivity activity;

    public MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainPresenter presenter = MainActivity.access$getMPresenter$p(activity);
        if (presenter != null) {
            presenter.requestNoticeNum();
            presenter.requestFeedbackState();
        }
    }
}
