/*
 * Passes a fragment and its presenter unchanged to base.CircleDynamicFragmentInjector. The type
 * bound P makes the presenter match the fragment's declared presenter type.
 */
package ve;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/** base.CircleDynamicFragmentInjector under the name the code uses. */
public final class CircleDynamicFragmentInjector {
    private CircleDynamicFragmentInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        base.CircleDynamicFragmentInjector.injectPresenter(instance, presenter);
    }
}
