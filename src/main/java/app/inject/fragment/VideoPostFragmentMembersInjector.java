/*
 * Fills the two injected members of a VideoPostFragment, its presenter and its circleTopicAdapter,
 * from two Providers held since construction. injectMembers asks each provider once per call in a
 * fixed order. The presenter goes in first through the base fragment injector, then the adapter
 * goes in through the static helper below.
 */
package app.inject.fragment;

import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment;

import adapter.TopicAdapter3;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;





public final class VideoPostFragmentMembersInjector implements MembersInjector<VideoPostFragment> {
  private final Provider<VideoPostPresenter> presenterProvider;

  private final Provider<TopicAdapter3> circleTopicAdapterProvider;

  public VideoPostFragmentMembersInjector(Provider<VideoPostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.circleTopicAdapterProvider = circleTopicAdapterProvider;
  }

  public static MembersInjector<VideoPostFragment> create(
      Provider<VideoPostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    return new VideoPostFragmentMembersInjector(mPresenterProvider, circleTopicAdapterProvider);
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package; the annotation
   * names the target field by its full path. Callers can also use it alone to set just the
   * adapter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment.circleTopicAdapter")
  public static void injectCircleTopicAdapter(VideoPostFragment instance,
      TopicAdapter3 circleTopicAdapter) {
    instance.circleTopicAdapter = circleTopicAdapter;
  }

  /**
   * The presenter goes in first through BaseFragment_MembersInjector.injectMPresenter, then the adapter is assigned to its field.
   */
  @Override
  public void injectMembers(VideoPostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectCircleTopicAdapter(instance, circleTopicAdapterProvider.get());
  }
}
