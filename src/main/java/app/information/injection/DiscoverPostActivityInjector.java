/*
 * Dagger members injector for DiscoverPostActivity that keeps a presenter provider from create or
 * the constructor and, on each injectMembers call, fetches a presenter and passes it to
 * PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverPostActivityInjector implements MembersInjector<DiscoverPostActivity> {
  private final Provider<DiscoverPostPresenter> presenterProvider;

  public DiscoverPostActivityInjector(
      Provider<DiscoverPostPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverPostActivity> create(
      Provider<DiscoverPostPresenter> mPresenterProvider) {
    return new DiscoverPostActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverPostActivity instance) {
    // get is called per injection, so injecting the same activity twice asks the provider twice.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
