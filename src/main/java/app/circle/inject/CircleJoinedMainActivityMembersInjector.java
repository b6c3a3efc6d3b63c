/*
 * Sets the presenter of a CircleJoinedMainActivity: injectMembers fetches one presenter from the
 * provider per call and passes it to the base activity's injectMPresenter; the class holds only
 * that provider.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleJoinedMainActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleJoinedMainActivityMembersInjector implements MembersInjector<CircleJoinedMainActivity> {
   private final Provider<CircleJoinedMainPresenter> presenterProvider;

   public CircleJoinedMainActivityMembersInjector(Provider<CircleJoinedMainPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleJoinedMainActivity> create(Provider<CircleJoinedMainPresenter> mPresenterProvider) {
      return new CircleJoinedMainActivityMembersInjector(mPresenterProvider);
   }

   /**
    * Can be called on any number of activity instances; each call asks the provider again rather
    * than reusing an earlier presenter.
    */
   @Override
   public void injectMembers(CircleJoinedMainActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
