/*
 * Shows a joined circle's settings from the detail the presenter loads. showCircleDetail stores it
 * in mData and shows or hides entries by the user's role. The last button becomes dissolve for
 * role 1 and leave for anyone else. After confirmation it calls the presenter's dissolveCircle or
 * quitCircle, and onCircleLeft broadcasts BC_QUIT_CIRCLE and closes the page. An
 * UPDATE_CIRCLE_INFO_SUCCESS event reloads the detail, so edits saved on the create page appear
 * here.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;

import org.simple.eventbus.Subscriber;

import app.component.AppComponent2;
import app.contract.UserCircleContract;
import app.di.DaggerCircleSettingComponent;
import app.event.EventBus2;
import app.inject.CircleSettingModule;

/**
 * A joined circle's settings: its data, its edit and its members' cards for the owner or a
 * manager, the resource manager and the payout card for the owner, and leaving it (a member) or
 * dissolving it (the owner).
 */
public final class CircleSettingActivity extends BaseActivity<CircleSettingPresenter> implements UserCircleContract.UserCircleView {
    private long circleId;
    /**
     * Null until the first showCircleDetail. Before then isOwner is false and confirmLeave does
     * nothing.
     */
    private UserCircleDetailResp mData;

    /** Extras: EXTRA_COMMON the circle's id. */
    public static void start(Context context, long circleId) {
        context.startActivity(new Intent(context, CircleSettingActivity.class).putExtra("EXTRA_COMMON", circleId));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCircleSettingComponent.builder().appComponent((AppComponent2) appComponent)
                .circleSettingModule(new CircleSettingModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        circleId = getIntent().getLongExtra("EXTRA_COMMON", 0L);
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.act_circle_setting);
        findViewById(R.id.iv_bak).setOnClickListener(v -> finish());
        findViewById(R.id.tv_circle_data).setOnClickListener(v -> CircleDataActivity.Companion.start(this, circleId));
        // Opens the create page in edit mode for this circle.
        findViewById(R.id.tv_edit_circle).setOnClickListener(v -> CircleCreateActivity.start(this, circleId, true));
        // the owner's and the manager's entries: the members' cards, the resource manager, the payout card
        findViewById(R.id.tv_members).setOnClickListener(v -> startActivity(new Intent(this, RefreshMemberListActivity.class)
                .putExtra("EXTRA_COMMON", circleId).putExtra("EXTRA_COMMON_1", true)));
        // Shown to role 1 only; visibility is set in showCircleDetail.
        findViewById(R.id.tv_resource_manager).setOnClickListener(v -> startActivity(new Intent(this, InviteResourceManagerActivity.class).putExtra("EXTRA_COMMON", circleId)));
        findViewById(R.id.tv_bank_card).setOnClickListener(v -> CircleBankCardActivity.start(this));
        findViewById(R.id.tv_quit).setOnClickListener(v -> confirmLeave());
        // Role-dependent entries keep their layout visibility until this load answers.
        mPresenter.loadCircleDetail(circleId);
    }

    /** The owner (role 1) dissolves the circle; any other member leaves it. */
    private boolean isOwner() {
        // A missing detail or a null role counts as not owner.
        return mData != null && mData.getUserRole() != null && mData.getUserRole() == 1;
    }

    private void confirmLeave() {
        if (mData == null) {
            return;
        }
        // The role is fixed when the dialog opens, so the confirmed action matches the message
        // shown even if the detail reloads in between.
        boolean owner = isOwner();
        new AlertDialog.Builder(this)
                .setMessage(owner ? R.string.act_circle_dissolve_confirm : R.string.act_circle_quit_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (owner) {
                        mPresenter.dissolveCircle(circleId);
                    } else {
                        mPresenter.quitCircle(circleId);
                    }
                })
                .show();
    }

    @Override
    public void showCircleDetail(UserCircleDetailResp circleDetail) {
        mData = circleDetail;
        ((TextView) findViewById(R.id.tv_circle_name)).setText(circleDetail.getCircleName());
        Integer role = circleDetail.getUserRole();
        // Roles 0 and 1 see edit and members; a null or other role hides both.
        findViewById(R.id.tv_edit_circle).setVisibility(role != null && (role == 0 || role == 1) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_members).setVisibility(role != null && (role == 0 || role == 1) ? View.VISIBLE : View.GONE);
        // Only role 1 sees the resource manager and the payout card.
        findViewById(R.id.tv_resource_manager).setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_bank_card).setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_quit)).setText(isOwner() ? R.string.act_circle_dissolve : R.string.act_circle_quit);
    }

    /** An edited circle is shown again. */
    @Subscriber
    public final void onDataChange(String bc) {
        // The same event string that CircleCreateActivity posts after an edit is saved.
        if ("UPDATE_CIRCLE_INFO_SUCCESS".equals(bc)) {
            mPresenter.loadCircleDetail(circleId);
        }
    }

    /** The circle's pages are told, and this page closes. */
    @Override
    public void onCircleLeft() {
        // CircleMainActivity reacts to this string by checking membership again, so its page
        // switches away from the joined view.
        EventBus2.getDefault().post("BC_QUIT_CIRCLE");
        finish();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
