/*
 * Gives SettingActivity its SettingPresenter: injectMembers takes one presenter from the stored
 * Provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter; the
 * injector holds no other state.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.SettingPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> presenterProvider;

    public SettingInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> mPresenterProvider) {
        // Static factory equivalent to calling the constructor directly.
        return new SettingInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
