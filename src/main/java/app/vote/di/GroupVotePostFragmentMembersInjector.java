/*
 * Gives a GroupVotePostFragment its GroupVotePostPresenter: the constructor keeps the provider,
 * and each injectMembers call obtains a presenter and hands it, with the fragment, to
 * CircleDynamicFragmentInjector.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;


public final class GroupVotePostFragmentMembersInjector implements MembersInjector<GroupVotePostFragment> {
  /**
   * Set once in the constructor and never replaced, so a null value fails with
   * NullPointerException only at injection time.
   */
  private final Provider<GroupVotePostPresenter> presenterProvider;

  public GroupVotePostFragmentMembersInjector(Provider<GroupVotePostPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Gives the same object as the constructor, typed only as MembersInjector.
   */
  public static MembersInjector<GroupVotePostFragment> create(
      Provider<GroupVotePostPresenter> mPresenterProvider) {
    return new GroupVotePostFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void injectMembers(GroupVotePostFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
