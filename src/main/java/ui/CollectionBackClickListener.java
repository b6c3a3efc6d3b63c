package ui;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;

/** The title bar's back arrow on CollectionActivity: closes the screen. */
public final class CollectionBackClickListener implements View.OnClickListener {
    private final CollectionActivity activity;

    public CollectionBackClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
