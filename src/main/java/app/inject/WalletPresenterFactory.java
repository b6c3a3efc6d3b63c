/*
 * Supplies WalletContract.View2 to Dagger. Each get() calls provideView, which returns the stored
 * MyWalletModule's getView() result.
 */
package app.inject;

import app.contract.WalletContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPresenterFactory implements Factory<WalletContract.View2> {
   private final MyWalletModule module;

   public WalletPresenterFactory(MyWalletModule module) {
      this.module = module;
   }

   public static WalletPresenterFactory create(MyWalletModule module) {
      return new WalletPresenterFactory(module);
   }

   /**
    * Throws NullPointerException with the message if getView() returns null, instead of passing
    * null on to callers.
    */
   public static WalletContract.View2 provideView(MyWalletModule instance) {
      return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public WalletContract.View2 get() {
      return provideView(this.module);
   }
}
