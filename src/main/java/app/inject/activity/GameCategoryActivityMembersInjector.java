/*
 * Fills a GameCategoryActivity's presenter. The injector keeps one Provider of
 * GameCategoryPresenter from construction. Each injectMembers call takes a presenter from that
 * provider and hands it to the base activity's injector, which sets the field the activity reads
 * its presenter from.
 */
package app.inject.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;




public final class GameCategoryActivityMembersInjector implements MembersInjector<GameCategoryActivity> {
  /**
   * Kept for the injector's whole life; get() is called again on every injection, so whether
   * activities share one presenter depends only on the provider.
   */
  private final Provider<GameCategoryPresenter> presenterProvider;

  public GameCategoryActivityMembersInjector(Provider<GameCategoryPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameCategoryActivity> create(
      Provider<GameCategoryPresenter> mPresenterProvider) {
    return new GameCategoryActivityMembersInjector(mPresenterProvider);
  }

  /**
   * Passes the activity and the provider's presenter to BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(GameCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
