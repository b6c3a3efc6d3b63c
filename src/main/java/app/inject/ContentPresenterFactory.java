/*
 * Dagger Factory for InformationContract2.ContentModel2. Each get resolves a ContentModel from its
 * provider, hands it to ContentPresenterModule.provideContentModel and returns the result,
 * throwing NullPointerException with the message below if the module yields null. It stores only
 * the module and the provider, so nothing is cached between calls.
 */
package app.inject;

import app.contract.InformationContract2;
import com.renvenia.yiping.mvp.model.ContentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<InformationContract2.ContentModel2> {
  private final ContentPresenterModule module;

  private final Provider<ContentModel> modelProvider;

  public ContentPresenterFactory(ContentPresenterModule module,
      Provider<ContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationContract2.ContentModel2 get() {
    return provideChecked(module, modelProvider.get());
  }

  public static ContentPresenterFactory create(ContentPresenterModule module,
      Provider<ContentModel> modelProvider) {
    return new ContentPresenterFactory(module, modelProvider);
  }

  /**
   * Takes a model that is already built, so a caller holding one can bypass the provider.
   */
  public static InformationContract2.ContentModel2 provideChecked(ContentPresenterModule instance,
      ContentModel  model) {
    return Preconditions.checkNotNull(instance.provideContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
