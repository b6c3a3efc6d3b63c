/*
 * Dagger factory that supplies an ImageSelectAdapter by calling provideAdapter on a FragmentModule
 * each time get runs.
 */
package app.inject;

import adapter.ImageSelectAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<ImageSelectAdapter> {
  private final FragmentModule module;

  public ProvideRepositoryFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ImageSelectAdapter get() {
    // Nothing is cached, so the module decides whether calls share an adapter.
    return provideRepository(module);
  }

  public static ProvideRepositoryFactory create(FragmentModule module) {
    return new ProvideRepositoryFactory(module);
  }

  public static ImageSelectAdapter provideRepository(FragmentModule module) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
