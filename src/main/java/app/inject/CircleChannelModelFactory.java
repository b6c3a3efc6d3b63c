/*
 * Supplies ScreenContract.ScreenModel to Dagger. Each get() fetches a CircleChannelModel from
 * modelProvider and passes it, with the stored CircleChannelModule, to provideModel, which returns
 * the module's provideContract result.
 */
package app.inject;

import app.contract.ScreenContract;
import com.renvenia.yiping.mvp.model.CircleChannelModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleChannelModelFactory implements Factory<ScreenContract.ScreenModel> {
   private final CircleChannelModule module;
   private final Provider<CircleChannelModel> modelProvider;

   public CircleChannelModelFactory(CircleChannelModule module, Provider<CircleChannelModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static CircleChannelModelFactory create(CircleChannelModule module, Provider<CircleChannelModel> modelProvider) {
      return new CircleChannelModelFactory(module, modelProvider);
   }

   /**
    * A null from provideContract becomes a NullPointerException carrying the message, so a missing
    * value fails here rather than later in whatever code consumes it.
    */
   public static ScreenContract.ScreenModel provideModel(CircleChannelModule instance, CircleChannelModel model) {
      return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ScreenContract.ScreenModel get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
