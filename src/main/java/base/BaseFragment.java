package base;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** BaseMvpFragment under this name, with the injection hook its subclasses override. */
public abstract class BaseFragment<P extends IPresenter> extends BaseMvpFragment<P> {
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        super.setupFragmentComponent(appComponent);
        setupFragmentComponent((di.AppComponent) appComponent);
    }

    public void setupFragmentComponent(di.AppComponent appComponent) {
    }
}
