/*
 * Screen that asks the presenter for cover images of a video and shows them in a horizontal list
 * to pick from. Companion.start launches it for a result with the video URL as an extra. initData
 * reads that URL and then runs initView, which wires the views and sends the cover request. The
 * presenter answers through onCoverResponseList, which fills both urls and the adapter. The click
 * listeners each receive this activity and reach its state through the static accessors.
 */
package com.renvenia.vote.mvp.ui.activity.information;

import component.DaggerVideoCoverSelComponent;

import module.VideoCoverSelModule;

import contract.VideoCoverSelContract;

import util.ScreenUtils;

import listener.BackClickListener;
import listener.CoverItemClickListener;
import listener.FinishClickListener;
import listener.LocalSelectClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import loadingdialog.LoadingDailog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.vote.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.vote.mvp.presenter.VideoCoverSelPresenter;

import adapter.CoverAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NotImplementedError;

import decoration.SpacingDecoration;

public final class VideoCoverSelActivity extends BaseActivity<VideoCoverSelPresenter> implements VideoCoverSelContract.View {

    public static final Companion companion = new Companion();
    /**
     * Keyed by view id; created lazily in findView and emptied by clearViewCache.
     */
    public HashMap findViewCache;
    public int duration;
    public String videoUrl;
    public LoadingDailog mLoadingDlg;
    public final CoverAdapter coverAdapter = new CoverAdapter();
    /**
     * Grows with every response and stays in the same order as the adapter, so a list position
     * indexes both.
     */
    public ArrayList<String> urls = new ArrayList<String>();
    /**
     * Starts empty; the click listeners read and change it through getLocalSelPath and
     * setLocalSelPath.
     */
    public String localSelPath = "";

    @Override
    public void onCoverResponseList(List<String> data) {
        // A null response counts as an empty list, so addAll does not fail and the loading dialog
        // is still hidden.
        if (data == null) {
            data = new ArrayList<String>();
        }
        // Appends rather than replaces, so a second response lands after the first in both urls
        // and the adapter.
        this.urls.addAll(data);
        this.coverAdapter.addAll((Collection) data);
        this.coverAdapter.notifyDataSetChanged();
        this.hideLoading();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131558438;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String extra = this.getIntent().getStringExtra("EXTRA_COMMON");
        // A missing extra becomes an empty string, so videoUrl is never null when the request is
        // built.
        if (extra == null) {
            extra = "";
        }

        this.videoUrl = extra;

        // Runs after videoUrl is set because initView copies it into the request.
        this.initView();
    }

    @Override
    public void initView() {
        TextView tv_title = (TextView) this.findView(R.id.tv_title);
        tv_title.setText(ScreenUtils.getString(this.getApplicationContext(), 2131886547));
        ImageView iv_bak_1 = (ImageView) this.findView(R.id.iv_bak_1);
        iv_bak_1.setOnClickListener(new BackClickListener(this));

        this.setupStatusBar();

        VideoCoverReq req = new VideoCoverReq();
        // The request always sends "3" as the duration, whatever value was passed to start.
        req.setVideoDuration("3");
        String url = this.videoUrl;

        req.setVideoUrl(url);
        // If injection left no presenter, no request is sent and the list stays empty.
        if (null != mPresenter)
            this.mPresenter.requestCovers(req);

        RecyclerView cover = (RecyclerView) this.findView(R.id.cover);
        cover.setAdapter(this.coverAdapter);
        ((RecyclerView) this.findView(R.id.cover)).setNestedScrollingEnabled(false);
        // horizontal, not reversed
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 0, false);
        RecyclerView cover_layoutMgr = (RecyclerView) this.findView(R.id.cover);
        cover_layoutMgr.setLayoutManager(mLayoutManager);
        ((RecyclerView) this.findView(R.id.cover)).addItemDecoration(new SpacingDecoration.Builder(this).spacing(5).build());
        // Only taps on the child view with id iv reach CoverItemClickListener.
        this.coverAdapter.addChildClickViewIds(R.id.iv);
        this.coverAdapter.setOnItemChildClickListener(new CoverItemClickListener(this));
        ((Button) this.findView(R.id.btn_cover_sel_finish)).setOnClickListener(new FinishClickListener(this));
        ((TextView) this.findView(R.id.tv_local)).setOnClickListener(new LocalSelectClickListener(this));
    }

    @Override
    public void showMessage(String message) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoCoverSelComponent.builder().appComponent(appComponent).videoCoverSelModule(new VideoCoverSelModule(this)).build().inject(this);
    }

    // Looks up a view by id, caching the result.
    public View findView(int viewId) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(viewId);
        // A null result is stored too, but since get also returns null for it, ids that are not
        // found are looked up again on every call.
        if (view == null) {
            view = findViewById(viewId);
            this.findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Later findView calls then look views up afresh.
     */
    public void clearViewCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    public static final String getLocalSelPath(VideoCoverSelActivity activity) {
        return activity.localSelPath;
    }

    public static final void setLocalSelPath(VideoCoverSelActivity activity, String path) {
        activity.localSelPath = path;
    }

    public static final ArrayList getUrls(VideoCoverSelActivity activity) {
        return activity.urls;
    }

    public static final void setUrls(VideoCoverSelActivity activity, ArrayList list) {
        // Replaces only the list reference; the adapter's items are left as they were.
        activity.urls = list;
    }

    public static final class Companion {
        /**
         * The result comes back to act's onActivityResult under requestCode; the duration goes in
         * as a second extra.
         */
        public final void start(Activity act, String url, String duration, int requestCode) {
            Intent intent = new Intent(act, VideoCoverSelActivity.class);
            intent.putExtra("EXTRA_COMMON", url);
            intent.putExtra("EXTRA_COMMON_1", duration);
            act.startActivityForResult(intent, requestCode);
        }

        public Companion() {
        }
    }
}
