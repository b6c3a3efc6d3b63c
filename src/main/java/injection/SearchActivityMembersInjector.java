/*
 * Injects a SearchPresenter into a SearchActivity by way of PresenterInjector.injectPresenter.
 * create and the constructor only store the provider. The presenter is requested from it lazily,
 * once per injectMembers call, so the provider must be able to supply one at that moment.
 */
package injection;

import com.renvenia.yiping.mvp.presenter.SearchPresenter;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivityMembersInjector(Provider<SearchPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
        return new SearchActivityMembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
