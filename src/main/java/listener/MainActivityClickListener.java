package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.MainActivity;

/** The main screen's post button opens the choice of what to post. */
public final class MainActivityClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.access$getMPostDlg$p(activity).show(activity.getSupportFragmentManager());
    }
}
