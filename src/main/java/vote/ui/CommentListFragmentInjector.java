/*
 * Supplies CommentFragment with a CommentListPresenter taken from a Provider, by handing both to
 * the shared injectPresenter helper whenever members are injected.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CommentListPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentListFragmentInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentListPresenter> presenterProvider;

  public CommentListFragmentInjector(Provider<CommentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as calling the constructor directly, typed as MembersInjector.
   */
  public static MembersInjector<CommentFragment> create(
      Provider<CommentListPresenter> presenterProvider) {
    return new CommentListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // One get() call per injection.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
