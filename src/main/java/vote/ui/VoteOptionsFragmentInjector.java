/*
 * Supplies VoteOptionsFragment with a VoteOptionsPresenter drawn from a Provider, routing both
 * through the shared injectPresenter helper during member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoteOptionsFragmentInjector implements MembersInjector<VoteOptionsFragment> {
  private final Provider<VoteOptionsPresenter> presenterProvider;

  public VoteOptionsFragmentInjector(Provider<VoteOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the provider; no presenter is requested yet.
   */
  public static MembersInjector<VoteOptionsFragment> create(
      Provider<VoteOptionsPresenter> presenterProvider) {
    return new VoteOptionsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteOptionsFragment instance) {
    // One get() call per injection, made when the injection happens.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
