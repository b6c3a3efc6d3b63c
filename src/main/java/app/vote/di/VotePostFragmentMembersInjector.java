/*
 * Fills two dependencies of a VotePostFragment: a VotePostPresenter passed through
 * CircleDynamicFragmentInjector, and a TopicAdapter3 written directly into the fragment's
 * circleTopicAdapter field. Both providers are fixed at construction, and each is asked for one
 * object per injectMembers call, presenter first.
 */
package app.vote.di;

import com.renvenia.yiping.mvp.presenter.VotePostPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VotePostFragment;

import adapter.TopicAdapter3;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;


import ve.CircleDynamicFragmentInjector;



public final class VotePostFragmentMembersInjector implements MembersInjector<VotePostFragment> {
  private final Provider<VotePostPresenter> presenterProvider;

  private final Provider<TopicAdapter3> circleTopicAdapterProvider;

  public VotePostFragmentMembersInjector(Provider<VotePostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.circleTopicAdapterProvider = circleTopicAdapterProvider;
  }

  public static MembersInjector<VotePostFragment> create(
      Provider<VotePostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    return new VotePostFragmentMembersInjector(mPresenterProvider, circleTopicAdapterProvider);
  }

  /**
   * Names the fully qualified field this method assigns, and the direct write compiles only
   * because that field is reachable from this package. Being static, it can set the adapter on its
   * own without touching the presenter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.fragment.information.vote.VotePostFragment.circleTopicAdapter")
  public static void injectCircleTopicAdapter(VotePostFragment instance,
      TopicAdapter3 circleTopicAdapter) {
    instance.circleTopicAdapter = circleTopicAdapter;
  }

  // Injects the presenter and the topic adapter into the fragment.
  @Override
  public void injectMembers(VotePostFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter step, so if that step throws, the adapter is never assigned.
    injectCircleTopicAdapter(instance, circleTopicAdapterProvider.get());
  }
}
