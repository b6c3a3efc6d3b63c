/*
 * Dagger members injector for the draft list fragment: each injectMembers call takes a presenter
 * from the provider and passes it to the shared injectPresenter helper.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.DraftListPresenter;
import com.renvenia.yiping.mvp.ui.base.CircleDynamicFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftListFragmentInjector implements MembersInjector<BaseDraftListFragment> {
    private final Provider<DraftListPresenter> presenterProvider;

    public DraftListFragmentInjector(Provider<DraftListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaseDraftListFragment> create(Provider<DraftListPresenter> presenterProvider) {
        return new DraftListFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BaseDraftListFragment instance) {
        // Only the presenter is injected; the fragment's other fields are set in its own code.
        CircleDynamicFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
