/*
 * Supplies UserCircleContract.UserCircleService to Dagger. get() takes a CircleSettingModel from
 * modelProvider and passes it, with the stored CircleSettingModule, to provideModel, which returns
 * provideSettingPresenter's result after a null check.
 */
package app.inject;

import app.contract.UserCircleContract;
import com.renvenia.yiping.mvp.model.CircleSettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleSettingModelFactory implements Factory<UserCircleContract.UserCircleService> {
   private final CircleSettingModule module;
   /**
    * Consulted on every get(), since the factory caches nothing; whether CircleSettingModel
    * instances are shared depends on this provider.
    */
   private final Provider<CircleSettingModel> modelProvider;

   public CircleSettingModelFactory(CircleSettingModule module, Provider<CircleSettingModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static CircleSettingModelFactory create(CircleSettingModule module, Provider<CircleSettingModel> modelProvider) {
      return new CircleSettingModelFactory(module, modelProvider);
   }

   /**
    * A null from the module becomes a NullPointerException carrying the message.
    */
   public static UserCircleContract.UserCircleService provideModel(CircleSettingModule instance, CircleSettingModel model) {
      return Preconditions.checkNotNull(instance.provideSettingPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UserCircleContract.UserCircleService get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
