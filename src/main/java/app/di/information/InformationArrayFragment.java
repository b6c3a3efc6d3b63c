/*
 * Shows contents in a pull-to-refresh list backed by InformationArrayAdapter and drives loading
 * through the injected presenter. The arguments decide the mode: a topic id selects
 * loadInformationByTopic, and its absence selects loadInformationList with a comma-joined string
 * of type codes. initData wires up the list, the empty view and the refresh and load-more
 * callbacks, then asks for the first page. The presenter answers through showInfos or
 * showInformationList, setLoadMoreEnabled and finishLoading. Arguments must be set before any
 * load, since type() and loadList read them through requireArguments.
 */
package app.di.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.InformationArrayPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.comment.PostNavigator;
import app.contract.InformationContract;
import app.di.InformationArrayComponent;
import app.inject.InformationArrayModule;

/**
 * A refreshable, paged list of contents: either a topic's contents of one type (with a topic id)
 * or the content feed of one or more types (without one). A tap opens the content's detail.
 */
public final class InformationArrayFragment extends BaseFragment<InformationArrayPresenter> implements InformationContract.InformationView {
    /**
     * Argument keys. EXTRA_TYPE holds an enum constant's name, which type() reads back with
     * valueOf.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_TYPE_CODES = "EXTRA_TYPE_CODES";
    private static final String EXTRA_TOPIC_ID = "EXTRA_TOPIC_ID";

    private final InformationArrayAdapter mAdapter = new InformationArrayAdapter();
    private SmartRefreshLayout mRefreshLayout;
    private View mEmptyView;

    public InformationArrayFragment() {
    }

    /** A topic's contents of one type. */
    public InformationArrayFragment(Constant.Dict.InformationType type, String topicId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, type.name());
        // A null topic is stored as an empty string, so this fragment still takes the topic branch
        // in loadList, which only tests whether the key is missing.
        args.putString(EXTRA_TOPIC_ID, topicId == null ? "" : topicId);
        setArguments(args);
    }

    /** The content feed of the given types (the first is the list's own type). */
    public static InformationArrayFragment newFeed(Constant.Dict.InformationType... types) {
        StringBuilder codes = new StringBuilder();
        for (Constant.Dict.InformationType type : types) {
            // Puts a comma before every code except the first; types with codes 1, 2 and 3 give
            // "1,2,3".
            codes.append(codes.length() == 0 ? "" : ",").append(type.code);
        }
        InformationArrayFragment fragment = new InformationArrayFragment();
        Bundle args = new Bundle();
        // With no types, types[0] throws ArrayIndexOutOfBoundsException. The first type is also
        // the one that type() later passes to the presenter.
        args.putString(EXTRA_TYPE, types[0].name());
        args.putString(EXTRA_TYPE_CODES, codes.toString());
        fragment.setArguments(args);
        return fragment;
    }

    private Constant.Dict.InformationType type() {
        // Throws if the key is missing (valueOf rejects a null name) or if the stored name matches
        // no constant.
        return Constant.Dict.InformationType.valueOf(requireArguments().getString(EXTRA_TYPE));
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        InformationArrayComponent.builder().appComponent((xe.a_2) appComponent)
                .informationArrayModule(new InformationArrayModule(this)).build().inject(this);
    }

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
        mAdapter.setOnItemClickListener((position, item) -> openDetail(item));
        mEmptyView = root.findViewById(R.id.ll_empty);
        mRefreshLayout = root.findViewById(R.id.trl_refresh);
        mRefreshLayout.setOnRefreshListener(layout -> loadList(true));
        mRefreshLayout.setOnLoadMoreListener(layout -> loadList(false));
        // The first page is requested straight away, without waiting for a pull.
        loadList(true);
    }

    /** Loads the first page (refresh) or the next one; the feed leaves out the contents shown already. */
    private void loadList(boolean isRefresh) {
        // Before injection there is no presenter, so a load request is dropped instead of failing.
        if (mPresenter == null) {
            return;
        }
        Bundle args = requireArguments();
        String topicId = args.getString(EXTRA_TOPIC_ID);
        // Only the presence of the topic key matters; newFeed never sets it, so feed fragments
        // always take the other branch.
        if (topicId != null) {
            mPresenter.loadInformationByTopic(isRefresh, type(), topicId, null);
        } else {
            // On a refresh the set stays empty. On load-more it holds the id of every row shown,
            // in display order, so the feed can leave those contents out. Repeated ids collapse
            // into one entry.
            Set<String> shown = new LinkedHashSet<>();
            if (!isRefresh) {
                for (InformationDetailResp item : mAdapter.getItems()) {
                    shown.add(item.getId());
                }
            }
            mPresenter.loadInformationList(isRefresh, args.getString(EXTRA_TYPE_CODES), type(), shown);
        }
    }

    private void openDetail(InformationDetailResp item) {
        FragmentActivity activity = getActivity();
        String id = item.getId() == null ? "" : item.getId();
        if (activity == null || item.getType() == null) {
            return;
        }
        PostNavigator.openInformationDetail(activity, id, item.getType());
    }

    /**
     * Both presenter list callbacks end here. The empty view is shown only when the adapter has no
     * rows after the batch is applied, so an empty appended page keeps the earlier rows visible.
     */
    private void showItems(boolean isRefresh, List<InformationDetailResp> data) {
        mAdapter.setData(isRefresh, data);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showInfos(boolean isRefresh, Constant.Dict.InformationType informationType, List<InformationDetailResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void showInformationList(boolean isRefresh, Constant.Dict.InformationType informationType, List<InformationDetailResp> data) {
        showItems(isRefresh, data);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The guard covers calls that arrive before initData has found the refresh layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    @Override
    public void finishLoading() {
        if (mRefreshLayout != null) {
            // Ends both the refresh and the load-more indicators, since either one may be running.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
