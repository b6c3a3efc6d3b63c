/*
 * Lists vote briefs for one entry and user. The fragment injects its presenter through a generated
 * component and asks it to load pages from loadList. The presenter answers through the view
 * methods, which show items, mark the end of paging, stop loading or redraw one row. An unblock
 * tap in the adapter is sent to the presenter with the row's position and item.
 */
package app.vote.di;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;
import com.renvenia.yiping.mvp.ui.adapter.BriefListAdapter;
import com.renvenia.yiping.mvp.ui.fragment.information.BriefListTabFragment;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.List;

import app.contract.VoteBriefListContract;
import app.di.VoteBriefListComponentImpl;
import app.inject.VoteBriefListModule;

/** The votes tab of the collection / browse-history screens. */
public final class VoteBriefListFragment extends BriefListTabFragment<VoteBriefListPresenter> implements VoteBriefListContract.VoteBriefListView {

    /** The one the system uses to make the tab again; the entry and user come from the arguments. */
    public VoteBriefListFragment() {
        this(null, null);
    }

    public VoteBriefListFragment(InformationBriefEntry.Entry entry, String userId) {
        super(entry, userId, R.layout.item_list_vote_brief);
        // mAdapter already exists once super returns, so the callback can be set here. mPresenter
        // stays null until injection, hence the null checks here and in loadList.
        mAdapter.setCallback(new BriefListAdapter.Callback() {
            @Override
            public void onCancelBlock(int position, InformationBriefItemResp item) {
                if (mPresenter != null) {
                    mPresenter.removeFromBlackList(position, item);
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the presenter's view, and inject then fills
        // mPresenter.
        VoteBriefListComponentImpl.builder().setAppComponent(appComponent)
                .voteBriefListModule(new VoteBriefListModule(this)).build().inject(this);
    }

    @Override
    protected void loadList(boolean isRefresh) {
        if (mPresenter != null) {
            mPresenter.loadBriefList(isRefresh, mEntry, mUserId);
        }
    }

    @Override
    public void showList(boolean isRefresh, List<InformationBriefItemResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void showNoMoreData() {
        noMoreData();
    }

    @Override
    public void finishLoading() {
        finishLoad();
    }

    @Override
    public void refreshItem(int position) {
        // Only the given row is rebound, not the whole list.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onVoteDeleted() {
        // After a delete the list is reloaded as a refresh from the first page.
        loadList(true);
    }
}
