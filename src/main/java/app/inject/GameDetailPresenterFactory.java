/*
 * Supplies GameDetailContract.Model for dependency injection. It takes a GameDetailModel from
 * modelProvider and passes it to GameDetailModule.provideModel. get() delegates to the static
 * proxy, and that proxy refuses a null result. Nothing is cached, so each get() repeats both
 * steps.
 */
package app.inject;

import app.contract.GameDetailContract;
import com.renvenia.yiping.mvp.model.GameDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameDetailPresenterFactory implements Factory<GameDetailContract.Model> {
  private final GameDetailModule module;

  /**
   * Consulted once per get(). This field is the only place the model comes from.
   */
  private final Provider<GameDetailModel> modelProvider;

  public GameDetailPresenterFactory(GameDetailModule module,
      Provider<GameDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameDetailContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static GameDetailPresenterFactory create(GameDetailModule module,
      Provider<GameDetailModel> modelProvider) {
    return new GameDetailPresenterFactory(module, modelProvider);
  }

  public static GameDetailContract.Model proxyProvideModel(GameDetailModule instance,
      GameDetailModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideModel
    // returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
