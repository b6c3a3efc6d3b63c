/*
 * Supplies DiscoverFragment with a DiscoverPresenter from a Provider, passing both to the shared
 * injectPresenter helper on every member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverFragmentInjector implements MembersInjector<DiscoverFragment> {
  /**
   * Set once by the constructor; each injectMembers call asks it for a presenter.
   */
  private final Provider<DiscoverPresenter> presenterProvider;

  public DiscoverFragmentInjector(Provider<DiscoverPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<DiscoverPresenter> presenterProvider) {
    return new DiscoverFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Only the presenter is passed on here; no other member of the fragment is touched.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
