package app.di;

import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;

/** The component that gives the blacklist entry screen its presenter (implemented by DaggerBlackListGotoComponent). */
public interface BlackListGotoComponent {
    void inject(BlackListGotoActivity activity);
}
