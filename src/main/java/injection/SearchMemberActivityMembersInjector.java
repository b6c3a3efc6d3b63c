/*
 * Connects a SearchMemberActivity with a SearchMemberPresenter. The constructor and create store
 * the provider unchanged. injectMembers then calls get() on it once and passes the result,
 * together with the activity, to PresenterInjector.injectPresenter, which handles the rest.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter;
import com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMemberActivityMembersInjector implements MembersInjector<SearchMemberActivity> {
    private final Provider<SearchMemberPresenter> presenterProvider;

    public SearchMemberActivityMembersInjector(Provider<SearchMemberPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchMemberActivity> create(Provider<SearchMemberPresenter> mPresenterProvider) {
        return new SearchMemberActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchMemberActivity instance) {
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
