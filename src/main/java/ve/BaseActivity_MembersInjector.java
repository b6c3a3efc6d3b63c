package ve;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/** The MVPArms BaseActivity_MembersInjector under the name the code uses. */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, P presenter) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
  }
}
