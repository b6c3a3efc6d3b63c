package app.di;

import app.inject.CommonOperationModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.ui.fragment.common.CommonOperationFragment;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger builds this; FragmentScope bindings from CommonOperationModule live once per component
 * instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommonOperationModule.class)
public interface CommonOperationFragmentComponent {

    /**
     * Fills CommonOperationFragment's injected members; the fragment is declared not-null.
     */
    void inject(@NotNull CommonOperationFragment fragment);

}
