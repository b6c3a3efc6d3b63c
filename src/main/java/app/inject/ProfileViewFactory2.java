/*
 * Supplies the VideoPostContract.VideoPostContractView from VideoPostModule.provideView; each
 * get() asks the module again.
 */
package app.inject;

import app.contract.VideoPostContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory2 implements Factory<VideoPostContract.VideoPostContractView> {
  private final VideoPostModule module;

  public ProfileViewFactory2(VideoPostModule module) {
    this.module = module;
  }

  public static ProfileViewFactory2 create(VideoPostModule module) {
    return new ProfileViewFactory2(module);
  }

  /**
   * This helper returns the VideoPostContractView, although the name speaks of a profile view.
   */
  public static VideoPostContract.VideoPostContractView proxyProvideProfileView(VideoPostModule instance) {
    // A null view raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoPostContract.VideoPostContractView get() {
    return proxyProvideProfileView(module);
  }
}
