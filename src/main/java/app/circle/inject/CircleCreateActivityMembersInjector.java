/*
 * Fills a CircleCreateActivity with three values: a presenter, a CircleInfoSaveReq request object
 * and a TopicAdapter3 adapter. injectMembers asks each provider once per call, in that order, and
 * writes the results through the base injector and two static setters. The setters can also be
 * called on their own to replace a single field.
 */
package app.circle.inject;

import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;

import adapter.TopicAdapter3;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleCreateActivityMembersInjector implements MembersInjector<CircleCreateActivity> {
   private final Provider<CircleCreatePresenter> presenterProvider;
   /**
    * Supplies the request object put in the activity's circleInfoSaveReq field; whether each call
    * gives a new object depends on the provider.
    */
   private final Provider<CircleInfoSaveReq> circleInfoSaveReqProvider;
   /**
    * Supplies the adapter for the activity's circleTopicAdapter field.
    */
   private final Provider<TopicAdapter3> circleTopicAdapterProvider;

   public CircleCreateActivityMembersInjector(Provider<CircleCreatePresenter> mPresenterProvider, Provider<CircleInfoSaveReq> circleInfoSaveReqProvider, Provider<TopicAdapter3> circleTopicAdapterProvider) {
      this.presenterProvider = mPresenterProvider;
      this.circleInfoSaveReqProvider = circleInfoSaveReqProvider;
      this.circleTopicAdapterProvider = circleTopicAdapterProvider;
   }

   public static MembersInjector<CircleCreateActivity> create(Provider<CircleCreatePresenter> mPresenterProvider, Provider<CircleInfoSaveReq> circleInfoSaveReqProvider, Provider<TopicAdapter3> circleTopicAdapterProvider) {
      return new CircleCreateActivityMembersInjector(mPresenterProvider, circleInfoSaveReqProvider, circleTopicAdapterProvider);
   }

   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity.circleInfoSaveReq")
   public static void injectCircleInfoSaveReq(CircleCreateActivity instance, CircleInfoSaveReq circleInfoSaveReq) {
      instance.circleInfoSaveReq = circleInfoSaveReq;
   }

   /**
    * Plain field assignment with no null check; a null adapter from the provider is stored as it
    * is.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity.circleTopicAdapter")
   public static void injectCircleTopicAdapter(CircleCreateActivity instance, TopicAdapter3 circleTopicAdapter) {
      instance.circleTopicAdapter = circleTopicAdapter;
   }

   @Override
   public void injectMembers(CircleCreateActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      injectCircleInfoSaveReq(instance, this.circleInfoSaveReqProvider.get());
      // Runs last, so if either earlier provider throws, the activity gets no topic adapter.
      injectCircleTopicAdapter(instance, this.circleTopicAdapterProvider.get());
   }
}
