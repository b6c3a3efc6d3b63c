/*
 * Shows the user's block list with search and pull-to-refresh, in MVP style. Dagger injection
 * builds the presenter side. initData wires the views and makes the first list request with the
 * current search name. Replies arrive through onBlackListResp, configRefreshViewLoadable and
 * hideLoading. Each item in a reply is wrapped as a selected InformationBriefWrap and appended to
 * the adapter, and a refresh reply clears the old rows first. Separate listener classes that
 * receive this activity handle back, search actions, refresh and item clicks.
 */
package com.renvenia.vote.mvp.ui.activity.my;

import adapter.BaseHolder;
import adapter.BaseListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.vote.mvp.contract.UserBlackListContract;
import com.renvenia.vote.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.vote.mvp.presenter.UserBlackListPresenter;
import com.renvenia.vote.mvp.ui.dialog.common.ConfirmDialog;

import component.DaggerUserBlackListComponent;

import helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import module.UserBlackListModule;

import ui.UserBlackListBackClickListener;
import ui.UserBlackListHolder;
import ui.UserBlackListItemClickListener;
import ui.UserBlackListRefreshListener;
import ui.UserBlackListSearchActionListener;

import util.AppUtils;

public final class UserBlackListActivity extends BaseActivity<UserBlackListPresenter> implements UserBlackListContract.View {
    /**
     * Starts null, so the first request from initData passes null as the search name.
     */
    public String searchName;
    public final UserBlackListAdapter adapter = new UserBlackListAdapter(new ArrayList<>());
    public final ConfirmDialog confirmDialog = new ConfirmDialog();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only a layout resource id; the views are wired in the no-argument initView.
        return 2131558472;
    }

    @Override
    public void initView() {
        ((ImageView) findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new UserBlackListBackClickListener(this));
        ((TextView) findCachedViewById(R.id.tv_title)).setText(2131886276);
        ((EditText) findCachedViewById(R.id.et_search)).setOnEditorActionListener(new UserBlackListSearchActionListener(this));
        RecyclerViewHelper.Companion.setupRefreshLayout(this, (TwinklingRefreshLayout) findCachedViewById(R.id.trl_refresh), true, false);
        ((TwinklingRefreshLayout) findCachedViewById(R.id.trl_refresh)).setOnRefreshListener(new UserBlackListRefreshListener(this));
        // The adapter is attached to rv_content after its click listener is set, so rows are
        // clickable from their first display.
        adapter.setOnItemClickListener(new UserBlackListItemClickListener(this));
        ((RecyclerView) findCachedViewById(R.id.rv_content)).setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView runs before the request, so the adapter and listeners are in place when the
        // first reply arrives.
        initView();
        // No request is made while B is null; otherwise the request is made with true and the
        // current searchName.
        if (B != null)
            B.reqBlackList(true, searchName);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module given this activity, then
        // injects this activity's fields.
        DaggerUserBlackListComponent.builder().appComponent(appComponent).userBlackListModule(new UserBlackListModule(this)).build().inject(this);
    }

    @Override
    public void configRefreshViewLoadable(boolean enableLoad) {
        ((TwinklingRefreshLayout) findCachedViewById(R.id.trl_refresh)).setEnableLoadmore(enableLoad);
    }

    /**
     * Shows nothing; only hideLoading acts on the refresh layout.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        ((TwinklingRefreshLayout) findCachedViewById(R.id.trl_refresh)).f();
        ((TwinklingRefreshLayout) findCachedViewById(R.id.trl_refresh)).e();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        AppUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBlackListResp(boolean isRefresh, List<? extends InformationBriefItemResp> data) {
        if (isRefresh)
            adapter.getItems().clear();
        ArrayList<InformationBriefWrap> list = new ArrayList<>();
        for (InformationBriefItemResp item : data) {
            InformationBriefWrap wrap = new InformationBriefWrap();
            // Every wrapped item is marked selected.
            wrap.setSelected(true);
            wrap.setItem(item);
            list.add(wrap);
        }
        // New rows are appended only after the whole reply is wrapped, and notifyDataSetChanged
        // then redraws the full list.
        adapter.getItems().addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Pairs a reply item with a selection flag that defaults to true; item stays null until
     * setItem is called.
     */
    public static final class InformationBriefWrap {
        public boolean selected = true;
        public InformationBriefItemResp item;

        public final void setSelected(boolean z) {
            this.selected = z;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final InformationBriefItemResp getItem() {
            return item;
        }

        public final void setItem(InformationBriefItemResp informationBriefItemResp) {
            item = informationBriefItemResp;
        }
    }

    /**
     * Uses a single layout for every view type. Each row holder is a UserBlackListHolder built
     * with the inflated view passed twice.
     */
    public static final class UserBlackListAdapter extends BaseListAdapter<InformationBriefWrap> {
        public UserBlackListAdapter(List<InformationBriefWrap> data) {
            super(data);
        }

        @Override
        public BaseHolder<InformationBriefWrap> onCreateViewHolder(View view, int viewType) {
            return new UserBlackListHolder(view, view);
        }

        @Override
        public int getLayoutId(int viewType) {
            return 2131558624;
        }
    }

    public static final Companion Companion = new Companion();

    public final static class Companion {
        public Companion() {
        }

        /**
         * Adds no extras, so the screen opens with a null search name.
         */
        public final void start(final Activity act) {
            act.startActivity(new Intent(act, UserBlackListActivity.class));
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Works like the other activities' caches: int ids are autoboxed as keys, and a stored null
     * counts as a miss, so that id is looked up again.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
