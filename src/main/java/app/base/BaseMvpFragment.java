/*
 * Connects the MVPArms fragment component hook to AppComponent2. The framework's setup call goes
 * to the parent first, then to two empty overloads that subclasses fill in.
 */
package app.base;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import app.component.AppComponent2;

/** base.BaseMvpFragment under this name, with the injection hooks its subclasses override. */
public abstract class BaseMvpFragment<P extends IPresenter> extends base.BaseMvpFragment<P> {
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        super.setupFragmentComponent(appComponent);
        // If the component is not an AppComponent2, this cast throws ClassCastException before
        // either hook runs.
        setupFragmentComponent((AppComponent2) appComponent);
        injectComponent((AppComponent2) appComponent);
    }

    public void setupFragmentComponent(AppComponent2 appComponent) {
    }

    public void injectComponent(AppComponent2 appComponent) {
    }
}
