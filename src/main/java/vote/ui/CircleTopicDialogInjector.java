/*
 * Supplies TopicChoiceFragment with a CircleTopicDialogPresenter drawn from a Provider, handing
 * both to the shared injectPresenter helper during member injection.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleTopicDialogInjector implements MembersInjector<TopicChoiceFragment> {
  private final Provider<CircleTopicDialogPresenter> presenterProvider;

  public CircleTopicDialogInjector(Provider<CircleTopicDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider without calling it, so no presenter exists until injectMembers runs.
   */
  public static MembersInjector<TopicChoiceFragment> create(
      Provider<CircleTopicDialogPresenter> presenterProvider) {
    return new CircleTopicDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicChoiceFragment instance) {
    // The presenter is requested when injection happens, not when the injector is built.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
