/*
 * Produces the TopicContract.TopicModel for DiscoverPostModule: get() takes a DiscoverPostModel
 * from the provider and passes it to provideModel, which checks the argument is non-null and
 * returns that same object as a TopicModel.
 */
package app.inject;

import app.contract.TopicContract;
import com.renvenia.yiping.mvp.model.DiscoverPostModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverPostFactory implements Factory<TopicContract.TopicModel> {
  private final DiscoverPostModule module;

  private final Provider<DiscoverPostModel> modelProvider;

  public DiscoverPostFactory(DiscoverPostModule module,
      Provider<DiscoverPostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DiscoverPostFactory create(DiscoverPostModule module,
      Provider<DiscoverPostModel> modelProvider) {
    return new DiscoverPostFactory(module, modelProvider);
  }

  /**
   * Despite the name, the helper returns the model from provideModel, not a view.
   */
  public static TopicContract.TopicModel proxyProvideDiscoverPostView(DiscoverPostModule instance,
      DiscoverPostModel model) {
    // Since provideModel returns its argument, a null here can come only from the provider, and it
    // is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicContract.TopicModel get() {
    return proxyProvideDiscoverPostView(module, modelProvider.get());
  }
}
