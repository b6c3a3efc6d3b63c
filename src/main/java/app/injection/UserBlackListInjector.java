/*
 * Performs presenter injection for UserBlackListActivity. The only state is a final Provider of
 * UserBlackListPresenter set at construction; injectMembers reads it once per call and sends the
 * result along with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserBlackListActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserBlackListInjector implements MembersInjector<UserBlackListActivity> {
    /**
     * Final, so one injector stays tied to one provider for its whole life.
     */
    private final Provider<UserBlackListPresenter> presenterProvider;

    public UserBlackListInjector(Provider<UserBlackListPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserBlackListActivity> create(Provider<UserBlackListPresenter> mPresenterProvider) {
        return new UserBlackListInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserBlackListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
