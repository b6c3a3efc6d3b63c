package app.base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/** Sets the presenter of an MVPArms activity: hands on to base.PresenterInjector. */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        base.PresenterInjector.injectPresenter(instance, presenter);
    }
}
