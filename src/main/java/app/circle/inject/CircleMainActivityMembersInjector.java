/*
 * Sets the presenter of a CircleMainActivity by reading the stored provider on each injectMembers
 * call and handing the result to the base activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleMainPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleMainActivityMembersInjector implements MembersInjector<CircleMainActivity> {
   private final Provider<CircleMainPresenter> presenterProvider;

   public CircleMainActivityMembersInjector(Provider<CircleMainPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   /**
    * Static factory that just wraps the constructor; the provider is stored, not called, until
    * injectMembers runs.
    */
   public static MembersInjector<CircleMainActivity> create(Provider<CircleMainPresenter> mPresenterProvider) {
      return new CircleMainActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleMainActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
