/*
 * Supplies HistoryBrowseActivity with a presenter: the constructor or the static create factory
 * captures a Provider of HistoryBrowsePresenter, and injectMembers later pulls one presenter from
 * it and forwards it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.HistoryBrowsePresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HistoryBrowseActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryBrowseInjector implements MembersInjector<HistoryBrowseActivity> {
    private final Provider<HistoryBrowsePresenter> presenterProvider;

    public HistoryBrowseInjector(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HistoryBrowseActivity> create(Provider<HistoryBrowsePresenter> mPresenterProvider) {
        // create only wraps the constructor, returning the new injector typed as the
        // MembersInjector interface.
        return new HistoryBrowseInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HistoryBrowseActivity instance) {
        // Injecting the same activity twice calls get() twice; whatever each call returns goes
        // straight to BaseActivity_MembersInjector.injectMPresenter along with that activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
