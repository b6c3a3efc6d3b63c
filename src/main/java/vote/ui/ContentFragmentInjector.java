/*
 * Supplies VoteListFragment2 with a ContentPresenter obtained from a Provider, handing both to the
 * shared injectPresenter helper when Dagger injects members.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.ContentPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentFragmentInjector implements MembersInjector<VoteListFragment2> {
  private final Provider<ContentPresenter> presenterProvider;

  public ContentFragmentInjector(Provider<ContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached here.
   */
  public static MembersInjector<VoteListFragment2> create(
      Provider<ContentPresenter> presenterProvider) {
    return new ContentFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoteListFragment2 instance) {
    // The presenter is fetched anew for each injection.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
