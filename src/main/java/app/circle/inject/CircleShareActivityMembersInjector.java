/*
 * Sets the presenter of a CircleShareActivity by reading the stored provider once per
 * injectMembers call and passing the value to the base activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleSharePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleShareActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleShareActivityMembersInjector implements MembersInjector<CircleShareActivity> {
   /**
    * Kept from construction without a null check, so a problem with it shows up only at injection
    * time.
    */
   private final Provider<CircleSharePresenter> presenterProvider;

   public CircleShareActivityMembersInjector(Provider<CircleSharePresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleShareActivity> create(Provider<CircleSharePresenter> mPresenterProvider) {
      return new CircleShareActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleShareActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
