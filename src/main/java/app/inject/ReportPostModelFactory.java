/*
 * Supplies ReportPostContract.Model to Dagger. get() pulls a ReportPostModel from modelProvider
 * and passes it, with the stored ReportPostModule, to the static provideModel.
 */
package app.inject;

import app.contract.ReportPostContract;
import com.renvenia.yiping.mvp.model.ReportPostModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportPostModelFactory implements Factory<ReportPostContract.Model> {
   private final ReportPostModule module;
   /**
    * Queried on each get(); this factory keeps no instance, so any sharing of ReportPostModel
    * comes from this provider.
    */
   private final Provider<ReportPostModel> modelProvider;

   public ReportPostModelFactory(ReportPostModule module, Provider<ReportPostModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static ReportPostModelFactory create(ReportPostModule module, Provider<ReportPostModel> modelProvider) {
      return new ReportPostModelFactory(module, modelProvider);
   }

   /**
    * ReportPostModule.provideReport returns its argument as it is, so the result is the same
    * ReportPostModel instance. A null here throws NullPointerException with the message.
    */
   public static ReportPostContract.Model provideModel(ReportPostModule instance, ReportPostModel model) {
      return Preconditions.checkNotNull(instance.provideReport(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ReportPostContract.Model get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
