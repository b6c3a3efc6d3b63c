/*
 * Supplies ChoiceCirclePriceContract.View to Dagger by asking the stored ChoiceCirclePriceModule
 * for its view on every get(), through the static provideView.
 */
package app.inject;

import app.contract.ChoiceCirclePriceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoiceCirclePriceViewFactory implements Factory<ChoiceCirclePriceContract.View> {
   private final ChoiceCirclePriceModule module;

   public ChoiceCirclePriceViewFactory(ChoiceCirclePriceModule module) {
      this.module = module;
   }

   public static ChoiceCirclePriceViewFactory create(ChoiceCirclePriceModule module) {
      return new ChoiceCirclePriceViewFactory(module);
   }

   /**
    * If provideChoiceView returns null, this throws NullPointerException with the given message,
    * so callers of get() never receive null.
    */
   public static ChoiceCirclePriceContract.View provideView(ChoiceCirclePriceModule instance) {
      return Preconditions.checkNotNull(instance.provideChoiceView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ChoiceCirclePriceContract.View get() {
      return provideView(this.module);
   }
}
