/*
 * Gives a TopicAddFragment its presenter: injectMembers asks the stored provider for a
 * CircleTopicDialogPresenter and passes it to the base dialog fragment's presenter setter.
 */
package app.circle.dialog;

import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleTopicDialogMembersInjector implements MembersInjector<TopicAddFragment> {
   private final Provider<CircleTopicDialogPresenter> presenterProvider;

   public CircleTopicDialogMembersInjector(Provider<CircleTopicDialogPresenter> mPresenterProvider) {
      this.presenterProvider = mPresenterProvider;
   }

   public static MembersInjector<TopicAddFragment> create(Provider<CircleTopicDialogPresenter> mPresenterProvider) {
      return new CircleTopicDialogMembersInjector(mPresenterProvider);
   }

   @Override
   public void injectMembers(TopicAddFragment instance) {
      // The provider is asked only here, once per injected fragment, not when the injector is
      // built.
      BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
   }
}
