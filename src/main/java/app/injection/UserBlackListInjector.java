package app.injection;

import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserBlackListActivity;
import javax.inject.Provider;
import ve.d_2;
import yk.g_2;

public final class UserBlackListInjector implements g_2<UserBlackListActivity> {
    private final Provider<UserBlackListPresenter> presenterProvider;

    public UserBlackListInjector(Provider<UserBlackListPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static g_2<UserBlackListActivity> create(Provider<UserBlackListPresenter> mPresenterProvider) {
        // Each create call returns a new instance; nothing is shared between injectors except a
        // provider passed to both.
        return new UserBlackListInjector(mPresenterProvider);
    }

    @Override
    public void a(UserBlackListActivity instance) {
        d_2.c(instance, presenterProvider.get());
    }
}
