package app.injection;

import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import ve.d_2;

public final class HistoryBrowseInjector implements MembersInjector<HistoryBrowseActivity> {
    private final Provider<HistoryBrowsePresenter> presenterProvider;

    public HistoryBrowseInjector(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HistoryBrowseActivity> create(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        return new HistoryBrowseInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HistoryBrowseActivity instance) {
        // Injecting the same activity twice calls get() twice; whatever each call returns goes
        // straight to d_2.c along with that activity.
        d_2.c(instance, presenterProvider.get());
    }
}
