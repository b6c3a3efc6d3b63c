package app.injection;

import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import ve.d_2;

/**
 * Instances differ only by the provider they hold; a performs no checks, so a null activity is
 * passed through to d_2.c unchanged.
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
        d_2.c(instance, presenterProvider.get());
    }
}
