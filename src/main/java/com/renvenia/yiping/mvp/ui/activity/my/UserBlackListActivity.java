/*
 * Screen that lists blocked entries and lets the user toggle each one. The presenter is injected
 * in setupActivityComponent and asked for pages through loadBlackList, on first load, on search,
 * on pull-to-refresh and on load-more. Each page comes back through showBriefList, which wraps
 * every brief in a BlackListItem marked blocked and adds it to the adapter. Tapping a row calls
 * the presenter to remove or add the entry and flips the item's flag locally, so
 * BlackListViewHolder swaps its labels on rebind. The text last submitted in the search field is
 * kept and reused by every later load.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import adapter.BaseViewHolder;

import annotations.NonNull;
import annotations.Nullable;

import arms.ArmsUtils;

import com.jess.arms.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;
import com.renvenia.yiping.mvp.ui.dialog.common.ConfirmDialog;

import app.di.UserBlackListComponentImpl;

import contract.UserBlackListContract;

import core.AppComponent2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;

import app.inject.UserBlackListViewModule;

import refresh.RefreshLayout;

import app.intent.IntentRouter;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class UserBlackListActivity extends BaseActivity<UserBlackListPresenter> implements UserBlackListContract.ContractView {
    /**
     * Shared entry point, so callers open this screen with launcher.start(activity) instead of
     * building the Intent themselves.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Stays null until the first IME search action. It is passed on every load, so refresh and
     * load-more keep filtering by the last submitted text, not by whatever is currently typed.
     */
    private String mSearchName;
    /**
     * Created lazily by findViewCached and maps view ids to views.
     */
    private HashMap viewCache;
    /**
     * The adapter's backing list is the only copy of the rows; showBriefList clears and appends to
     * it in place.
     */
    private final BlackListAdapter mAdapter = new BlackListAdapter(new ArrayList());
    /**
     * One dialog instance is reused; each tap on an unblocked row calls setup again, which
     * replaces its texts and callback before it is shown.
     */
    private final ConfirmDialog mConfirmDlg = new ConfirmDialog();

    /**
     * These static accessors let the anonymous listeners below read and write the private fields.
     */
    public static final BlackListAdapter getAdapter(UserBlackListActivity $this) {
        return $this.mAdapter;
    }

    public static final ConfirmDialog getConfirmDlg(UserBlackListActivity $this) {
        return $this.mConfirmDlg;
    }

    public static final UserBlackListPresenter getPresenter(UserBlackListActivity $this) {
        return $this.mPresenter;
    }

    public static final String getSearchName(UserBlackListActivity $this) {
        return $this.mSearchName;
    }

    public static final void setPresenter(UserBlackListActivity $this, UserBlackListPresenter userBlackListPresenter) {
        $this.mPresenter = userBlackListPresenter;
    }

    public static final void setSearchName(UserBlackListActivity $this, String str) {
        $this.mSearchName = str;
    }

    @Override
    public void showBriefList(boolean isRefresh, @NonNull List<? extends InformationBriefItemResp> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (isRefresh) {
            this.mAdapter.getData().clear();
        }
        ArrayList<BlackListItem> result = new ArrayList<>();
        for (InformationBriefItemResp brief : data) {
            BlackListItem item = new BlackListItem();
            // Every entry delivered by the presenter starts in the blocked state, whatever its
            // earlier local flag was.
            item.setBlock(true);
            item.setInformationBrief(brief);
            result.add(item);
        }
        this.mAdapter.getData().addAll(result);
        // A full rebind is used because a refresh may both remove and add rows.
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * The constructor taking a DefaultConstructorMarker only delegates to the private one, which
     * is how the static launcher field gets built.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(@NonNull Activity act) {
            Intrinsics.checkParameterIsNotNull(act, "act");
            act.startActivity(new Intent(act, UserBlackListActivity.class));
        }
    }

    public static final class BlackListAdapter extends BaseRecyclerAdapter<BlackListItem> {
        public BlackListAdapter(@NonNull List<BlackListItem> data) {
            super(data);
            Intrinsics.checkParameterIsNotNull(data, "data");
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Every row uses the same layout, whatever the viewType.
            return R.layout.item_list_user_black_list;
        }

        @Override
        @NonNull
        public BaseViewHolder<BlackListItem> createViewHolder(@NonNull View v, int viewType) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            return new BlackListViewHolder(v, v);
        }
    }

    /**
     * Row model pairing a brief with a local block flag. The flag starts true and is changed only
     * by row taps and by showBriefList.
     */
    public static final class BlackListItem {
        @Nullable
        private InformationBriefItemResp informationBrief;
        private boolean isBlock = true;

        @Nullable
        public final InformationBriefItemResp getInformationBrief() {
            return this.informationBrief;
        }

        public final void setInformationBrief(@Nullable InformationBriefItemResp informationBriefItemResp) {
            this.informationBrief = informationBriefItemResp;
        }

        public final boolean isBlock() {
            return this.isBlock;
        }

        public final void setBlock(boolean z) {
            this.isBlock = z;
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        ArmsUtils.D(message);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
        // Builds the injection component and injects this activity, which fills mPresenter. The
        // cast requires the given component to be an AppComponent2, or it throws
        // ClassCastException.
        UserBlackListComponentImpl.builder().appComponent((AppComponent2) appComponent).userBlackListViewModule(new UserBlackListViewModule(this)).build().inject(this);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void setupViews() {
        ((ImageView) findViewCached(R.id.iv_bak_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserBlackListActivity.this.finish();
            }
        });
        ((TextView) findViewCached(R.id.tv_title)).setText(R.string.act_user_black_list_title);
        ((EditText) findViewCached(R.id.et_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 3 is the IME search action
                if (actionId == 3) {
                    UserBlackListActivity activity = UserBlackListActivity.this;
                    EditText et_search = (EditText) activity.findViewCached(R.id.et_search);
                    Intrinsics.checkExpressionValueIsNotNull(et_search, "et_search");
                    // Saved so that later pull-to-refresh and load-more requests use this same
                    // search text.
                    UserBlackListActivity.setSearchName(activity, et_search.getText().toString());
                    UserBlackListPresenter presenter = UserBlackListActivity.getPresenter(UserBlackListActivity.this);
                    if (presenter != null) {
                        // true asks for a fresh first page, which replaces the current rows
                        // through showBriefList.
                        presenter.loadBlackList(true, UserBlackListActivity.getSearchName(UserBlackListActivity.this));
                    }
                    // Returning true consumes the search action; any other action falls through to
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
        ((SmartRefreshLayout) findViewCached(R.id.trl_refresh)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NonNull RefreshLayout it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                UserBlackListPresenter presenter = UserBlackListActivity.getPresenter(UserBlackListActivity.this);
                if (presenter != null) {
                    // Refresh reloads from the first page with the current search text.
                    presenter.loadBlackList(true, UserBlackListActivity.getSearchName(UserBlackListActivity.this));
                }
            }
        });
        ((SmartRefreshLayout) findViewCached(R.id.trl_refresh)).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(@NonNull RefreshLayout it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                UserBlackListPresenter presenter = UserBlackListActivity.getPresenter(UserBlackListActivity.this);
                if (presenter != null) {
                    // false appends the next page instead of clearing the list.
                    presenter.loadBlackList(false, UserBlackListActivity.getSearchName(UserBlackListActivity.this));
                }
            }
        });
        // Blocked entries are unblocked at once; unblocked ones are blocked again only after confirmation
        this.mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Object>() {
            @Override
            public final void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(data, "data");
                // The adapter holds only BlackListItem rows, so this cast matches what it
                // delivers.
                BlackListItem item = (BlackListItem) data;
                if (item.isBlock()) {
                    UserBlackListPresenter presenter = UserBlackListActivity.getPresenter(UserBlackListActivity.this);
                    if (presenter != null) {
                        InformationBriefItemResp brief = item.getInformationBrief();
                        String id;
                        if (brief == null || (id = brief.getId()) == null) {
                            // A missing brief or id is sent as an empty string, so the presenter
                            // always receives a non-null id.
                            id = "";
                        }
                        presenter.removeFromBlackList(id);
                    }
                    // The flag changes right away without waiting for the presenter's result.
                    // notifyItemChanged rebinds this row so the holder swaps its labels.
                    item.setBlock(false);
                    UserBlackListActivity.getAdapter(UserBlackListActivity.this).notifyItemChanged(position);
                } else {
                    // Setup must run before show so the dialog carries this row's callback rather
                    // than one from an earlier tap.
                    ConfirmDialog dialog = UserBlackListActivity.getConfirmDlg(UserBlackListActivity.this);
                    ConfirmDialog.Type type = ConfirmDialog.Type.NotTodo;
                    String title = ArmsUtils.getString(UserBlackListActivity.this.getApplicationContext(),
                            R.string.act_user_black_list_twice_confirm_title);
                    Intrinsics.checkExpressionValueIsNotNull(title, "ArmsUtils.getString(appl\u2026list_twice_confirm_title)");
                    String confirm = ArmsUtils.getString(UserBlackListActivity.this.getApplicationContext(),
                            R.string.act_user_black_list_twice_confirm_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(confirm, "ArmsUtils.getString(appl\u2026st_twice_confirm_confirm)");
                    String cancel = ArmsUtils.getString(UserBlackListActivity.this.getApplicationContext(),
                            R.string.act_user_black_list_twice_confirm_cancel);
                    Intrinsics.checkExpressionValueIsNotNull(cancel, "ArmsUtils.getString(appl\u2026ist_twice_confirm_cancel)");
                    dialog.setup(type, title, confirm, cancel, new ConfirmDialog.Callback() {
                        @Override
                        public void confirm() {
                            UserBlackListPresenter presenter = UserBlackListActivity.getPresenter(UserBlackListActivity.this);
                            if (presenter != null) {
                                // data is the same object as item above, captured so the confirm
                                // callback can act on the tapped row later.
                                InformationBriefItemResp brief = ((BlackListItem) data).getInformationBrief();
                                String id;
                                if (brief == null || (id = brief.getId()) == null) {
                                    id = "";
                                }
                                presenter.addToBlackList(id);
                            }
                            ((BlackListItem) data).setBlock(true);
                            // The flag is set and the row rebinds only on confirm; cancel leaves
                            // the row unblocked.
                            UserBlackListActivity.getAdapter(UserBlackListActivity.this).notifyItemChanged(position);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    UserBlackListActivity.getConfirmDlg(UserBlackListActivity.this).show(UserBlackListActivity.this.getSupportFragmentManager());
                }
            }
        });
        RecyclerView rv_content = (RecyclerView) findViewCached(R.id.rv_content);
        Intrinsics.checkExpressionValueIsNotNull(rv_content, "rv_content");
        // The adapter is attached after its click listener is set, so rows are clickable from the
        // first bind.
        rv_content.setAdapter(this.mAdapter);
    }

    @Override
    public void finishLoading() {
        ((SmartRefreshLayout) findViewCached(R.id.trl_refresh)).finishRefresh();
        ((SmartRefreshLayout) findViewCached(R.id.trl_refresh)).finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnable) {
        ((SmartRefreshLayout) findViewCached(R.id.trl_refresh)).setEnableLoadMore(isEnable);
    }

    @Override
    public void startIntent(@NonNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and listeners are set up before the first load so the adapter is attached when
        // results arrive; mSearchName is still null here, so the first load is unfiltered.
        setupViews();
        UserBlackListPresenter userBlackListPresenter = this.mPresenter;
        if (userBlackListPresenter != null) {
            // A null presenter means injection did not run, and then nothing is loaded.
            userBlackListPresenter.loadBlackList(true, this.mSearchName);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_user_black_list;
    }

    @Override
    public void showDelay(long seconds) {
        IntentRouter.scheduleDelay(this, seconds);
    }

    /**
     * After clearing, the next findViewCached call for each id looks it up with findViewById
     * again.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up each id with findViewById once and then serves it from the map. A null result is
     * also stored, but get then returns null, so that id is looked up again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
