/*
 * A list tab of game briefs. The base class holds the adapter, entry, user id and paging helpers;
 * this class asks its presenter for pages and maps the presenter's view callbacks onto those
 * helpers. Each adapter callback asks the presenter to remove that item from the blacklist.
 */
package app.competition;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.GameBriefListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.BriefListTabFragment;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.List;

import app.contract.GameBriefListContract;
import app.di.VoteFragmentComponentImpl;
import app.inject.GameBriefListModule;

/** The games tab of the collection / browse-history screens. */
public final class VoteFragment extends BriefListTabFragment<GameBriefListPresenter> implements GameBriefListContract.View {

    /** The one the system uses to make the tab again; the entry and user come from the arguments. */
    public VoteFragment() {
        this(null, null);
    }

    public VoteFragment(InformationBriefEntry.Entry entry, String userId) {
        super(entry, userId, R.layout.item_list_game_brief);
        // Registered in the constructor, before injection sets mPresenter, so a tap that comes
        // before injection is dropped by the null check.
        mAdapter.setCallback((position, item) -> {
            if (mPresenter != null) {
                mPresenter.removeFromBlackList(position, item);
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        VoteFragmentComponentImpl.builder().appComponent((xe.a_2) appComponent)
                .gameBriefListModule(new GameBriefListModule(this)).build().inject(this);
    }

    @Override
    protected void loadList(boolean isRefresh) {
        // Loads asked for before injection are skipped, not queued.
        if (mPresenter != null) {
            mPresenter.loadBriefList(isRefresh, mEntry, mUserId);
        }
    }

    @Override
    public void setBriefList(boolean isRefresh, List<InformationBriefItemResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void setNoMoreData() {
        noMoreData();
    }

    @Override
    public void hideLoading() {
        // Ends whichever refresh or load-more is in progress.
        finishLoad();
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshList() {
        // Reloads from the first page instead of changing a single row.
        loadList(true);
    }
}
