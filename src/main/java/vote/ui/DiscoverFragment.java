/*
 * Builds the discover tab of the main screen. Injection goes through DiscoverComponentImpl with a
 * DiscoverModule that is given this fragment as its view. createView inflates frg_discover, and
 * initView puts an InformationArrayFragment feed into that layout's fl_discover slot. The
 * onTimeout and onDismiss callbacks do nothing here.
 */
package vote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.presenter.DiscoverPresenter;

import app.contract.CommonContract;
import app.di.DiscoverComponentImpl;
import app.di.information.InformationArrayFragment;
import app.inject.DiscoverModule;
import base.BaseMvpFragment;

/** The main screen's discover tab: the feed of the contents posted on the discover side. */
public final class DiscoverFragment extends BaseMvpFragment<DiscoverPresenter> implements CommonContract.CommonView {

    @Override
    public void injectComponent(component.AppComponent2 appComponent) {
        // The module is handed this fragment, so the built component ties the injected
        // DiscoverPresenter to this view.
        DiscoverComponentImpl.builder().appComponent(appComponent).discoverModule(new DiscoverModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frg_discover, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // articles, videos and reports in one list; a restored tab keeps the list it had
        if (getChildFragmentManager().findFragmentById(R.id.fl_discover) == null) {
            // The feed is built from the Game, Video and Report information types, in that order.
            getChildFragmentManager().beginTransaction().add(R.id.fl_discover, InformationArrayFragment.newFeed(
                    Constant.Dict.InformationType.Game, Constant.Dict.InformationType.Video,
                    Constant.Dict.InformationType.Report)).commit();
        }
    }

    @Override
    public void onTimeout(long delayed) {
    }

    @Override
    public void onDismiss() {
    }
}
