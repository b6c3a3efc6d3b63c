/*
 * Supplies CircleAskMutilpleTypeFragment with a CircleAskMutilpleTypePresenter obtained from a
 * Provider, routing both through the shared injectPresenter helper on every member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter;
import com.renvenia.yiping.mvp.ui.fragment.CircleAskMutilpleTypeFragment;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleAskMutilpleTypeFragmentInjector implements MembersInjector<CircleAskMutilpleTypeFragment> {
  /**
   * Set once in the constructor and never replaced; whether get() yields a new or a reused
   * presenter depends on how the provider is bound.
   */
  private final Provider<CircleAskMutilpleTypePresenter> presenterProvider;

  public CircleAskMutilpleTypeFragmentInjector(
      Provider<CircleAskMutilpleTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleAskMutilpleTypeFragment> create(
      Provider<CircleAskMutilpleTypePresenter> presenterProvider) {
    return new CircleAskMutilpleTypeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CircleAskMutilpleTypeFragment instance) {
    // Exactly one get() call is made per injection.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
