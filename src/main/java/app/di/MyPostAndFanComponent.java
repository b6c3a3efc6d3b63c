package app.di;

import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;

/** The local user's page's component: injects MyPostAndFanActivity with its presenter. */
public interface MyPostAndFanComponent {
    void inject(MyPostAndFanActivity activity);
}
