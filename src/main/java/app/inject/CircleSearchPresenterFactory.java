/*
 * Supplies SurveyPostContract.SurveyPostActivityView to Dagger by returning the stored
 * SurveyPostActivityModule's getView() result on each get(), with a null check in the static
 * provideView.
 */
package app.inject;

import app.contract.SurveyPostContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleSearchPresenterFactory implements Factory<SurveyPostContract.SurveyPostActivityView> {
   private final SurveyPostActivityModule module;

   public CircleSearchPresenterFactory(SurveyPostActivityModule module) {
      this.module = module;
   }

   public static CircleSearchPresenterFactory create(SurveyPostActivityModule module) {
      return new CircleSearchPresenterFactory(module);
   }

   /**
    * A null view from getView() throws NullPointerException with the message instead of being
    * returned to the caller.
    */
   public static SurveyPostContract.SurveyPostActivityView provideView(SurveyPostActivityModule instance) {
      return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SurveyPostContract.SurveyPostActivityView get() {
      return provideView(this.module);
   }
}
