/*
 * Returns the VideoBriefListContract.View produced by VideoBriefModule.provideView; the factory
 * stores only the module, so every get asks the module again.
 */
package app.inject;

import app.contract.VideoBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVoteViewFactory implements Factory<VideoBriefListContract.View> {
  private final VideoBriefModule module;

  public ProvideVoteViewFactory(VideoBriefModule module) {
    this.module = module;
  }

  @Override
  public VideoBriefListContract.View get() {
    return checkedProvide(module);
  }

  public static ProvideVoteViewFactory create(VideoBriefModule module) {
    return new ProvideVoteViewFactory(module);
  }

  public static VideoBriefListContract.View checkedProvide(VideoBriefModule instance) {
    // The non-null check turns a null from provideView into an immediate NullPointerException with
    // this text.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
