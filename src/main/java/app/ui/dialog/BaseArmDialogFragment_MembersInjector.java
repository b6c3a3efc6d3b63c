/*
 * Dagger members injector for BaseArmDialogFragment: injectMembers takes one presenter from the
 * provider and stores it in mPresenter through injectMPresenter. The provider is asked again on
 * each injectMembers call, so whether instances are shared depends on how P is scoped.
 */
package app.ui.dialog;


import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;


public final class BaseArmDialogFragment_MembersInjector<P extends hf.b_2>
    implements MembersInjector<BaseArmDialogFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseArmDialogFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends hf.b_2> MembersInjector<BaseArmDialogFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseArmDialogFragment_MembersInjector<P>(presenterProvider);
  }

  /**
   * Static so generated components can set the field directly; it overwrites any presenter already
   * stored there.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.dialog.base.BaseArmDialogFragment.mPresenter")
  public static <P extends hf.b_2> void injectMPresenter(
      BaseArmDialogFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(BaseArmDialogFragment<P> instance) {
    injectMPresenter(instance, presenterProvider.get());
  }
}
