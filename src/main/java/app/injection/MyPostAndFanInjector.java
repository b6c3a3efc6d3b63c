/*
 * Wires MyPostAndFanActivity to its presenter. An injector wraps one Provider of
 * MyPostAndFanPresenter; create and the constructor build it identically, and injectMembers calls
 * get() once per call before handing the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPostAndFanInjector implements MembersInjector<MyPostAndFanActivity> {
    private final Provider<MyPostAndFanPresenter> presenterProvider;

    public MyPostAndFanInjector(Provider<MyPostAndFanPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyPostAndFanActivity> create(Provider<MyPostAndFanPresenter> mPresenterProvider) {
        return new MyPostAndFanInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyPostAndFanActivity instance) {
        // Nothing from get() is stored on the injector; the value reaches the activity only
        // through this call.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
