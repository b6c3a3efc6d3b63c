package app.inject.activity;

import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;


import ve.d_2;


/**
 * Holds only the presenter provider and asks it for a presenter each time a() runs.
 */
public final class GameCategoryActivityMembersInjector implements MembersInjector<GameCategoryActivity> {
  private final Provider<GameCategoryPresenter> presenterProvider;

  public GameCategoryActivityMembersInjector(Provider<GameCategoryPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameCategoryActivity> create(
      Provider<GameCategoryPresenter> mPresenterProvider) {
    return new GameCategoryActivityMembersInjector(mPresenterProvider);
  }

  /**
   * Passes the activity and the provider's presenter to d_2.c.
   */
  @Override
  public void injectMembers(GameCategoryActivity instance) {
    d_2.c(instance, presenterProvider.get());
  }
}
