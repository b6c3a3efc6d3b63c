/*
 * Dagger members injector for VideoCoverSelActivity: the presenter provider captured by create or
 * the constructor is asked for a presenter on each injectMembers call, which then goes to
 * PresenterInjector.injectPresenter with the activity.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.VideoCoverSelPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoCoverSelActivityInjector implements MembersInjector<VideoCoverSelActivity> {
  private final Provider<VideoCoverSelPresenter> presenterProvider;

  public VideoCoverSelActivityInjector(
      Provider<VideoCoverSelPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCoverSelActivity> create(
      Provider<VideoCoverSelPresenter> mPresenterProvider) {
    return new VideoCoverSelActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCoverSelActivity instance) {
    // Calling get per injection means repeated injections may yield distinct presenters unless the
    // binding is scoped.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
