/*
 * Dagger members injector for InformationListActivity: the presenter provider captured at
 * construction is queried on each injectMembers call, and the presenter it yields goes, together
 * with the activity, to PresenterInjector.injectPresenter.
 */
package app.information.injection;

import com.renvenia.yiping.mvp.presenter.InformationListPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.InformationListActivity;

import base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InformationListActivityInjector implements MembersInjector<InformationListActivity> {
  private final Provider<InformationListPresenter> presenterProvider;

  public InformationListActivityInjector(
      Provider<InformationListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationListActivity> create(
      Provider<InformationListPresenter> mPresenterProvider) {
    return new InformationListActivityInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationListActivity instance) {
    // Only the presenter is supplied here, so any other field the activity needs must come from
    // somewhere else.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}
