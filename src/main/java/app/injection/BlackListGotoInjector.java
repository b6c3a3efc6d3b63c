package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlackListGotoInjector implements MembersInjector<BlackListGotoActivity> {
    private final Provider<BlackListGotoPresenter> presenterProvider;

    public BlackListGotoInjector(Provider<BlackListGotoPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BlackListGotoActivity> create(Provider<BlackListGotoPresenter> mPresenterProvider) {
        return new BlackListGotoInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BlackListGotoActivity instance) {
        // This class keeps no presenter of its own; every call asks the provider again and passes
        // the result with the activity to BaseActivity_MembersInjector.injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
