/*
 * Serves CircleQuestionAnswerModule.getView as a Dagger Factory for the basic view type, checking
 * every returned value for null.
 */
package app.inject;

import app.contract.BasicContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDialogContractFactory implements Factory<BasicContract.BasicView> {
  private final CircleQuestionAnswerModule module;

  public ProvideDialogContractFactory(CircleQuestionAnswerModule module) {
    this.module = module;
  }

  @Override
  public BasicContract.BasicView get() {
    // Each call reaches the module again; checkNotNull passes the view through or throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideDialogContractFactory create(CircleQuestionAnswerModule module) {
    return new ProvideDialogContractFactory(module);
  }

  /** Proxies {@link CircleQuestionAnswerModule#getView()}. */
  public static BasicContract.BasicView proxyProvide(CircleQuestionAnswerModule instance) {
	  // Same lookup and null rule, taking the module as a parameter instead of a field.
	  return Preconditions.checkNotNull(
		instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
