/*
 * Dagger members injector for VideoDetailActivity that keeps a presenter provider and, per
 * injectMembers call, fetches a presenter and passes it with the activity to
 * PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.VideoDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDetailActivityInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailPresenter> presenterProvider;

  public VideoDetailActivityInjector(
      Provider<VideoDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailPresenter> mPresenterProvider) {
    return new VideoDetailActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // The presenter is the only member supplied; each call performs a new provider lookup.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
