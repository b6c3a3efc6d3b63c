/*
 * Supplies CommentListInfoFragment with a CommentListInfoPresenter from a Provider, passing both
 * to the shared injectPresenter helper during each member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CommentListInfoPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentListInfoFragmentInjector implements MembersInjector<CommentListInfoFragment> {
  /**
   * Final; the provider is stored but not invoked until injectMembers is called.
   */
  private final Provider<CommentListInfoPresenter> presenterProvider;

  public CommentListInfoFragmentInjector(Provider<CommentListInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentListInfoFragment> create(
      Provider<CommentListInfoPresenter> presenterProvider) {
    return new CommentListInfoFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentListInfoFragment instance) {
    // get() is evaluated first, then the fragment and the presenter go to the helper together.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
