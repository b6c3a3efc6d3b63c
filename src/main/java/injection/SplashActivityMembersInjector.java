/*
 * Provides a SplashActivity with a SplashPresenter. The only state held is the provider; each
 * injectMembers call draws a presenter from it and forwards it, with the activity, to
 * PresenterInjector.injectPresenter.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.SplashPresenter;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;

    public SplashActivityMembersInjector(Provider<SplashPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
        return new SplashActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A separate get() per call means presenter sharing follows the provider's scope.
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
