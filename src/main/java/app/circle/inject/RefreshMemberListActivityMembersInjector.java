/*
 * Fills a RefreshMemberListActivity with a CircleMemberListPresenter and a
 * CircleMemberListAdapter. injectMembers gets one value from each provider per call, presenter
 * first, and writes the adapter into mMemberListAdapter through injectMemberListAdapter. The
 * presenter type does not share the activity's name, so the provider passed in here decides which
 * presenter the screen gets.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RefreshMemberListActivityMembersInjector implements MembersInjector<RefreshMemberListActivity> {
   private final Provider<CircleMemberListPresenter> presenterProvider;
   /**
    * Supplies the adapter stored in the activity's mMemberListAdapter field.
    */
   private final Provider<CircleMemberListAdapter> memberListAdapterProvider;

   public RefreshMemberListActivityMembersInjector(Provider<CircleMemberListPresenter> mPresenterProvider, Provider<CircleMemberListAdapter> mMemberListAdapterProvider) {
      this.presenterProvider = mPresenterProvider;
      this.memberListAdapterProvider = mMemberListAdapterProvider;
   }

   public static MembersInjector<RefreshMemberListActivity> create(Provider<CircleMemberListPresenter> mPresenterProvider, Provider<CircleMemberListAdapter> mMemberListAdapterProvider) {
      return new RefreshMemberListActivityMembersInjector(mPresenterProvider, mMemberListAdapterProvider);
   }

   /**
    * Direct assignment without checks; calling it again replaces any adapter already set.
    */
   @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity.mMemberListAdapter")
   public static void injectMemberListAdapter(RefreshMemberListActivity instance, CircleMemberListAdapter mMemberListAdapter) {
      instance.mMemberListAdapter = mMemberListAdapter;
   }

   @Override
   public void injectMembers(RefreshMemberListActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // Last step, so the adapter is missing if the presenter provider throws.
      injectMemberListAdapter(instance, this.memberListAdapterProvider.get());
   }
}
