/*
 * Attaches a UserPostAndFanPresenter to UserPostAndFanActivity. The static create factory or the
 * public constructor captures the Provider, and injectMembers, the only method that uses it, calls
 * get() and forwards the value with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPostAndFanInjector implements MembersInjector<UserPostAndFanActivity> {
    private final Provider<UserPostAndFanPresenter> presenterProvider;

    public UserPostAndFanInjector(Provider<UserPostAndFanPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserPostAndFanActivity> create(Provider<UserPostAndFanPresenter> mPresenterProvider) {
        return new UserPostAndFanInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserPostAndFanActivity instance) {
        // If get() throws, the exception escapes injectMembers uncaught.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
