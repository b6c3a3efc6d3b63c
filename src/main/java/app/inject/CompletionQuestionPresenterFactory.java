/*
 * Supplies a CompletionQuestionResultContract.CompletionQuestionResultView through
 * CompletionQuestionModule.provideModel, which returns its argument unchanged. The object injected
 * is therefore the same CompletionQuestionResultModel that modelProvider produced, typed as the
 * contract interface.
 */
package app.inject;

import app.contract.CompletionQuestionResultContract;
import com.renvenia.yiping.mvp.model.CompletionQuestionResultModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompletionQuestionPresenterFactory implements Factory<CompletionQuestionResultContract.CompletionQuestionResultView> {
  private final CompletionQuestionModule module;

  private final Provider<CompletionQuestionResultModel> modelProvider;

  public CompletionQuestionPresenterFactory(CompletionQuestionModule module, Provider<CompletionQuestionResultModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompletionQuestionResultContract.CompletionQuestionResultView get() {  
    // Example: if modelProvider yields model M, provideModel(M) returns M, the null check passes,
    // and M is returned.
    return proxyProvide(module, modelProvider.get());
  }

  public static CompletionQuestionPresenterFactory create(CompletionQuestionModule module, Provider<CompletionQuestionResultModel> modelProvider) {  
    return new CompletionQuestionPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link CompletionQuestionModule#provideModel(CompletionQuestionResultModel)}. */
  public static CompletionQuestionResultContract.CompletionQuestionResultView proxyProvide(CompletionQuestionModule instance, CompletionQuestionResultModel model) {  
    // Because provideModel returns its argument, the check passes whenever the provider gave a
    // non-null model.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
