/*
 * Dagger factory that yields an InviteContract2.Model by taking a CircleInviteModel from its
 * provider on each get and handing it to the module's providePresenter. The static helpers let a
 * component create the factory or invoke the provision without an instance.
 */
package app.inject;

import app.contract.InviteContract2;
import com.renvenia.yiping.mvp.model.CircleInviteModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleInvitePresenterFactory implements Factory<InviteContract2.Model> {
  private final CircleInviteModule module;

  private final Provider<CircleInviteModel> modelProvider;

  public CircleInvitePresenterFactory(CircleInviteModule module,
      Provider<CircleInviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteContract2.Model get() {
    // Model lookup happens per call, so caching is left to the provider.
    return providePresenter(module, modelProvider.get());
  }

  public static CircleInvitePresenterFactory create(CircleInviteModule module,
      Provider<CircleInviteModel> modelProvider) {
    return new CircleInvitePresenterFactory(module, modelProvider);
  }

  public static InviteContract2.Model providePresenter(CircleInviteModule module,
      CircleInviteModel model) {
    // A null from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
