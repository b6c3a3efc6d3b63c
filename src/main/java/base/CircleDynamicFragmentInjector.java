package base;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a fragment built on MVPArms' BaseFragment (BaseMvpFragment and the app's
 * other base fragments are); the fragments' members injectors call it. The other spellings
 * (app.base.*, app.injection.*, com.renvenia.yiping.mvp.ui.base.*) hand on to it.
 */
public final class CircleDynamicFragmentInjector {
    private CircleDynamicFragmentInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }
}
