package app.inject.fragment;

import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment;

import adapter.TopicAdapter3;

import rl.c_2;

import ve.f_2;

import yk.g_2;

import zk.i_2;

/**
 * Two providers are kept, one for the presenter and one for the topic adapter, and both are asked
 * again each time a() runs.
 */
public final class VideoPostFragmentMembersInjector implements g_2<VideoPostFragment> {
  private final c_2<VideoPostPresenter> presenterProvider;

  private final c_2<TopicAdapter3> circleTopicAdapterProvider;

  public VideoPostFragmentMembersInjector(c_2<VideoPostPresenter> mPresenterProvider,
      c_2<TopicAdapter3> circleTopicAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.circleTopicAdapterProvider = circleTopicAdapterProvider;
  }

  public static g_2<VideoPostFragment> create(
      c_2<VideoPostPresenter> mPresenterProvider,
      c_2<TopicAdapter3> circleTopicAdapterProvider) {
    return new VideoPostFragmentMembersInjector(mPresenterProvider, circleTopicAdapterProvider);
  }

  /**
   * Assigns the field directly, so circleTopicAdapter must stay visible to this package.
   */
  @i_2("com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment.circleTopicAdapter")
  public static void injectCircleTopicAdapter(VideoPostFragment instance,
      TopicAdapter3 circleTopicAdapter) {
    instance.circleTopicAdapter = circleTopicAdapter;
  }

  /**
   * The presenter goes in first through f_2.c, then the adapter is assigned to its field.
   */
  @Override
  public void a(VideoPostFragment instance) {
    f_2.c(instance, presenterProvider.get());
    injectCircleTopicAdapter(instance, circleTopicAdapterProvider.get());
  }
}
