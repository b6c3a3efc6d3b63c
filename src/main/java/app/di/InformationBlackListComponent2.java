package app.di;

import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;

/** The component that gives the blocked-content screen its presenter (implemented by InformationBlackListComponent). */
public interface InformationBlackListComponent2 {
    void inject(InformationBlackListActivity activity);
}
