/*
 * Fills a CircleAskQuestionActivity with two dependencies: injectMembers takes a presenter and an
 * AskTypeAdapter from two providers and stores them on the activity, presenter first. The static
 * create and injectSelectQuestionTypeAdapter methods let callers build an injector, or set the
 * adapter field on its own.
 */
package app.circle.inject;

import com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity;

import adapter.AskTypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleAskQuestionActivityMembersInjector implements MembersInjector<CircleAskQuestionActivity> {
   private final Provider<CircleAskQuestionPresenter> presenterProvider;
   /**
    * Source of the adapter written into the activity's mSelectQuestionTypeAdapter field; it is
    * asked once for each injectMembers call.
    */
   private final Provider<AskTypeAdapter> selectQuestionTypeAdapterProvider;

   public CircleAskQuestionActivityMembersInjector(Provider<CircleAskQuestionPresenter> mPresenterProvider, Provider<AskTypeAdapter> mSelectQuestionTypeAdapterProvider) {
      this.presenterProvider = mPresenterProvider;
      this.selectQuestionTypeAdapterProvider = mSelectQuestionTypeAdapterProvider;
   }

   public static MembersInjector<CircleAskQuestionActivity> create(Provider<CircleAskQuestionPresenter> mPresenterProvider, Provider<AskTypeAdapter> mSelectQuestionTypeAdapterProvider) {
      return new CircleAskQuestionActivityMembersInjector(mPresenterProvider, mSelectQuestionTypeAdapterProvider);
   }

   /**
    * Assigns the field directly, so the activity's field must be reachable from this package; the
    * annotation names that exact field.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity.mSelectQuestionTypeAdapter")
   public static void injectSelectQuestionTypeAdapter(CircleAskQuestionActivity instance, AskTypeAdapter mSelectQuestionTypeAdapter) {
      instance.mSelectQuestionTypeAdapter = mSelectQuestionTypeAdapter;
   }

   @Override
   public void injectMembers(CircleAskQuestionActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // Runs after the presenter step, so if the presenter provider throws, this adapter is never
      // assigned.
      injectSelectQuestionTypeAdapter(instance, this.selectQuestionTypeAdapterProvider.get());
   }
}
