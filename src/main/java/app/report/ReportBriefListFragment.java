/*
 * Shows a list tab on top of BriefListTabFragment, using R.layout.item_list_report_brief for its
 * items and getting its ReportBriefListPresenter from a Dagger component. setupFragmentComponent
 * injects the presenter. loadList asks the presenter for a page for the fragment's entry and user,
 * and the presenter answers through the View2 callbacks showList, setLoadMoreEnabled,
 * finishLoading and refreshItem. An adapter callback asks the presenter to remove a tapped item
 * through removeFromBlackList.
 */
package app.report;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.BriefListTabFragment;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.List;

import app.contract.ReportBriefContract;
import app.di.ReportBriefListComponent;
import app.inject.ReportBriefListModule;

/** The reports tab of the collection / browse-history screens. */
public final class ReportBriefListFragment extends BriefListTabFragment<ReportBriefListPresenter> implements ReportBriefContract.View2 {

    /** The one the system uses to make the tab again; the entry and user come from the arguments. */
    public ReportBriefListFragment() {
        this(null, null);
    }

    public ReportBriefListFragment(InformationBriefEntry.Entry entry, String userId) {
        super(entry, userId, R.layout.item_list_report_brief);
        // The callback is set in the constructor, before setupFragmentComponent has set
        // mPresenter. The null check makes any tap in that window do nothing.
        mAdapter.setCallback((position, item) -> {
            if (mPresenter != null) {
                mPresenter.removeFromBlackList(position, item);
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The cast requires the supplied AppComponent to be an xe.a_2, or it throws
        // ClassCastException. inject(this) is what sets mPresenter, which loadList and the adapter
        // callback check for null.
        ReportBriefListComponent.builder().appComponent((xe.a_2) appComponent)
                .setReportBriefListModule(new ReportBriefListModule(this)).build().inject(this);
    }

    @Override
    protected void loadList(boolean isRefresh) {
        if (mPresenter != null) {
            // While mPresenter is still null, a load request is dropped without any callback, so
            // finishLoading is not reached for it.
            mPresenter.loadBriefList(isRefresh, mEntry, mUserId);
        }
    }

    @Override
    public void showList(boolean isRefresh, List<InformationBriefItemResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Only false has an effect here: it marks the list as having no more data. True leaves the
        // current load-more state unchanged.
        if (!enabled) {
            noMoreData();
        }
    }

    @Override
    public void finishLoading() {
        finishLoad();
    }

    @Override
    public void refreshItem(int position) {
        // Redraws a single row after the presenter changes its item, rather than rebinding the
        // whole list.
        mAdapter.notifyItemChanged(position);
    }
}
