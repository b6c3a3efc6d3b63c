/*
 * Produces the HotTopicContract.HotTopicModel binding. Each get pulls a VoteExhibitModel from its
 * provider, routes it through VoteExhibitModule.provideModel and rejects a null result. Whether
 * calls share one model depends on the provider's scoping, since this factory caches nothing.
 */
package app.inject;

import app.contract.HotTopicContract;
import com.renvenia.yiping.mvp.model.VoteExhibitModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteExhibitPresenterFactory implements Factory<HotTopicContract.HotTopicModel> {
  private final VoteExhibitModule module;

  private final Provider<VoteExhibitModel> modelProvider;

  public VoteExhibitPresenterFactory(VoteExhibitModule module,
      Provider<VoteExhibitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotTopicContract.HotTopicModel get() {
    // The provider is queried on every call, before the module runs.
    return providePresenter(module, modelProvider.get());
  }

  public static VoteExhibitPresenterFactory create(VoteExhibitModule module,
      Provider<VoteExhibitModel> modelProvider) {
    return new VoteExhibitPresenterFactory(module, modelProvider);
  }

  // Shared by get and by direct callers, so the null check covers both paths.
  public static HotTopicContract.HotTopicModel providePresenter(VoteExhibitModule instance,
      VoteExhibitModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
