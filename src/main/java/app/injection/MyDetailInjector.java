package app.injection;

import com.renvenia.yiping.mvp.presenter.MyDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import ve.d_2;

public final class MyDetailInjector implements MembersInjector<MyDetailActivity> {
    private final Provider<MyDetailPresenter> presenterProvider;

    public MyDetailInjector(Provider<MyDetailPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyDetailActivity> create(Provider<MyDetailPresenter> mPresenterProvider) {
        return new MyDetailInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyDetailActivity instance) {
        // get() runs before d_2.c, so if the provider throws, d_2.c is never reached and the
        // activity is left untouched here.
        d_2.c(instance, presenterProvider.get());
    }
}
