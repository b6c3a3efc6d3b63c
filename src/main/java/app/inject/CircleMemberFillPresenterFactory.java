/*
 * Supplies a CircleMemberFillBottomDialogContract.Model by feeding a
 * CircleMemberFillBottomDialogModel from the provider into
 * CircleMemberFillBottomDialogPresenterModule.provideModel. Construction only stores the module
 * and provider; the work happens in get(), which fetches the model and passes both to the static
 * proxyProvide for the non-null check.
 */
package app.inject;

import app.contract.CircleMemberFillBottomDialogContract;
import com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The class name and the module type differ in wording; the module named in the fields and methods
 * is the one actually called.
 */
public final class CircleMemberFillPresenterFactory implements Factory<CircleMemberFillBottomDialogContract.Model> {
  private final CircleMemberFillBottomDialogPresenterModule module;

  private final Provider<CircleMemberFillBottomDialogModel> modelProvider;

  public CircleMemberFillPresenterFactory(CircleMemberFillBottomDialogPresenterModule module, Provider<CircleMemberFillBottomDialogModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleMemberFillBottomDialogContract.Model get() {  
    // The provider is asked for the model before the module runs, so an exception from the
    // provider surfaces here before provideModel is reached.
    return proxyProvide(module, modelProvider.get());
  }

  public static CircleMemberFillPresenterFactory create(CircleMemberFillBottomDialogPresenterModule module, Provider<CircleMemberFillBottomDialogModel> modelProvider) {  
    // Identical to calling the constructor; each call makes a new factory bound to the given
    // module and provider.
    return new CircleMemberFillPresenterFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CircleMemberFillBottomDialogPresenterModule#provideModel(CircleMemberFillBottomDialogModel)}.
   */
  public static CircleMemberFillBottomDialogContract.Model proxyProvide(CircleMemberFillBottomDialogPresenterModule instance, CircleMemberFillBottomDialogModel model) {  
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
