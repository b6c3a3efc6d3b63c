/*
 * Dagger members injector for SurveyPostFragment that fills two dependencies per injectMembers
 * call: a presenter, passed to CircleDynamicFragmentInjector.injectPresenter, and a TopicAdapter3
 * assigned directly to the fragment's circleTopicAdapter field. Both are fetched from providers
 * captured by create or the constructor.
 */
package app.survey.injection;

import com.renvenia.yiping.mvp.presenter.SurveyPostPresenter;

import adapter.TopicAdapter3;
import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyPostFragmentInjector implements MembersInjector<SurveyPostFragment> {
  private final Provider<SurveyPostPresenter> presenterProvider;

  private final Provider<TopicAdapter3> circleTopicAdapterProvider;

  public SurveyPostFragmentInjector(Provider<SurveyPostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.circleTopicAdapterProvider = circleTopicAdapterProvider;
  }

  public static MembersInjector<SurveyPostFragment> create(
      Provider<SurveyPostPresenter> mPresenterProvider,
      Provider<TopicAdapter3> circleTopicAdapterProvider) {
    return new SurveyPostFragmentInjector(mPresenterProvider, circleTopicAdapterProvider);
  }

  /**
   * Public and static, so callable without an injector instance; the annotation names the field it
   * writes, which must be reachable from this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.fragment.information.survey.SurveyPostFragment.circleTopicAdapter")
  public static void injectCircleTopicAdapter(SurveyPostFragment instance,
      TopicAdapter3 circleTopicAdapter) {
    instance.circleTopicAdapter = circleTopicAdapter;
  }

  @Override
  public void injectMembers(SurveyPostFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter step and makes its own get call on the adapter provider.
    injectCircleTopicAdapter(instance, circleTopicAdapterProvider.get());
  }
}
