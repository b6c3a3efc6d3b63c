/*
 * Gives a CircleBindOrModifyBankCardActivity its presenter: the provider is stored at construction
 * and read once per injectMembers call, and the result goes to the base activity's
 * injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBindOrModifyBankCardActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleBindOrModifyBankCardActivityMembersInjector implements MembersInjector<CircleBindOrModifyBankCardActivity> {
   /**
    * Held for the injector's lifetime; the constructor does not check it, so a null provider fails
    * only when injectMembers calls get().
    */
   private final Provider<CircleBindOrModifyBankCardPresenter> presenterProvider;

   public CircleBindOrModifyBankCardActivityMembersInjector(Provider<CircleBindOrModifyBankCardPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleBindOrModifyBankCardActivity> create(Provider<CircleBindOrModifyBankCardPresenter> mPresenterProvider) {
      return new CircleBindOrModifyBankCardActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleBindOrModifyBankCardActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
