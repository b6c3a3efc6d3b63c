/*
 * Sets the presenter of a CircleSettingActivity: each injectMembers call gets one presenter from
 * the provider and passes it to the base activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleSettingActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleSettingActivityMembersInjector implements MembersInjector<CircleSettingActivity> {
   private final Provider<CircleSettingPresenter> presenterProvider;

   public CircleSettingActivityMembersInjector(Provider<CircleSettingPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   /**
    * Returns a new injector each time; two injectors built from the same provider behave alike.
    */
   public static MembersInjector<CircleSettingActivity> create(Provider<CircleSettingPresenter> mPresenterProvider) {
      return new CircleSettingActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleSettingActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
