package vote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;

import app.contract.CommonContract;
import app.di.DiscoverComponentImpl;
import app.inject.DiscoverModule;
import base.BaseMvpFragment;

/** The main screen's discover tab. */
public final class DiscoverFragment extends BaseMvpFragment<DiscoverPresenter> implements CommonContract.CommonView {

    @Override
    public void injectComponent(component.AppComponent2 appComponent) {
        DiscoverComponentImpl.builder().appComponent(appComponent).discoverModule(new DiscoverModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_discover, container, false);
    }

    @Override
    public void onTimeout(long delayed) {
    }

    @Override
    public void onDismiss() {
    }
}
