/*
 * Passes an activity and its presenter unchanged to base.PresenterInjector. P ties the presenter
 * to the activity's declared presenter type.
 */
package ve;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/** base.PresenterInjector under the name the code uses. */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        base.PresenterInjector.injectPresenter(instance, presenter);
    }
}
