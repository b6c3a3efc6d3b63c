/*
 * Base of a paged list tab: it inflates a refreshable list with an empty view, picks the empty
 * view's look from the entry, and calls the subclass's loadList on each pull. The subclass answers
 * by calling showItems with each page, finishLoad to stop the spinners, noMoreData at the end, and
 * removeItem for deletions. onCreate reads the entry and user id back from the arguments before
 * the base class's onCreate runs.
 */
package com.renvenia.yiping.mvp.ui.fragment.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.ui.adapter.BriefListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One tab of the collection / browse-history screens: the user's items of one content type in one
 * entry, refreshable and paged. The subclass wires its presenter and says how a page is loaded.
 */
public abstract class BriefListTabFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * Not final, because onCreate replaces it with the copy kept in the arguments.
     */
    protected InformationBriefEntry.Entry mEntry;
    protected String mUserId;
    protected final BriefListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private View mEmptyView;

    protected BriefListTabFragment(InformationBriefEntry.Entry entry, String userId, int itemLayoutId) {
        this.mEntry = entry;
        this.mUserId = userId;
        // The adapter is built with the constructor's entry and then given the entry from the
        // arguments in onCreate.
        this.mAdapter = new BriefListAdapter(entry, itemLayoutId);
        // Kept in the arguments too: a tab that the system makes again takes them from there.
        Bundle args = new Bundle();
        args.putSerializable("entry", entry);
        args.putString("userId", userId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the fields and the adapter hold the argument values
        // before super.onCreate runs.
        mEntry = (InformationBriefEntry.Entry) requireArguments().getSerializable("entry");
        mUserId = requireArguments().getString("userId");
        mAdapter.setEntry(mEntry);
        super.onCreate(savedInstanceState);
    }

    /** Loads the first page (refresh) or the next one. */
    protected abstract void loadList(boolean isRefresh);

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inc_base_refreshable_list_with_tips, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        RecyclerView rvContent = root.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(mAdapter);
        mEmptyView = root.findViewById(R.id.ll_empty);
        SpUtils.EmptyViewType type;
        // Each entry has its own empty view; Release falls to the default, the publish look.
        switch (mEntry) {
            case Browse:
                type = SpUtils.EmptyViewType.EmptyViewTypeBrowse;
                break;
            case Collection:
                type = SpUtils.EmptyViewType.EmptyViewTypeCollection;
                break;
            case BlackList:
                type = SpUtils.EmptyViewType.EmptyViewTypeBlacklist;
                break;
            default:
                type = SpUtils.EmptyViewType.EmptyViewTypePublish;
                break;
        }
        SpUtils.setupEmptyView(getContext(), type, (ImageView) root.findViewById(R.id.iv_emptyview), (TextView) root.findViewById(R.id.tv_emptyview));
        mRefreshLayout = root.findViewById(R.id.trl_refresh);
        mRefreshLayout.setOnRefreshListener(layout -> loadList(true));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadList(false));
        // The first page loads as soon as the view is set up.
        loadList(true);
    }

    @Override
    public void setData(Object data) {
    }

    /** Shows a loaded page; an empty first page shows the empty view. */
    protected void showItems(boolean isRefresh, List<? extends InformationBriefItemResp> data) {
        // The adapter decides between replacing and appending, and the empty view then follows its
        // total count. It shows only when the list holds no item at all, so an empty next page
        // after 10 items keeps it hidden.
        mAdapter.setData(isRefresh, data);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    protected void finishLoad() {
        // Both spinners stop, whichever one was running. Before initData there is no layout and
        // nothing happens.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    protected void noMoreData() {
        if (mRefreshLayout != null) {
            // Puts the layout into its no-more-data state once the subclass has seen the last
            // page.
            mRefreshLayout.setNoMoreData(true);
        }
    }

    protected void removeItem(int position) {
        // Positions outside the list are ignored, for example -1 or the list's size.
        if (position >= 0 && position < mAdapter.getItems().size()) {
            mAdapter.getItems().remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
