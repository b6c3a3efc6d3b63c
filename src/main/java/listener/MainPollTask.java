package listener;

import com.renvenia.yiping.mvp.presenter.MainPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import java.util.TimerTask;

/** Every 10 seconds: asks for the unread notice counts, on the main thread, unless paused. */
public final class MainPollTask extends TimerTask {
    private final MainActivity activity;

    public MainPollTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            MainPresenter presenter = MainActivity.access$getMPresenter$p(activity);
            if (!MainActivity.access$getTimerPause$p(activity) && presenter != null) {
                presenter.requestNoticeNum();
            }
        });
    }
}
