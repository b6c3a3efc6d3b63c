/*
 * Gives a VideoBriefListFragment its presenter. injectMembers pulls one VideoBriefListPresenter
 * from the stored Provider on each call and passes it to the base fragment's injector, which sets
 * the fragment's presenter field.
 */
package app.inject.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;




public final class VideoBriefListFragmentMembersInjector implements MembersInjector<VideoBriefListFragment> {
  private final Provider<VideoBriefListPresenter> presenterProvider;

  public VideoBriefListFragmentMembersInjector(
      Provider<VideoBriefListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only calls the constructor, returning the result typed as a
   * MembersInjector.
   */
  public static MembersInjector<VideoBriefListFragment> create(
      Provider<VideoBriefListPresenter> mPresenterProvider) {
    return new VideoBriefListFragmentMembersInjector(mPresenterProvider);
  }

  /**
   * Passes the fragment and the provider's presenter to BaseFragment_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(VideoBriefListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
