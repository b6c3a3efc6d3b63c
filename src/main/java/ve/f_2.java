package ve;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/** The MVPArms BaseFragment_MembersInjector under the name the code uses: c = injectMPresenter. */
public final class f_2 {
  private f_2() {}

  public static <P extends IPresenter> void c(BaseFragment<P> instance, P presenter) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
  }
}
