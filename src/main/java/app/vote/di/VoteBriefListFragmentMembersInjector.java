package app.vote.di;

import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;

import yk.g_2;

/**
 * Holds no state besides the provider, so one instance can inject any number of fragments.
 */
public final class VoteBriefListFragmentMembersInjector implements g_2<VoteBriefListFragment> {
  private final Provider<VoteBriefListPresenter> presenterProvider;

  public VoteBriefListFragmentMembersInjector(Provider<VoteBriefListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static g_2<VoteBriefListFragment> create(Provider<VoteBriefListPresenter> mPresenterProvider) {
    return new VoteBriefListFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void a(VoteBriefListFragment instance) {
    // get() is called on each injection rather than cached in a field.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
