package app.inject;

import app.contract.NotiListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigViewFactory implements Factory<NotiListContract.View> {
  private final SecondFragmentModule module;

  public ProvideConfigViewFactory(SecondFragmentModule module) {
    this.module = module;
  }

  @Override
  public NotiListContract.View get() {
    // Each call asks the module again and this factory keeps no copy, so any reuse of one view
    // instance is up to the module.
    return checkedProvide(module);
  }

  public static ProvideConfigViewFactory create(SecondFragmentModule module) {
    return new ProvideConfigViewFactory(module);
  }

  public static NotiListContract.View checkedProvide(SecondFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
