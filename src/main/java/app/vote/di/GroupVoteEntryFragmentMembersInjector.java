/*
 * Hands a GroupVoteEntryFragment its GroupVoteEntryPresenter as a Dagger MembersInjector: the
 * constructor captures the provider, and injectMembers fetches a presenter and leaves placing it
 * to CircleDynamicFragmentInjector.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.GroupVoteEntryPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;


public final class GroupVoteEntryFragmentMembersInjector implements MembersInjector<GroupVoteEntryFragment> {
  private final Provider<GroupVoteEntryPresenter> presenterProvider;

  public GroupVoteEntryFragmentMembersInjector(Provider<GroupVoteEntryPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupVoteEntryFragment> create(Provider<GroupVoteEntryPresenter> mPresenterProvider) {
    // Same result as the constructor, typed only as MembersInjector so callers need not depend on
    // this class.
    return new GroupVoteEntryFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void injectMembers(GroupVoteEntryFragment instance) {
    // get() runs on every call, so injecting twice asks the provider twice, and whether the
    // presenter is shared depends on the provider's binding.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
