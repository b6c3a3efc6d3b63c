/*
 * Dagger members injector for RankDetailActivity: each injectMembers call pulls a presenter from
 * the provider held since construction and passes it with the activity to
 * PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.RankDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.RankDetailActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankDetailActivityInjector implements MembersInjector<RankDetailActivity> {
  private final Provider<RankDetailPresenter> presenterProvider;

  public RankDetailActivityInjector(
      Provider<RankDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankDetailActivity> create(
      Provider<RankDetailPresenter> mPresenterProvider) {
    return new RankDetailActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankDetailActivity instance) {
    // A fresh get per call lets the provider's scope decide instance sharing.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
