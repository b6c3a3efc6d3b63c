package app.vote.di;

import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;

import yk.g_2;

public final class GroupVotePostFragmentMembersInjector implements g_2<GroupVotePostFragment> {
  private final Provider<GroupVotePostPresenter> presenterProvider;

  public GroupVotePostFragmentMembersInjector(Provider<GroupVotePostPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Gives the same object as the constructor, typed only as g_2.
   */
  public static g_2<GroupVotePostFragment> create(
      Provider<GroupVotePostPresenter> mPresenterProvider) {
    return new GroupVotePostFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void a(GroupVotePostFragment instance) {
    // A null provider is stored without a check and surfaces here as a NullPointerException.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
