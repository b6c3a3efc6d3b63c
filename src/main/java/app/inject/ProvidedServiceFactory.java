/*
 * Dagger factory that obtains a CircleReplyAdapter from CircleQADetailModule.providePaging,
 * calling that method again on each get().
 */
package app.inject;

import adapter.CircleReplyAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedServiceFactory implements Factory<CircleReplyAdapter> {
  /**
   * The factory's only input. No provider is needed because providePaging takes no arguments.
   */
  private final CircleQADetailModule module;

  public ProvidedServiceFactory(CircleQADetailModule module) {
    this.module = module;
  }

  @Override
  public CircleReplyAdapter get() {
    return provideInstance(module);
  }

  public static ProvidedServiceFactory create(CircleQADetailModule module) {
    return new ProvidedServiceFactory(module);
  }

  public static CircleReplyAdapter provideInstance(CircleQADetailModule module) {
    // The result depends only on the module. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providePaging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
