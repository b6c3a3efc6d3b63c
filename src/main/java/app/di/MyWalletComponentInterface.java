package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;

import app.inject.MyWalletModule;
import dagger.Component;

/** The wallet screen's graph: the app's shared bindings with MyWalletModule's. */
@ActivityScope
@Component(modules = MyWalletModule.class, dependencies = AppComponent.class)
public interface MyWalletComponentInterface {
    void inject(MyWalletActivity activity);
}
