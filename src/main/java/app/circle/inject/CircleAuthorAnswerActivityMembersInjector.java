/*
 * Supplies a presenter to a CircleAuthorAnswerActivity: injectMembers asks the single provider for
 * one presenter on each call and hands it to the base activity's injectMPresenter, so this class
 * keeps no state besides that provider.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleAuthorAnswerPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAuthorAnswerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleAuthorAnswerActivityMembersInjector implements MembersInjector<CircleAuthorAnswerActivity> {
   private final Provider<CircleAuthorAnswerPresenter> presenterProvider;

   public CircleAuthorAnswerActivityMembersInjector(Provider<CircleAuthorAnswerPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   /**
    * Static factory equal to the constructor, giving callers one entry point that takes the
    * presenter provider.
    */
   public static MembersInjector<CircleAuthorAnswerActivity> create(Provider<CircleAuthorAnswerPresenter> mPresenterProvider) {
      return new CircleAuthorAnswerActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(CircleAuthorAnswerActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
