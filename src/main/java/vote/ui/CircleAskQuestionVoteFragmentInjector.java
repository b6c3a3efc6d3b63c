/*
 * Supplies AnswerFragmentFactory instances with a CircleAskQuestionVotePresenter from a Provider,
 * passing both to the shared injectPresenter helper whenever Dagger injects members.
 */
package vote.ui;

import com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter;

import base.CircleDynamicFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleAskQuestionVoteFragmentInjector implements MembersInjector<AnswerFragmentFactory> {
  private final Provider<CircleAskQuestionVotePresenter> presenterProvider;

  public CircleAskQuestionVoteFragmentInjector(
      Provider<CircleAskQuestionVotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<AnswerFragmentFactory> create(
      Provider<CircleAskQuestionVotePresenter> presenterProvider) {
    return new CircleAskQuestionVoteFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerFragmentFactory instance) {
    // A presenter is fetched on each call, so injecting the same instance twice calls get() twice.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
