package ve;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/** The MVPArms BaseActivity_MembersInjector under the name the code uses: c = injectMPresenter. */
public final class d_2 {
  private d_2() {}

  public static <P extends IPresenter> void c(BaseActivity<P> instance, P presenter) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
  }
}
