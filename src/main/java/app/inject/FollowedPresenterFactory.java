/*
 * Supplies a FollowedContract.Model: get takes a FollowedModel from modelProvider and passes it
 * with the stored FollowedModule to proxyProvidePresenter. That method calls provideFollowed and
 * throws NullPointerException on a null result.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.FollowedModel;
import contract.FollowedContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowedPresenterFactory implements Factory<FollowedContract.Model> {
  private final FollowedModule module;

  private final Provider<FollowedModel> modelProvider;

  public FollowedPresenterFactory(FollowedModule module, Provider<FollowedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FollowedPresenterFactory create(FollowedModule module,
      Provider<FollowedModel> modelProvider) {
    return new FollowedPresenterFactory(module, modelProvider);
  }

  public static FollowedContract.Model proxyProvidePresenter(FollowedModule instance,
      FollowedModel model) {
    return Preconditions.checkNotNull(instance.provideFollowed(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowedContract.Model get() {
    // The model is fetched before the module call on every get, so repeated calls share an
    // instance only if modelProvider itself returns the same one.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
