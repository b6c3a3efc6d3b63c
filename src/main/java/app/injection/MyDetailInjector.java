/*
 * Injects a MyDetailPresenter into MyDetailActivity by way of
 * BaseActivity_MembersInjector.injectMPresenter. The single final field holds the Provider given
 * to the constructor or to create and is never replaced, so every injection by one injector draws
 * from the same provider.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.MyDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyDetailInjector implements MembersInjector<MyDetailActivity> {
    private final Provider<MyDetailPresenter> presenterProvider;

    public MyDetailInjector(Provider<MyDetailPresenter> mPresenterProvider) {
        // Kept as given; nothing checks it for null.
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyDetailActivity> create(Provider<MyDetailPresenter> mPresenterProvider) {
        return new MyDetailInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyDetailActivity instance) {
        // get() runs before BaseActivity_MembersInjector.injectMPresenter, so if the provider throws, BaseActivity_MembersInjector.injectMPresenter is never reached and the
        // activity is left untouched here.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
