/*
 * Fills a RefreshQADetailActivity with a CircleQADetailPresenter and a CircleReplyAdapter. Each
 * injectMembers call reads both providers once, presenter first, then stores the adapter in
 * mReplyAdapter through injectReplyAdapter.
 */
package app.circle.inject;

import com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity;

import adapter.CircleReplyAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RefreshQADetailActivityMembersInjector implements MembersInjector<RefreshQADetailActivity> {
   private final Provider<CircleQADetailPresenter> presenterProvider;
   /**
    * Supplies the reply adapter; it is read only inside injectMembers.
    */
   private final Provider<CircleReplyAdapter> replyAdapterProvider;

   /**
    * Stores both providers without calling them; nothing is fetched until injection.
    */
   public RefreshQADetailActivityMembersInjector(Provider<CircleQADetailPresenter> mPresenterProvider, Provider<CircleReplyAdapter> mReplyAdapterProvider) {
      this.presenterProvider = mPresenterProvider;
      this.replyAdapterProvider = mReplyAdapterProvider;
   }

   public static MembersInjector<RefreshQADetailActivity> create(Provider<CircleQADetailPresenter> mPresenterProvider, Provider<CircleReplyAdapter> mReplyAdapterProvider) {
      return new RefreshQADetailActivityMembersInjector(mPresenterProvider, mReplyAdapterProvider);
   }

   /**
    * Static setter that writes mReplyAdapter directly, so it can replace the adapter on an
    * activity without building an injector.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity.mReplyAdapter")
   public static void injectReplyAdapter(RefreshQADetailActivity instance, CircleReplyAdapter mReplyAdapter) {
      instance.mReplyAdapter = mReplyAdapter;
   }

   @Override
   public void injectMembers(RefreshQADetailActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // Runs after the presenter step; if that provider throws, mReplyAdapter stays as it was.
      injectReplyAdapter(instance, this.replyAdapterProvider.get());
   }
}
