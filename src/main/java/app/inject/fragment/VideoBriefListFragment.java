/*
 * Fills one tab of a brief list with video items, using the shared BriefListTabFragment base and
 * the item_list_video_brief row layout. Loads go to the injected presenter with the tab's entry
 * and user id. The presenter answers through showBriefList, setNoMoreData and hideLoading, which
 * map onto the base's showItems, noMoreData and finishLoad. A row callback passes the row's
 * position and item to the presenter's removeFromBlackList, and refreshList reloads from the first
 * page.
 */
package app.inject.fragment;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.BriefListTabFragment;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import java.util.List;

import app.contract.VideoBriefListContract;
import app.di.VideoBriefListComponent;
import app.inject.VideoBriefModule;

/** The videos tab of the collection / browse-history screens. */
public final class VideoBriefListFragment extends BriefListTabFragment<VideoBriefListPresenter> implements VideoBriefListContract.View {

    /** The one the system uses to make the tab again; the entry and user come from the arguments. */
    public VideoBriefListFragment() {
        this(null, null);
    }

    public VideoBriefListFragment(InformationBriefEntry.Entry entry, String userId) {
        super(entry, userId, R.layout.item_list_video_brief);
        // The callback is set in the constructor, before injection, so it checks mPresenter when
        // it is called instead of capturing it now.
        mAdapter.setCallback((position, item) -> {
            if (mPresenter != null) {
                mPresenter.removeFromBlackList(position, item);
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        VideoBriefListComponent.builder().appComponent(appComponent)
                .videoBriefListModule(new VideoBriefModule(this)).build().inject(this);
    }

    @Override
    protected void loadList(boolean isRefresh) {
        // Loads requested before injection are dropped.
        if (mPresenter != null) {
            mPresenter.loadBriefList(isRefresh, mEntry, mUserId);
        }
    }

    @Override
    public void showBriefList(boolean isRefresh, List<InformationBriefItemResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void setNoMoreData() {
        noMoreData();
    }

    @Override
    public void hideLoading() {
        finishLoad();
    }

    @Override
    public void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshList() {
        loadList(true);
    }
}
