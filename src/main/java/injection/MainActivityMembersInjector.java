/*
 * Hands a MainActivity a MainPresenter taken from the stored provider when injectMembers runs, and
 * leaves the rest to PresenterInjector.injectPresenter.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.MainPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
        return new MainActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Calling this twice fetches twice from the provider; its scope decides whether both are
        // the same presenter.
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
