/*
 * Declares a fragment-scoped Dagger component. It injects TopicAddFragment using AppComponent2 as
 * a dependency and CircleTopicDialogModule for bindings.
 */
package app.di;

import app.circle.dialog.TopicAddFragment;
import app.inject.CircleTopicDialogModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;

@Component(dependencies = AppComponent2.class, modules = CircleTopicDialogModule.class)
@FragmentScope
public interface ListFragmentInjector2 {
    void inject(@NotNull TopicAddFragment fragment);
}
