/*
 * On each timer run, moves to the activity's UI thread and asks the presenter for the feedback
 * state. The request is skipped while the activity's second pause flag is set or no presenter
 * exists.
 */
package listener;

import com.renvenia.yiping.mvp.presenter.MainPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import java.util.TimerTask;

/** Every 2 seconds: asks whether feedback has unread answers, on the main thread, unless paused. */
public final class MainTimeTask extends TimerTask {
    private final MainActivity activity;

    public MainTimeTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            MainPresenter presenter = MainActivity.access$getMPresenter$p(activity);
            if (!MainActivity.access$getTimerPause2$p(activity) && presenter != null) {
                presenter.requestFeedbackState();
            }
        });
    }
}
