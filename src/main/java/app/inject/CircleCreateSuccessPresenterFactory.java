/*
 * Dagger factory that yields a UserCircleDetailModel: each get pulls a CircleCreateSuccessModel
 * from its provider and passes it to the module's providePresenter. The static create and
 * providePresenter let a component build the factory, or run the provision directly, without
 * holding extra state beyond the module and provider.
 */
package app.inject;

import app.contract.UserCircleDetailContract2;
import com.renvenia.yiping.mvp.model.CircleCreateSuccessModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleCreateSuccessPresenterFactory implements Factory<UserCircleDetailContract2.UserCircleDetailModel> {
  private final CircleCreateSuccessModule module;

  private final Provider<CircleCreateSuccessModel> modelProvider;

  public CircleCreateSuccessPresenterFactory(CircleCreateSuccessModule module,
      Provider<CircleCreateSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCircleDetailContract2.UserCircleDetailModel get() {
    // The provider is asked on every call, so instance reuse depends on the provider's own
    // scoping.
    return providePresenter(module, modelProvider.get());
  }

  public static CircleCreateSuccessPresenterFactory create(CircleCreateSuccessModule module,
      Provider<CircleCreateSuccessModel> modelProvider) {
    return new CircleCreateSuccessPresenterFactory(module, modelProvider);
  }

  public static UserCircleDetailContract2.UserCircleDetailModel providePresenter(
      CircleCreateSuccessModule module, CircleCreateSuccessModel model) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
