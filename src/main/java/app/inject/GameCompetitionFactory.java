/*
 * Supplies a GameCompetitionContract.Model by passing a GameCompetitionModel from the provider
 * into GameCompetitionModule.provideModel. Every get() draws a model from the provider and calls
 * the module again; nothing is cached here.
 */
package app.inject;

import app.contract.GameCompetitionContract;
import com.renvenia.yiping.mvp.model.GameCompetitionModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCompetitionFactory implements Factory<GameCompetitionContract.Model> {
  private final GameCompetitionModule module;

  private final Provider<GameCompetitionModel> modelProvider;

  public GameCompetitionFactory(GameCompetitionModule module,
      Provider<GameCompetitionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static GameCompetitionFactory create(GameCompetitionModule module,
      Provider<GameCompetitionModel> modelProvider) {
    return new GameCompetitionFactory(module, modelProvider);
  }

  /**
   * This helper returns the GameCompetitionContract.Model, not a view.
   */
  public static GameCompetitionContract.Model proxyProvideGameCompetitionView(
      GameCompetitionModule instance, GameCompetitionModel model) {
    // A null from provideModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GameCompetitionContract.Model get() {
    // The provider is called before the module, so its exceptions come first.
    return proxyProvideGameCompetitionView(module, modelProvider.get());
  }
}
