/*
 * Supplies GroupVoteEntryContract.GroupVoteEntryModel2 to Dagger. get() fetches a
 * GroupVoteEntryModel from modelProvider and routes it through GroupVoteEntryModule.provideEntry
 * by way of the static provideModel.
 */
package app.inject;

import app.contract.GroupVoteEntryContract;
import com.renvenia.yiping.mvp.model.GroupVoteEntryModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupVoteEntryModelFactory implements Factory<GroupVoteEntryContract.GroupVoteEntryModel2> {
   private final GroupVoteEntryModule module;
   /**
    * Asked for a new value on every get(), so the factory itself never holds on to a model between
    * calls.
    */
   private final Provider<GroupVoteEntryModel> modelProvider;

   public GroupVoteEntryModelFactory(GroupVoteEntryModule module, Provider<GroupVoteEntryModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public static GroupVoteEntryModelFactory create(GroupVoteEntryModule module, Provider<GroupVoteEntryModel> modelProvider) {
      return new GroupVoteEntryModelFactory(module, modelProvider);
   }

   /**
    * provideEntry returns its argument unchanged, so the result is the same GroupVoteEntryModel
    * that was passed in, seen through the contract type. The null check can only trip if that
    * model is itself null.
    */
   public static GroupVoteEntryContract.GroupVoteEntryModel2 provideModel(GroupVoteEntryModule instance, GroupVoteEntryModel model) {
      return Preconditions.checkNotNull(instance.provideEntry(model), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GroupVoteEntryContract.GroupVoteEntryModel2 get() {
      return provideModel(this.module, this.modelProvider.get());
   }
}
