/*
 * Supplies BalanceFragment with a BalancePresenter taken from a Provider, by passing both to the
 * shared injectPresenter helper each time Dagger injects members.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.BalancePresenter;
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BalanceFragmentInjector implements MembersInjector<BalanceFragment> {
  /**
   * Held instead of a presenter so that each injection asks the provider again.
   */
  private final Provider<BalancePresenter> presenterProvider;

  public BalanceFragmentInjector(Provider<BalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<BalancePresenter> presenterProvider) {
    return new BalanceFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // get() runs before the helper call, once per injection.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
