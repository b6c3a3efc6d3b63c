package app.injection;

import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import rl.c_2;
import ve.d_2;
import yk.g_2;

public final class BlackListGotoInjector implements g_2<BlackListGotoActivity> {
    private final c_2<BlackListGotoPresenter> presenterProvider;

    public BlackListGotoInjector(c_2<BlackListGotoPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static g_2<BlackListGotoActivity> create(c_2<BlackListGotoPresenter> mPresenterProvider) {
        return new BlackListGotoInjector(mPresenterProvider);
    }

    @Override
    public void a(BlackListGotoActivity instance) {
        // This class keeps no presenter of its own; every call asks the provider again and passes
        // the result with the activity to d_2.c.
        d_2.c(instance, presenterProvider.get());
    }
}
