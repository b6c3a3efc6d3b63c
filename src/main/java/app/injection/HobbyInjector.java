/*
 * Connects HobbyActivity to a HobbyPresenter; the held Provider is read only inside injectMembers,
 * so building the injector never calls the provider, and a presenter is requested only when an
 * activity is injected.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.HobbyPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HobbyInjector implements MembersInjector<HobbyActivity> {
    private final Provider<HobbyPresenter> presenterProvider;

    public HobbyInjector(Provider<HobbyPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HobbyActivity> create(Provider<HobbyPresenter> mPresenterProvider) {
        return new HobbyInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HobbyActivity instance) {
        // The activity reference is passed on unchanged, with no null check.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
