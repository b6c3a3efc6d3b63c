/*
 * Dagger factory for the vote list model. get() obtains a VoteListModel from the provider and
 * passes it to the static provideModel. There the module narrows it to VoteListModel2, and a null
 * result raises a NullPointerException. The static method can also be called directly with a model
 * already in hand.
 */
package app.inject;

import app.contract.VoteListContract;
import com.renvenia.yiping.mvp.model.VoteListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteListProvideFactory implements Factory<VoteListContract.VoteListModel2> {
  private final VoteListModule module;

  private final Provider<VoteListModel> modelProvider;

  public VoteListProvideFactory(VoteListModule module, Provider<VoteListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteListContract.VoteListModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static VoteListProvideFactory create(VoteListModule module, Provider<VoteListModel> modelProvider) {
    return new VoteListProvideFactory(module, modelProvider);
  }

  public static VoteListContract.VoteListModel2 provideModel(VoteListModule instance, VoteListModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
