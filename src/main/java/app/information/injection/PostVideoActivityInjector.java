/*
 * Dagger members injector for PostVideoActivity that fills two dependencies: a presenter, handed
 * to PresenterInjector.injectPresenter, and a TopicAdapter3 assigned straight to the activity's
 * circleTopicAdapter field. Both come from providers captured by create or the constructor and are
 * fetched again on each injectMembers call.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.PostVideoPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;

import adapter.TopicAdapter3;
import base.PresenterInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PostVideoActivityInjector implements MembersInjector<PostVideoActivity> {
  private final Provider<PostVideoPresenter> presenterProvider;

  private final Provider<TopicAdapter3> circleTopicAdapterProvider;

  public PostVideoActivityInjector(
      Provider<PostVideoPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.circleTopicAdapterProvider = circleTopicAdapterProvider;
  }

  public static MembersInjector<PostVideoActivity> create(
      Provider<PostVideoPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    return new PostVideoActivityInjector(mPresenterProvider, circleTopicAdapterProvider);
  }

  /**
   * Public and static, so it needs no injector instance; the annotation names the field it writes,
   * and that field must be reachable from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity.circleTopicAdapter")
  public static void injectCircleTopicAdapter(PostVideoActivity instance,
      TopicAdapter3 circleTopicAdapter) {
    instance.circleTopicAdapter = circleTopicAdapter;
  }

  @Override
  public void injectMembers(PostVideoActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is set after the presenter, using a separate get call on its own provider.
    injectCircleTopicAdapter(instance, circleTopicAdapterProvider.get());
  }
}
