/*
 * Gives a GameDetailActivity its presenter. The injector holds a Provider of GameDetailPresenter
 * set at construction. Each injectMembers call asks the provider for a presenter and passes it,
 * with the activity, to the base activity's injector, which stores it in the activity.
 */
package app.inject.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.GameDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import dagger.MembersInjector;
import javax.inject.Provider;




public final class GameDetailActivityMembersInjector implements MembersInjector<GameDetailActivity> {
  private final Provider<GameDetailPresenter> presenterProvider;

  public GameDetailActivityMembersInjector(Provider<GameDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor, and returns the injector
   * typed as a MembersInjector.
   */
  public static MembersInjector<GameDetailActivity> create(
      Provider<GameDetailPresenter> mPresenterProvider) {
    return new GameDetailActivityMembersInjector(mPresenterProvider);
  }

  /**
   * Passes the activity and the provider's presenter to BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(GameDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
