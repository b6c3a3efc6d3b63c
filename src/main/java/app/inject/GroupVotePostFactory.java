/*
 * Resolves GroupVoteContract.GroupVoteService by asking modelProvider for a GroupVotePostModel and
 * passing it through GroupVotePostModule.provideModel. create and the constructor only store both
 * references; no work happens until get, which repeats the lookup each time without keeping the
 * result.
 */
package app.inject;

import app.contract.GroupVoteContract;
import com.renvenia.yiping.mvp.model.GroupVotePostModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupVotePostFactory implements Factory<GroupVoteContract.GroupVoteService> {
  private final GroupVotePostModule module;

  private final Provider<GroupVotePostModel> modelProvider;

  public GroupVotePostFactory(GroupVotePostModule module,
      Provider<GroupVotePostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupVoteContract.GroupVoteService get() {
    // The model is pulled here rather than in the constructor, so building the factory does not
    // build the model.
    return checkedProvide(module,modelProvider.get());
  }

  public static GroupVotePostFactory create(GroupVotePostModule module,
      Provider<GroupVotePostModel> modelProvider) {
    return new GroupVotePostFactory(module,modelProvider);
  }

  public static GroupVoteContract.GroupVoteService checkedProvide(GroupVotePostModule instance,
      GroupVotePostModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
  }
}
