package app.injection;

import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import rl.c_2;
import ve.d_2;
import yk.g_2;

public final class HistoryBrowseInjector implements g_2<HistoryBrowseActivity> {
    private final c_2<HistoryBrowsePresenter> presenterProvider;

    public HistoryBrowseInjector(c_2<HistoryBrowsePresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static g_2<HistoryBrowseActivity> create(c_2<HistoryBrowsePresenter> mPresenterProvider) {
        return new HistoryBrowseInjector(mPresenterProvider);
    }

    @Override
    public void a(HistoryBrowseActivity instance) {
        // Injecting the same activity twice calls get() twice; whatever each call returns goes
        // straight to d_2.c along with that activity.
        d_2.c(instance, presenterProvider.get());
    }
}
