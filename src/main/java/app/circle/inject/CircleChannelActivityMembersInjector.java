/*
 * Fills a CircleChannelActivity's presenter and list adapter. injectMembers reads one value from
 * each provider and passes the presenter to the base injector before assigning the adapter through
 * injectAdapter; both providers stay as they were given at construction.
 */
package app.circle.inject;

import com.renvenia.yiping.mvp.presenter.CircleChannelPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity;

import adapter.CircleChannelAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleChannelActivityMembersInjector implements MembersInjector<CircleChannelActivity> {
   private final Provider<CircleChannelPresenter> presenterProvider;
   /**
    * Yields the CircleChannelAdapter stored in the activity's mAdapter field.
    */
   private final Provider<CircleChannelAdapter> adapterProvider;

   public CircleChannelActivityMembersInjector(Provider<CircleChannelPresenter> mPresenterProvider, Provider<CircleChannelAdapter> mAdapterProvider) {
      this.presenterProvider = mPresenterProvider;
      this.adapterProvider = mAdapterProvider;
   }

   public static MembersInjector<CircleChannelActivity> create(Provider<CircleChannelPresenter> mPresenterProvider, Provider<CircleChannelAdapter> mAdapterProvider) {
      return new CircleChannelActivityMembersInjector(mPresenterProvider, mAdapterProvider);
   }

   /**
    * Writes the activity's mAdapter field directly; being static, it can set the adapter on an
    * activity without an injector instance.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity.mAdapter")
   public static void injectAdapter(CircleChannelActivity instance, CircleChannelAdapter mAdapter) {
      instance.mAdapter = mAdapter;
   }

   @Override
   public void injectMembers(CircleChannelActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // Done second, so a failing presenter provider leaves mAdapter unset.
      injectAdapter(instance, this.adapterProvider.get());
   }
}
