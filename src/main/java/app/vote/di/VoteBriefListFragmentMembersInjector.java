/*
 * Hands a VoteBriefListFragment the VoteBriefListPresenter from its provider, using the same
 * CircleDynamicFragmentInjector helper as the other vote fragments here.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;


public final class VoteBriefListFragmentMembersInjector implements MembersInjector<VoteBriefListFragment> {
  private final Provider<VoteBriefListPresenter> presenterProvider;

  public VoteBriefListFragmentMembersInjector(Provider<VoteBriefListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteBriefListFragment> create(Provider<VoteBriefListPresenter> mPresenterProvider) {
    return new VoteBriefListFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void injectMembers(VoteBriefListFragment instance) {
    // The presenter is requested from the provider at injection time rather than at construction,
    // so building this injector never creates a presenter.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
