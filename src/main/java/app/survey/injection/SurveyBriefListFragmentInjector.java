/*
 * Dagger members injector for SurveyBriefListFragment: each injectMembers call takes a presenter
 * from the stored provider and passes it, with the fragment, to
 * CircleDynamicFragmentInjector.injectPresenter.
 */
package app.survey.injection;

import com.renvenia.yiping.mvp.presenter.SurveyBriefListPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyBriefListFragmentInjector implements MembersInjector<SurveyBriefListFragment> {
  private final Provider<SurveyBriefListPresenter> presenterProvider;

  public SurveyBriefListFragmentInjector(
      Provider<SurveyBriefListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SurveyBriefListFragment> create(
      Provider<SurveyBriefListPresenter> mPresenterProvider) {
    return new SurveyBriefListFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurveyBriefListFragment instance) {
    // get runs on every injection, so sharing depends on the provider's binding scope.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
