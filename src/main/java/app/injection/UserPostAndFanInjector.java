package app.injection;

import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;
import javax.inject.Provider;
import ve.d_2;
import yk.g_2;

public final class UserPostAndFanInjector implements g_2<UserPostAndFanActivity> {
    private final Provider<UserPostAndFanPresenter> presenterProvider;

    public UserPostAndFanInjector(Provider<UserPostAndFanPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static g_2<UserPostAndFanActivity> create(Provider<UserPostAndFanPresenter> mPresenterProvider) {
        return new UserPostAndFanInjector(mPresenterProvider);
    }

    @Override
    public void a(UserPostAndFanActivity instance) {
        // The provider is read on each call rather than in the constructor, so constructing this
        // injector never calls get().
        d_2.c(instance, presenterProvider.get());
    }
}
