/*
 * Factory that supplies a CompletionQuestionResultRepository by calling getView on the held
 * module. No provider is needed because the module already holds the value, and a null result
 * makes the call throw.
 */
package app.inject;

import app.contract.CompletionQuestionResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedViewFactory implements Factory<CompletionQuestionResultContract.CompletionQuestionResultRepository> {
  private final CompletionQuestionModule module;

  public ProvidedViewFactory(CompletionQuestionModule module) {
    this.module = module;
  }

  public static ProvidedViewFactory create(CompletionQuestionModule module) {
    return new ProvidedViewFactory(module);
  }

  public static CompletionQuestionResultContract.CompletionQuestionResultRepository provideView(
      CompletionQuestionModule instance) {
    // checkNotNull rejects a null from getView and throws with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CompletionQuestionResultContract.CompletionQuestionResultRepository get() {
    // Each call asks the module again; no value is cached here.
    return provideView(module);
  }
}
