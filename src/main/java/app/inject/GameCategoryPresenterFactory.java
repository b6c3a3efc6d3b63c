/*
 * Supplies a ContentContract.ContentModel2 by taking a GameCategoryModel from the injected
 * provider and handing it to GameCategoryPresenterModule.provideModel. The constructor and
 * create() only store the module and provider, so nothing is resolved until get().
 */
package app.inject;

import com.renvenia.yiping.mvp.model.GameCategoryModel;
import app.contract.ContentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameCategoryPresenterFactory implements Factory<ContentContract.ContentModel2> {
  private final GameCategoryPresenterModule module;

  private final Provider<GameCategoryModel> modelProvider;

  public GameCategoryPresenterFactory(GameCategoryPresenterModule module,
      Provider<GameCategoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContentContract.ContentModel2 get() {
    // A fresh provider lookup happens on each get(); reuse depends on the provider's scope.
    return provideGameCategoryPresenter(module, modelProvider.get());
  }

  public static GameCategoryPresenterFactory create(GameCategoryPresenterModule module,
      Provider<GameCategoryModel> modelProvider) {
    return new GameCategoryPresenterFactory(module, modelProvider);
  }

  public static ContentContract.ContentModel2 provideGameCategoryPresenter(
      GameCategoryPresenterModule instance, GameCategoryModel model) {
    // A null from provideModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
