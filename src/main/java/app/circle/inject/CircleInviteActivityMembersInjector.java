/*
 * Sets the presenter of a CircleInviteActivity: the provider given at construction is read once
 * per injectMembers call, and its result goes to the base activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleInvitePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleInviteActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleInviteActivityMembersInjector implements MembersInjector<CircleInviteActivity> {
   /**
    * Final and set once, so one injector keeps using the same provider for every activity it
    * fills.
    */
   private final Provider<CircleInvitePresenter> presenterProvider;

   public CircleInviteActivityMembersInjector(Provider<CircleInvitePresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<CircleInviteActivity> create(Provider<CircleInvitePresenter> mPresenterProvider) {
      return new CircleInviteActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleInviteActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
