package base;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of an activity built on MVPArms' BaseActivity; the activities' members
 * injectors call it. The other spellings (app.base.PresenterInjector, app.base.BaseActivityInjector,
 * app.injection.PresenterInjector) hand on to it.
 */
public final class PresenterInjector {
    private PresenterInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
