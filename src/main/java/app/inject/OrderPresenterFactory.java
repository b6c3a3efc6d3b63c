/*
 * Supplies PendingContract.PendingView to Dagger by returning the stored CommentModule's
 * provideCommentView() result on every get(), checked for null in the static provideView.
 */
package app.inject;

import app.contract.PendingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPresenterFactory implements Factory<PendingContract.PendingView> {
   private final CommentModule module;

   public OrderPresenterFactory(CommentModule module) {
      this.module = module;
   }

   public static OrderPresenterFactory create(CommentModule module) {
      return new OrderPresenterFactory(module);
   }

   /**
    * A null view throws NullPointerException with the message rather than reaching callers.
    */
   public static PendingContract.PendingView provideView(CommentModule instance) {
      return Preconditions.checkNotNull(instance.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public PendingContract.PendingView get() {
      return provideView(this.module);
   }
}
