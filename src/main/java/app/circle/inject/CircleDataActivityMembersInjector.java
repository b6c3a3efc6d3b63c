/*
 * Sets the presenter of a CircleDataActivity by fetching it from the stored provider on each
 * injectMembers call and handing it to the base activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleDataPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleDataActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleDataActivityMembersInjector implements MembersInjector<CircleDataActivity> {
   private final Provider<CircleDataPresenter> presenterProvider;

   public CircleDataActivityMembersInjector(Provider<CircleDataPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleDataActivity> create(Provider<CircleDataPresenter> mPresenterProvider) {
      return new CircleDataActivityMembersInjector(mPresenterProvider);
   }

   /**
    * The provider is not checked earlier, so a null provider surfaces here as a
    * NullPointerException.
    */
   @Override
   public void injectMembers(CircleDataActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
