/*
 * Dagger members injector for ReportDetailActivity that stores a presenter provider and, each time
 * injectMembers runs, obtains a presenter and passes it along with the activity to
 * PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportDetailActivityInjector implements MembersInjector<ReportDetailActivity> {
  private final Provider<ReportDetailPresenter> presenterProvider;

  public ReportDetailActivityInjector(
      Provider<ReportDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportDetailActivity> create(
      Provider<ReportDetailPresenter> mPresenterProvider) {
    return new ReportDetailActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailActivity instance) {
    // Only the presenter is injected; no other member of the activity is touched.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
