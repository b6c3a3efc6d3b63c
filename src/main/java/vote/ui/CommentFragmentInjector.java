/*
 * Supplies CommentDetailFragment with a CommentPresenter from a Provider, passing both to the
 * shared injectPresenter helper on each member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CommentPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentFragmentInjector implements MembersInjector<CommentDetailFragment> {
  /**
   * Final and set only by the constructor, so one injector always draws from the same provider.
   */
  private final Provider<CommentPresenter> presenterProvider;

  public CommentFragmentInjector(Provider<CommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDetailFragment> create(
      Provider<CommentPresenter> presenterProvider) {
    return new CommentFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
