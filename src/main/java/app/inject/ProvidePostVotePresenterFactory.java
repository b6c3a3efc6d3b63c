/*
 * Dagger factory that yields a PostVoteContract.Model by taking a PostVoteModel from its provider
 * on each get and passing it to the module's providePresenter. The static create and
 * providePresenter let a component build the factory or run the provision directly.
 */
package app.inject;

import app.contract.PostVoteContract;
import com.renvenia.yiping.mvp.model.PostVoteModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePostVotePresenterFactory implements Factory<PostVoteContract.Model> {
  private final PostVoteModule module;

  private final Provider<PostVoteModel> modelProvider;

  public ProvidePostVotePresenterFactory(PostVoteModule module,
      Provider<PostVoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostVoteContract.Model get() {
    // Every get re-queries the provider, so model caching is decided there.
    return providePresenter(module, modelProvider.get());
  }

  public static ProvidePostVotePresenterFactory create(PostVoteModule module,
      Provider<PostVoteModel> modelProvider) {
    return new ProvidePostVotePresenterFactory(module, modelProvider);
  }

  public static PostVoteContract.Model providePresenter(PostVoteModule module,
      PostVoteModel model) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
