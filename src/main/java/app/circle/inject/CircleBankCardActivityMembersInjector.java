/*
 * Gives a CircleBankCardActivity its presenter: each injectMembers call fetches one presenter from
 * the stored provider and passes it to the base activity's injectMPresenter, and no other field is
 * set.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBankCardActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleBankCardActivityMembersInjector implements MembersInjector<CircleBankCardActivity> {
   private final Provider<CircleBankCardPresenter> presenterProvider;

   public CircleBankCardActivityMembersInjector(Provider<CircleBankCardPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleBankCardActivity> create(Provider<CircleBankCardPresenter> mPresenterProvider) {
      return new CircleBankCardActivityMembersInjector(mPresenterProvider);
   }

   /**
    * A presenter is requested on every call, so injecting the same activity twice may replace its
    * presenter with another instance.
    */
   @Override
   public void injectMembers(CircleBankCardActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
