/*
 * Supplies a NoticeSetContract.View from NoticeSetPresenterModule.getView. get() forwards to the
 * static proxyProvide, which throws NullPointerException when the view is null.
 */
package app.inject;

import contract.NoticeSetContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNoticeSetViewFactory implements Factory<NoticeSetContract.View> {
  private final NoticeSetPresenterModule module;

  public ProvideNoticeSetViewFactory(NoticeSetPresenterModule module) {  
    this.module = module;
  }

  @Override
  public NoticeSetContract.View get() {  
    // The module is consulted on every call; the factory keeps no copy.
    return proxyProvide(module);
  }

  public static ProvideNoticeSetViewFactory create(NoticeSetPresenterModule module) {  
    return new ProvideNoticeSetViewFactory(module);
  }

  public static NoticeSetContract.View proxyProvide(NoticeSetPresenterModule instance) {  
    // A null from getView throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
