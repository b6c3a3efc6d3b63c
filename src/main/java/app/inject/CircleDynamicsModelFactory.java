/*
 * Supplies CircleDetailContract2.CircleDynamicModel2 to Dagger. get() obtains a
 * CircleDynamicsModel from modelProvider, and the static provideModel passes it to
 * CircleDynamicModule2.provideCircleDynamicsPresenter and checks the result for null.
 */
package app.inject;

import app.contract.CircleDetailContract2;
import com.renvenia.yiping.mvp.model.CircleDynamicsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleDynamicsModelFactory implements Factory<CircleDetailContract2.CircleDynamicModel2> {
   private final CircleDynamicModule2 module;
   /**
    * Read on each get() call; the factory caches nothing, so any reuse of model instances comes
    * from this provider.
    */
   private final Provider<CircleDynamicsModel> modelProvider;

   public CircleDynamicsModelFactory(CircleDynamicModule2 module, Provider<CircleDynamicsModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static CircleDynamicsModelFactory create(CircleDynamicModule2 module, Provider<CircleDynamicsModel> modelProvider) {
      return new CircleDynamicsModelFactory(module, modelProvider);
   }

   /**
    * Throws NullPointerException with the message when the module returns null instead of a model.
    */
   public static CircleDetailContract2.CircleDynamicModel2 provideModel(CircleDynamicModule2 instance, CircleDynamicsModel model) {
      return Preconditions.checkNotNull(instance.provideCircleDynamicsPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public CircleDetailContract2.CircleDynamicModel2 get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
