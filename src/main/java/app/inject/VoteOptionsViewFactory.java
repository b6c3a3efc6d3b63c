/*
 * Supplies UserReportContract.UserReportView to Dagger by returning the stored UserReportModule's
 * getView() result on each get(), through the static provideView.
 */
package app.inject;

import contract.UserReportContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteOptionsViewFactory implements Factory<UserReportContract.UserReportView> {
   private final UserReportModule module;

   public VoteOptionsViewFactory(UserReportModule module) {
      this.module = module;
   }

   public static VoteOptionsViewFactory create(UserReportModule module) {
      return new VoteOptionsViewFactory(module);
   }

   /**
    * A null from getView() throws NullPointerException with the message, so get() never yields
    * null.
    */
   public static UserReportContract.UserReportView provideView(UserReportModule instance) {
      return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UserReportContract.UserReportView get() {
      return provideView(this.module);
   }
}
