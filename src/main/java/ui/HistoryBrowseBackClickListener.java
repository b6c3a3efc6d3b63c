package ui;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;

/** The title bar's back arrow on HistoryBrowseActivity: closes the screen. */
public final class HistoryBrowseBackClickListener implements View.OnClickListener {
    private final HistoryBrowseActivity activity;

    public HistoryBrowseBackClickListener(HistoryBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
