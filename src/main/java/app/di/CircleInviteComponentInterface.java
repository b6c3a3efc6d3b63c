/*
 * Declares the Dagger component contract for the invite screen: it is activity-scoped, takes
 * app-wide bindings from AppComponent and screen bindings from CircleInviteModule, and fills a
 * CircleInviteActivity's injected members.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleInviteActivity;

import app.inject.CircleInviteModule;
import dagger.Component;

/** The circle invite screen's object graph. */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleInviteModule.class)
public interface CircleInviteComponentInterface {
    void inject(CircleInviteActivity activity);
}
