/*
 * Fills a CirclePayActivity with a presenter and a UserCircleJoinReq request object. injectMembers
 * reads each provider once per call, presenter first, and writes the request into
 * mUserCircleJoinReq through injectUserCircleJoinReq.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.presenter.CirclePayPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CirclePayActivityMembersInjector implements MembersInjector<CirclePayActivity> {
   private final Provider<CirclePayPresenter> presenterProvider;
   /**
    * Source of the join request kept by the activity; it is read only inside injectMembers.
    */
   private final Provider<UserCircleJoinReq> userCircleJoinReqProvider;

   public CirclePayActivityMembersInjector(Provider<CirclePayPresenter> mPresenterProvider, Provider<UserCircleJoinReq> mUserCircleJoinReqProvider) {
      this.presenterProvider = mPresenterProvider;
      this.userCircleJoinReqProvider = mUserCircleJoinReqProvider;
   }

   public static MembersInjector<CirclePayActivity> create(Provider<CirclePayPresenter> mPresenterProvider, Provider<UserCircleJoinReq> mUserCircleJoinReqProvider) {
      return new CirclePayActivityMembersInjector(mPresenterProvider, mUserCircleJoinReqProvider);
   }

   /**
    * Static, so the request field can be set without an injector; the assignment reaches the
    * activity's field directly, so that field must be visible from this package.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity.mUserCircleJoinReq")
   public static void injectUserCircleJoinReq(CirclePayActivity instance, UserCircleJoinReq mUserCircleJoinReq) {
      instance.mUserCircleJoinReq = mUserCircleJoinReq;
   }

   @Override
   public void injectMembers(CirclePayActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // Follows the presenter step; a throwing presenter provider leaves the request unset.
      injectUserCircleJoinReq(instance, this.userCircleJoinReqProvider.get());
   }
}
