/*
 * Sets the presenter of an InviteResourceManagerActivity: injectMembers requests one
 * InviteResourceManagerPresenter from the provider on every call and hands it to the base
 * activity's injectMPresenter.
 */
package app.circle.inject;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.InviteResourceManagerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteResourceManagerActivityMembersInjector implements MembersInjector<InviteResourceManagerActivity> {
   private final Provider<InviteResourceManagerPresenter> presenterProvider;

   public InviteResourceManagerActivityMembersInjector(Provider<InviteResourceManagerPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   /**
    * Factory matching the constructor; the provider is held but not called until injectMembers, so
    * building the injector costs only one allocation.
    */
   public static MembersInjector<InviteResourceManagerActivity> create(Provider<InviteResourceManagerPresenter> mPresenterProvider) {
      return new InviteResourceManagerActivityMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(InviteResourceManagerActivity instance) {
      // the presenter is injected through the base activity's injector
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
