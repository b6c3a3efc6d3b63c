/*
 * Lets subclasses inject from the app's own component: after the parent setup, the component is
 * cast to AppComponent2 and passed to injectDependencies, which does nothing unless overridden.
 */
package com.renvenia.yiping.mvp.ui.base;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.renvenia.yiping.app.AppComponent2;

/** base.BaseMvpFragment under this name, with the injection hook its subclasses override. */
public abstract class BaseMvpFragment<P extends IPresenter> extends base.BaseMvpFragment<P> {
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        super.setupFragmentComponent(appComponent);
        // If the application supplies some other component type, this cast throws
        // ClassCastException.
        injectDependencies((AppComponent2) appComponent);
    }

    public void injectDependencies(AppComponent2 appComponent) {
    }
}
