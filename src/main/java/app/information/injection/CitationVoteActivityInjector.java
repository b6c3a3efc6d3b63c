/*
 * Dagger members injector for CitationVoteActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the activity, to
 * PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;
import com.renvenia.yiping.mvp.ui.activity.information.CitationVoteActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CitationVoteActivityInjector implements MembersInjector<CitationVoteActivity> {
  private final Provider<CitationVotePresenter> presenterProvider;

  public CitationVoteActivityInjector(
      Provider<CitationVotePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CitationVoteActivity> create(
      Provider<CitationVotePresenter> mPresenterProvider) {
    return new CitationVoteActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CitationVoteActivity instance) {
    // Provider.get runs on every injection, so the binding's scope decides whether repeated
    // injections share one presenter or each get a new one.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
