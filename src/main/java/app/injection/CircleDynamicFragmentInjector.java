package app.injection;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/** Sets the presenter of an MVPArms fragment: hands on to base.CircleDynamicFragmentInjector. */
public final class CircleDynamicFragmentInjector {
    private CircleDynamicFragmentInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        base.CircleDynamicFragmentInjector.injectPresenter(instance, presenter);
    }
}
