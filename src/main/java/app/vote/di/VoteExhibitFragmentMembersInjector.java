/*
 * Injects a VoteExhibitFragment with a VoteExhibitPresenter: on each injectMembers call, the
 * provider held since construction is asked for a presenter. The fragment and presenter then go to
 * the CircleDynamicFragmentInjector imported from package base rather than ve.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteExhibitFragment;


import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class VoteExhibitFragmentMembersInjector implements MembersInjector<VoteExhibitFragment> {
  private final Provider<VoteExhibitPresenter> presenterProvider;

  public VoteExhibitFragmentMembersInjector(Provider<VoteExhibitPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, for callers that only need a MembersInjector.
   */
  public static MembersInjector<VoteExhibitFragment> create(
      Provider<VoteExhibitPresenter> mPresenterProvider) {
    return new VoteExhibitFragmentMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the fragment.
  @Override
  public void injectMembers(VoteExhibitFragment instance) {
    // If get() throws, the exception propagates out of injectMembers and the fragment gets no
    // presenter.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
