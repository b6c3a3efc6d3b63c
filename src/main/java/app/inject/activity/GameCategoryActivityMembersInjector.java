package app.inject.activity;

import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;
import javax.inject.Provider;


import ve.d_2;

import yk.g_2;

/**
 * Holds only the presenter provider and asks it for a presenter each time a() runs.
 */
public final class GameCategoryActivityMembersInjector implements g_2<GameCategoryActivity> {
  private final Provider<GameCategoryPresenter> presenterProvider;

  public GameCategoryActivityMembersInjector(Provider<GameCategoryPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static g_2<GameCategoryActivity> create(
      Provider<GameCategoryPresenter> mPresenterProvider) {
    return new GameCategoryActivityMembersInjector(mPresenterProvider);
  }

  /**
   * Passes the activity and the provider's presenter to d_2.c.
   */
  @Override
  public void a(GameCategoryActivity instance) {
    d_2.c(instance, presenterProvider.get());
  }
}
