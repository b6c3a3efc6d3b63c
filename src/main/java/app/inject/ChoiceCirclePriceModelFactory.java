/*
 * Supplies ChoiceCirclePriceContract.Model to Dagger on demand. get() takes a
 * ChoiceCirclePriceDialogModel from modelProvider and passes it, with the stored module, to the
 * static provideModel. That method returns the module's provideChoicePresenter result after a null
 * check.
 */
package app.inject;

import app.contract.ChoiceCirclePriceContract;
import com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoiceCirclePriceModelFactory implements Factory<ChoiceCirclePriceContract.Model> {
   private final ChoiceCirclePriceModule module;
   /**
    * This provider is asked again on every get(), and the factory keeps no instance of its own, so
    * whether callers share one model is decided by this provider.
    */
   private final Provider<ChoiceCirclePriceDialogModel> modelProvider;

   public ChoiceCirclePriceModelFactory(ChoiceCirclePriceModule module, Provider<ChoiceCirclePriceDialogModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static ChoiceCirclePriceModelFactory create(ChoiceCirclePriceModule module, Provider<ChoiceCirclePriceDialogModel> modelProvider) {
      return new ChoiceCirclePriceModelFactory(module, modelProvider);
   }

   /**
    * Static, so a caller that holds a module and a model can build the contract without a factory.
    * A null from provideChoicePresenter throws NullPointerException with the given message.
    */
   public static ChoiceCirclePriceContract.Model provideModel(ChoiceCirclePriceModule instance, ChoiceCirclePriceDialogModel model) {
      return Preconditions.checkNotNull(instance.provideChoicePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ChoiceCirclePriceContract.Model get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
