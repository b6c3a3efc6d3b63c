/*
 * Builds the presenter wiring for CollectionActivity: the injector keeps one Provider of
 * CollectionPresenter, and each injectMembers call asks it for a presenter and passes that, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.injection;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CollectionPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionInjector implements MembersInjector<CollectionActivity> {
    private final Provider<CollectionPresenter> presenterProvider;

    public CollectionInjector(Provider<CollectionPresenter> mPresenterProvider) {
        // No null check here; a null provider surfaces as a NullPointerException at the first
        // get() call.
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CollectionActivity> create(Provider<CollectionPresenter> mPresenterProvider) {
        return new CollectionInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CollectionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
