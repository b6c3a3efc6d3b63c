/*
 * Supplies InvestContract.View2 to Dagger. Each get() calls provideView, which returns the stored
 * InvestModule's getView() result.
 */
package app.inject;

import app.contract.InvestContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePresenterFactory implements Factory<InvestContract.View2> {
   private final InvestModule module;

   public ProfilePresenterFactory(InvestModule module) {
      this.module = module;
   }

   public static ProfilePresenterFactory create(InvestModule module) {
      return new ProfilePresenterFactory(module);
   }

   /**
    * Throws NullPointerException with the message if getView() returns null, so get() never yields
    * null.
    */
   public static InvestContract.View2 provideView(InvestModule instance) {
      return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public InvestContract.View2 get() {
      return provideView(this.module);
   }
}
