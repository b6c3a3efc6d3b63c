package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Instances differ only by the provider they hold; a performs no checks, so a null activity is
 * passed through to BaseActivity_MembersInjector.injectMPresenter unchanged.
 */
public final class InformationBlackListInjector implements MembersInjector<InformationBlackListActivity> {
    private final Provider<InformationBlackListPresenter> presenterProvider;

    public InformationBlackListInjector(Provider<InformationBlackListPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InformationBlackListActivity> create(Provider<InformationBlackListPresenter> mPresenterProvider) {
        return new InformationBlackListInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InformationBlackListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
