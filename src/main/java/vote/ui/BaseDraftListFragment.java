/*
 * Shows saved drafts of one post type in a pull-to-refresh list and reopens a tapped draft in the
 * matching post editor. injectDependencies builds the component that supplies the presenter.
 * initData wires the views and asks the presenter for drafts, and the presenter answers through
 * showDraftList, finishRefresh and onPostLoaded. A tap stores the row in selectedDraft, and
 * openSelectedDraft then launches the editor for draftType and finishes the host activity.
 * Deleting asks for confirmation first, and subclasses get hooks on selection and deletion; view
 * lookups go through a cache that is emptied when the view is destroyed.
 */
package vote.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import adapter.DraftAdapter;
import com.renvenia.yiping.app.AppComponent2;
import app.contract.DraftListContract;
import app.di.DraftListComponent;
import app.inject.DraftListViewModule;
import app.intent.IntentRouter;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.presenter.DraftListPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;
import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;
import com.renvenia.yiping.mvp.ui.base.BaseMvpFragment;
import com.renvenia.yiping.mvp.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.ToastUtils2;

public abstract class BaseDraftListFragment extends BaseMvpFragment<DraftListPresenter> implements DraftListContract.View2 {

    /**
     * Returns the type fixed at construction: Vote unless the one-argument constructor set
     * another.
     */
    @NonNull
    @Override
    public Constant.Dict.InformationType getDraftType() {
        return this.draftType;
    }

    /**
     * The row last tapped, null until the first tap; both click listeners set it right before
     * calling openSelectedDraft, which reads it.
     */
    private DraftItemResp selectedDraft;

    /**
     * Created once per fragment and kept across view recreation; showDraftList refills its backing
     * list in place instead of replacing the adapter.
     */
    @NonNull()
    private final DraftAdapter adapter = new DraftAdapter(new ArrayList<>());

    private Constant.Dict.InformationType draftType = Constant.Dict.InformationType.Vote;

    /**
     * The no-argument constructor runs first and sets Vote, so the assignment after it is what
     * takes effect.
     */
    public BaseDraftListFragment(@NonNull Constant.Dict.InformationType indicate) {
        this();
        this.draftType = indicate;
    }

    /**
     * The framework recreates fragments through this constructor, so a recreated instance has
     * draftType Vote.
     */
    public BaseDraftListFragment() {
        super();
        this.draftType = Constant.Dict.InformationType.Vote;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent2 appComponent) {
        // Until this injection runs, presenter is null, which is why every call on it below is
        // guarded.
        DraftListComponent.builder()
                .appComponent(appComponent)
                .draftListModule(new DraftListViewModule(this))
                .build().inject(this);
    }

    @Override
    public void showToast(@NonNull String reminder) {
        ToastUtils2.showMessage(reminder);
    }

    @Override
    public void onPostLoaded(@NonNull InformationPostResp resp) {
        // Any loaded post triggers a fresh draft list load; the response itself is not read.
        if (presenter != null) {
            presenter.loadDraftList();
        }
    }

    @Override
    public void onDraftDeleted() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 打开草稿
     */
    @Override
    public void openSelectedDraft() {
        // Without an attached activity there is nothing to launch from or finish, so it returns
        // before the subclass hook runs.
        final Activity it = getActivity();
        if (it == null)
            return;
        // The hook runs for every type, including types the switch below ignores.
        onDraftSelected(selectedDraft);
        switch (draftType) {
            case Vote:
                // Every branch passes the draft id (or "" when there is no draft or id), "1", the
                // circle id, and Circle as source only for a non-empty circle id; for example, a
                // circle id of "" gives Plain.
                PostVoteActivity.launcher.start(it, PostVoteActivity.Companion.Tab.Public, selectedDraft != null && selectedDraft.getId() != null ? selectedDraft.getId() : "", "1", (selectedDraft != null ? selectedDraft.getCircleId() : null), (selectedDraft == null || selectedDraft.getCircleId() == null || selectedDraft.getCircleId().length() == 0) ? Constant.Dict.PostSource.Plain : Constant.Dict.PostSource.Circle);
                // Finishing the host removes it from the back stack, so leaving the editor does
                // not return to this list.
                it.finish();
                break;
            case Game:
            // All three game types open the same discover editor.
            case GameBrief:
            case GameAll:
                DiscoverPostActivity.launcher.start(it, selectedDraft != null && selectedDraft.getId() != null ? selectedDraft.getId() : "", "1", (selectedDraft != null ? selectedDraft.getCircleId() : null), (selectedDraft == null || selectedDraft.getCircleId() == null || selectedDraft.getCircleId().length() == 0) ? Constant.Dict.PostSource.Plain : Constant.Dict.PostSource.Circle);
                it.finish();
                break;
            case GroupVote:
                // The same editor as Vote, opened on the Group tab instead of Public.
                PostVoteActivity.launcher.start(it, PostVoteActivity.Companion.Tab.Group, selectedDraft != null && selectedDraft.getId() != null ? selectedDraft.getId() : "", "1", (selectedDraft != null ? selectedDraft.getCircleId() : null), (selectedDraft == null || selectedDraft.getCircleId() == null || selectedDraft.getCircleId().length() == 0) ? Constant.Dict.PostSource.Plain : Constant.Dict.PostSource.Circle);
                it.finish();
                break;
            case Survey:
                SurveyPostActivity.launcher.start(it, selectedDraft != null && selectedDraft.getId() != null ? selectedDraft.getId() : "", "1", (selectedDraft != null ? selectedDraft.getCircleId() : null), (selectedDraft == null || selectedDraft.getCircleId() == null || selectedDraft.getCircleId().length() == 0) ? Constant.Dict.PostSource.Plain : Constant.Dict.PostSource.Circle);
                it.finish();
                break;
            case Video:
                PostVideoActivity.launcher.start(it, selectedDraft != null && selectedDraft.getId() != null ? selectedDraft.getId() : "", "1", (selectedDraft != null ? selectedDraft.getCircleId() : null), (selectedDraft == null || selectedDraft.getCircleId() == null || selectedDraft.getCircleId().length() == 0) ? Constant.Dict.PostSource.Plain : Constant.Dict.PostSource.Circle);
                it.finish();
                break;
            default:
                // Other types launch nothing and leave the activity open.
                break;
        }
    }

    @Override
    public void onDataChanged(@Nullable Object data) {
        // Re-runs the whole view setup, re-registering the listeners and re-attaching the same
        // adapter; no new data is requested.
        initViews();
    }

    @Override
    public void showDraftList(@NonNull List<? extends DraftItemResp> draftItemRespList) {
        // Clear then addAll mutates the adapter's own list, so an empty response empties it and a
        // duplicate row stays duplicated.
        final List<DraftItemResp> draftItems = adapter.getData();
        draftItems.clear();
        draftItems.addAll(draftItemRespList);
        adapter.notifyDataChanged();
        // The placeholder tracks the new size: 0 drafts shows it, 3 hides it.
        if (adapter.getData().size() == 0) {
            LinearLayout ll_empty = (LinearLayout) findViewCacheById(R.id.ll_empty);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            LinearLayout ll_empty = (LinearLayout) findViewCacheById(R.id.ll_empty);
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        final SmartRefreshLayout trl_refresh = (SmartRefreshLayout) findViewCacheById(R.id.trl_refresh);
        // Only pull-down refresh is enabled, because the full list arrives in one load.
        trl_refresh.setEnableLoadMore(false);
        trl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NonNull RefreshLayout it) {
                // The presenter is read when the refresh happens, not when the listener is
                // registered.
                DraftListPresenter presenter = BaseDraftListFragment.this.presenter;
                if (presenter != null) {
                    presenter.loadDraftList();
                }
            }
        });
        adapter.setOnDraftActionListener(new DraftAdapter.OnDraftActionListener() {
            @Override
            public void onDraftClick(int position, @NonNull final DraftItemResp draftItem) {
                selectedDraft = draftItem;
                openSelectedDraft();
            }

            @Override
            public void onDraftDelete(int position, @NonNull final DraftItemResp item) {
                final SpUtils.Companion spUtils = SpUtils.Companion;
                final Context context = mContext;
                // The delete runs only from the confirm button's listener.
                spUtils.createConfirmDialog(context, true, R.string.frg_draft_list_delete_reminder, R.string.base_action_cancel, null, R.string.base_action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int it) {
                        // The subclass hook runs before the delete request and even when the
                        // presenter is null; a missing id is sent as "".
                        onDeleteDraft(item);
                        if (presenter != null) {
                            String str = item.getId();
                            if (str == null) str = "";
                            presenter.deleteDraft(str);
                        }
                    }
                }).show();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2<Object>() {
            @Override
            public final void onItemClick(@NonNull View view, int viewType, @NonNull Object item, int position) {
                // The draft is taken from the adapter's data at the given position, not from the
                // item argument.
                selectedDraft = adapter.getData().get(position);
                openSelectedDraft();
            }
        });
        RecyclerView rv_content = (RecyclerView) findViewCacheById(R.id.rv_content);
        // This runs on every initViews call and re-binds the same adapter each time.
        rv_content.setAdapter(adapter);
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the lookups in this class cast trl_refresh,
        // rv_content and ll_empty from this layout.
        final View v = inflater.inflate(R.layout.inc_base_refreshable_list, container, false);
        return v;
    }

    @Override
    public void finishRefresh() {
        SmartRefreshLayout trl_refresh = (SmartRefreshLayout) findViewCacheById(R.id.trl_refresh);
        // Stops the pull-down refresh animation that the refresh listener started.
        trl_refresh.finishRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are wired before the first load so that the result has a list and an empty
        // placeholder to update.
        initViews();
        if (presenter != null) {
            presenter.loadDraftList();
        }
    }

    @Override
    public void postDelayedTask(long time) {
        IntentRouter.scheduleDelay(this, time);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void startActivityFromIntent(@NonNull Intent intent) {
        ToastUtils2.startActivity(intent);
    }

    /**
     * Subclass hook called before an editor is launched; selectedDraft can still be null at that
     * point.
     */
    public abstract void onDraftSelected(@NonNull DraftItemResp selectedDraft);

    /**
     * Subclass hook called once the user confirms deletion, before the presenter is asked to
     * delete.
     */
    public abstract void onDeleteDraft(@NonNull DraftItemResp item);

    /**
     * Maps a view id to the view found for it in the current root view.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps lookups after the view is recreated from returning views
        // of the discarded hierarchy.
        clearViewCache();
    }

    /**
     * Returns the cached view, or else searches the root view and caches the result; with no root
     * view it returns null and caches nothing. A null result is stored as null, so that id is
     * searched again on the next call.
     */
    public View findViewCacheById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View v = getView();
            if (v != null) {
                view = v.findViewById(id);
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
