/*
 * Lists a circle's members in a paged pull-to-refresh list, with search, follow toggling and
 * member dialogs. initData wires the adapter and the refresh layout, then first asks whether the
 * user belongs to the circle; only that answer, through onIsAddCircle, starts the first page.
 * Pull-down reloads from the first page and pull-up asks for the next, each with the same circle
 * id and a null third argument. The presenter reports back through finishRefresh, finishLoadMore
 * and the no-more-data calls. Member-update or free-join strings posted on the event bus also
 * reload from the first page.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter;
import com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;
import com.renvenia.yiping.mvp.ui.dialog.CircleMemberFillBottomDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.simple.eventbus.Subscriber;

import app.circle.dialog.CircleMemberEditCenterDialog;
import app.circle.dialog.CircleMemberEditDialog;
import app.contract.CircleMemberListContract;
import app.di.CircleMemberListComponent;
import app.inject.CircleMemberListModule;
import util.ToastUtils2;

/**
 * A circle's members, page by page: tap a member for their card (or, opened from the settings of
 * the circle's owner or manager, to edit it), follow or unfollow them, and edit one's own member
 * card.
 */
public final class RefreshMemberListActivity extends BaseActivity<CircleMemberListPresenter> implements CircleMemberListContract.CircleMemberListView {
    /**
     * Static launcher. Companion.start builds the intent that initData reads.
     */
    public static final Companion companion = new Companion();

    /**
     * Not created in this class. initData sets it on the list and adds listeners at once, so it
     * must already be assigned when initData runs.
     */
    public CircleMemberListAdapter mMemberListAdapter;

    /**
     * Circle id from EXTRA_COMMON, or 0 when absent. It is passed to the member loads, the
     * membership check, search and the edit dialog.
     */
    private long circleId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CircleMemberListComponent.builder().appComponent((xe.a_2) appComponent)
                .setCircleMemberListModule(new CircleMemberListModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_refresh_member_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        circleId = getIntent().getLongExtra("EXTRA_COMMON", 0L);
        findViewById(R.id.iv_bak).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.act_circle_invite_member);
        findViewById(R.id.iv_search).setOnClickListener(v -> SearchMemberActivity.Companion.launch(this, circleId));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mMemberListAdapter);
        mMemberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter hands back its item untyped, hence the cast.
            CircleMemberList member = (CircleMemberList) adapter.getItem(position);
            // opened from the settings of the circle's owner or manager (EXTRA_COMMON_1): a tap edits the member's card
            if (getIntent().getBooleanExtra("EXTRA_COMMON_1", false)) {
                CircleMemberEditCenterDialog.Factory.create(member, String.valueOf(circleId)).show(getSupportFragmentManager());
                return;
            }
            // Any other launch falls through to this dialog. That includes Companion.start, which
            // never sets EXTRA_COMMON_1.
            CircleMemberFillBottomDialogFragment.Companion.newInstance(member).show(getSupportFragmentManager());
        });
        mMemberListAdapter.setOnMemberActionListener(new CircleMemberListAdapter.OnMemberActionListener() {
            @Override
            public void onFollowChanged(String userId, boolean hasFollowed) {
                // hasFollowed is the state before the tap, so a followed member is unfollowed and
                // an unfollowed one is followed.
                if (hasFollowed) {
                    mPresenter.unfollowUser(userId);
                } else {
                    mPresenter.followUser(userId);
                }
            }

            @Override
            public void onEditClick(CircleMemberList info) {
                CircleMemberEditDialog.Companion.newInstance(info).show(getSupportFragmentManager());
            }
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // true restarts from the first page; the load-more listener below passes false to ask for
        // the following page.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.loadMembers(true, circleId, null));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.loadMembers(false, circleId, null));
        // The member list waits for this answer; see onIsAddCircle.
        mPresenter.loadIsAddCircle(circleId, true);
    }

    /** The members are listed once it is known whether the user belongs to the circle. */
    @Override
    public void onIsAddCircle(boolean isAdd) {
        // isAdd does not change the call: the list loads from the first page either way.
        mPresenter.loadMembers(true, circleId, null);
    }

    @Override
    public void onMemberDeleted(int position) {
        // Removes just that row in place instead of reloading the whole page.
        mMemberListAdapter.removeAt(position);
    }

    @Override
    public void onResourceManagerLoaded(CircleResourceManagerResp resp) {
    }

    @Override
    public void finishRefresh() {
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onMemberListResponse() {
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setNoMoreData(false);
    }

    @Override
    public void setNoMoreData() {
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setNoMoreData(true);
    }

    @Override
    public View getEmptyView() {
        // Inflated with a null parent, so the root view's own layout_* attributes are dropped.
        return getLayoutInflater().inflate(R.layout.layout_status_layout_manager_empty_top, null);
    }

    @Override
    public void showLoadingLayout() {
        findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentLayout() {
        findViewById(R.id.pb_loading).setVisibility(View.GONE);
    }

    @Override
    public void showErrorLayout() {
        // An error only hides the spinner; no separate error view is shown here.
        findViewById(R.id.pb_loading).setVisibility(View.GONE);
    }

    /**
     * Posted String events reach this method. Only the two tags below trigger a reload; any other
     * string is ignored.
     */
    @Subscriber
    public final void onDataChange(String bc) {
        if ("BC_MEMBER_UPDATE".equals(bc) || "CIRCLE_FREE_JOIN_SUCCESS".equals(bc)) {
            mPresenter.loadMembers(true, circleId, null);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Long circleId) {
            Intent intent = new Intent(context, RefreshMemberListActivity.class);
            // A null id is stored as 0, the same value initData falls back to when the extra is
            // missing.
            intent.putExtra("EXTRA_COMMON", circleId != null ? circleId : 0L);
            context.startActivity(intent);
        }
    }
}
