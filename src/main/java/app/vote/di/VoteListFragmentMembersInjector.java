/*
 * Supplies a VoteListFragment with its VoteListPresenter: create wraps the constructor, and
 * injectMembers draws one presenter per call from the stored provider and delegates to
 * CircleDynamicFragmentInjector.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.VoteListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;


public final class VoteListFragmentMembersInjector implements MembersInjector<VoteListFragment> {
  /**
   * Final and set only by the constructor, so a given injector always draws from the same
   * provider.
   */
  private final Provider<VoteListPresenter> presenterProvider;

  public VoteListFragmentMembersInjector(Provider<VoteListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteListFragment> create(Provider<VoteListPresenter> mPresenterProvider) {
    return new VoteListFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void injectMembers(VoteListFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
