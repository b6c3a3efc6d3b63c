/*
 * Supplies a UserReportActivity with its UserReportPresenter through Dagger's MembersInjector
 * contract: the constructor keeps the provider, and each injectMembers call takes one presenter
 * from it and passes both to PresenterInjector.
 */
package app.report.di;

import com.renvenia.yiping.mvp.presenter.UserReportPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.PresenterInjector;


public final class UserReportActivityMembersInjector implements MembersInjector<UserReportActivity> {
  /**
   * Stored unchecked, so a null provider only shows up as a NullPointerException once
   * injectMembers calls get().
   */
  private final Provider<UserReportPresenter> presenterProvider;

  public UserReportActivityMembersInjector(Provider<UserReportPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserReportActivity> create(Provider<UserReportPresenter> mPresenterProvider) {
    return new UserReportActivityMembersInjector(mPresenterProvider);
  }

  // Injects the presenter into the activity.
  @Override
  public void injectMembers(UserReportActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
