/*
 * Supplies a SearchMemberContract.View from SearchMemberPresenterModule.getView. get() takes no
 * provider input and forwards to the static proxyProvide, which throws on a null view.
 */
package app.inject;

import app.contract.SearchMemberContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSearchMemberViewFactory implements Factory<SearchMemberContract.View> {
  private final SearchMemberPresenterModule module;

  public ProvideSearchMemberViewFactory(SearchMemberPresenterModule module) {  
    this.module = module;
  }

  @Override
  public SearchMemberContract.View get() {  
    // The module is queried on each call, so the result follows whatever it returns then.
    return proxyProvide(module);
  }

  public static ProvideSearchMemberViewFactory create(SearchMemberPresenterModule module) {  
    return new ProvideSearchMemberViewFactory(module);
  }

  public static SearchMemberContract.View proxyProvide(SearchMemberPresenterModule instance) {  
    // A null from getView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
