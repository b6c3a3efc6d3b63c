/*
 * Sets the presenter of a CircleCreateSuccessActivity: injectMembers takes one presenter from the
 * stored provider on each call and passes it to the base activity's injectMPresenter, and no other
 * field is touched.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateSuccessActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleCreateSuccessActivityMembersInjector implements MembersInjector<CircleCreateSuccessActivity> {
   private final Provider<CircleCreateSuccessPresenter> presenterProvider;

   public CircleCreateSuccessActivityMembersInjector(Provider<CircleCreateSuccessPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   /**
    * Same result as calling the constructor; both keep the provider without calling it until
    * injection.
    */
   public static MembersInjector<CircleCreateSuccessActivity> create(Provider<CircleCreateSuccessPresenter> mPresenterProvider) {
      return new CircleCreateSuccessActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleCreateSuccessActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
