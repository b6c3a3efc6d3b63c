/*
 * Gives a HotTopicListActivity its HotTopicListPresenter. The provider is fixed at construction.
 * Each injectMembers call asks it for a presenter and forwards that presenter and the activity to
 * PresenterInjector.injectPresenter, so nothing is fetched from the provider until an activity is
 * injected.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.HotTopicListPresenter;
import com.renvenia.yiping.mvp.ui.activity.HotTopicListActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HotTopicListActivityMembersInjector implements MembersInjector<HotTopicListActivity> {
    private final Provider<HotTopicListPresenter> presenterProvider;

    public HotTopicListActivityMembersInjector(Provider<HotTopicListPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HotTopicListActivity> create(Provider<HotTopicListPresenter> mPresenterProvider) {
        return new HotTopicListActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HotTopicListActivity instance) {
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
