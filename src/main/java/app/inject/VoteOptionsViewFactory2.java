/*
 * Supplies the ImagePreviewView held by a VoteOptionsModule. get forwards to the static
 * proxyProvideView, which reads getView from the module each time and throws NullPointerException
 * with the quoted message rather than returning null.
 */
package app.inject;

import app.contract.ImagePreviewContract.ImagePreviewView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteOptionsViewFactory2 implements Factory<ImagePreviewView> {
  private final VoteOptionsModule module;

  public VoteOptionsViewFactory2(VoteOptionsModule module) {
    this.module = module;
  }

  public static VoteOptionsViewFactory2 create(VoteOptionsModule module) {
    return new VoteOptionsViewFactory2(module);
  }

  public static ImagePreviewView proxyProvideView(VoteOptionsModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImagePreviewView get() {
    return proxyProvideView(module);
  }
}
