/*
 * Supplies a UserCircleDetailContract.UserCircleDetailService by taking a CircleUnJoinedModel from
 * the injected provider and passing it to CircleUnJoinedPresenterModule.provideModel. create() and
 * the constructor only store the two collaborators, so all work happens in get().
 */
package app.inject;

import com.renvenia.yiping.mvp.model.CircleUnJoinedModel;
import app.contract.UserCircleDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleUnJoinedPresenterFactory implements Factory<UserCircleDetailContract.UserCircleDetailService> {
  private final CircleUnJoinedPresenterModule module;

  private final Provider<CircleUnJoinedModel> modelProvider;

  public CircleUnJoinedPresenterFactory(CircleUnJoinedPresenterModule module,
      Provider<CircleUnJoinedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCircleDetailContract.UserCircleDetailService get() {
    // The provider is called on every get(), so reuse of one model is decided by that provider.
    return provideCircleUnJoinedPresenter(module, modelProvider.get());
  }

  public static CircleUnJoinedPresenterFactory create(CircleUnJoinedPresenterModule module,
      Provider<CircleUnJoinedModel> modelProvider) {
    return new CircleUnJoinedPresenterFactory(module, modelProvider);
  }

  public static UserCircleDetailContract.UserCircleDetailService provideCircleUnJoinedPresenter(
      CircleUnJoinedPresenterModule instance, CircleUnJoinedModel model) {
    // A null result from provideModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
