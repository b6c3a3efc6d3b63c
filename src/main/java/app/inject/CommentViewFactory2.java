/*
 * Supplies the ReportPostContract View held by a ReportPostModule. get delegates to
 * proxyProvideView, which calls getView on the module each time and throws NullPointerException
 * with the quoted message if it returns null.
 */
package app.inject;

import app.contract.ReportPostContract.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentViewFactory2 implements Factory<View> {
  private final ReportPostModule module;

  public CommentViewFactory2(ReportPostModule module) {
    this.module = module;
  }

  public static CommentViewFactory2 create(ReportPostModule module) {
    return new CommentViewFactory2(module);
  }

  public static View proxyProvideView(ReportPostModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public View get() {
    return proxyProvideView(module);
  }
}
