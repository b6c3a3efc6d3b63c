package ve;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/** The MVPArms BaseFragment_MembersInjector under the name the code uses. */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {}

  public static <P extends IPresenter> void injectMPresenter(
      BaseFragment<P> instance, P presenter) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
  }
}
