package app.injection;

import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import javax.inject.Provider;
import ve.d_2;
import yk.g_2;

public final class HistoryBrowseInjector implements g_2<HistoryBrowseActivity> {
    private final Provider<HistoryBrowsePresenter> presenterProvider;

    public HistoryBrowseInjector(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static g_2<HistoryBrowseActivity> create(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        return new HistoryBrowseInjector(mPresenterProvider);
    }

    @Override
    public void a(HistoryBrowseActivity instance) {
        // Injecting the same activity twice calls get() twice; whatever each call returns goes
        // straight to d_2.c along with that activity.
        d_2.c(instance, presenterProvider.get());
    }
}
