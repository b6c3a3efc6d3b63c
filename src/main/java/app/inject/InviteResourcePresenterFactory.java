/*
 * Supplies an InviteModel: get obtains an InviteResourceManagerModel from modelProvider, then
 * proxyProvidePresenter hands it to provideInvite on the stored InviteResourceModule. The factory
 * keeps no instance, so both steps run on every get.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.InviteResourceManagerModel;
import app.contract.InviteContract.InviteModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InviteResourcePresenterFactory implements Factory<InviteModel> {
  private final InviteResourceModule module;

  private final Provider<InviteResourceManagerModel> modelProvider;

  public InviteResourcePresenterFactory(InviteResourceModule module,
      Provider<InviteResourceManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static InviteResourcePresenterFactory create(InviteResourceModule module,
      Provider<InviteResourceManagerModel> modelProvider) {
    return new InviteResourcePresenterFactory(module, modelProvider);
  }

  /**
   * Static so component code can call it without the factory object; checkNotNull turns a null
   * from provideInvite into NullPointerException carrying the quoted message.
   */
  public static InviteModel proxyProvidePresenter(InviteResourceModule instance,
      InviteResourceManagerModel model) {
    return Preconditions.checkNotNull(instance.provideInvite(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InviteModel get() {
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
