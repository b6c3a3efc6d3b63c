/*
 * Dagger members injector for SurveyFillAndResultFragment that holds a presenter provider from
 * create or the constructor and, on each injectMembers call, hands a freshly fetched presenter to
 * CircleDynamicFragmentInjector.injectPresenter.
 */
package app.survey.injection;

import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyFillAndResultFragmentInjector implements MembersInjector<SurveyFillAndResultFragment> {
  private final Provider<SurveyFillAndResultPresenter> presenterProvider;

  public SurveyFillAndResultFragmentInjector(
      Provider<SurveyFillAndResultPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyFillAndResultFragment> create(
      Provider<SurveyFillAndResultPresenter> mPresenterProvider) {
    return new SurveyFillAndResultFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyFillAndResultFragment instance) {
    // Only the presenter is supplied; any other dependency of the fragment is set up elsewhere.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
