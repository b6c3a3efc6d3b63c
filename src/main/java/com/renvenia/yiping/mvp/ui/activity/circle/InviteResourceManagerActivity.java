/*
 * Shows who manages a circle's resources and lists the circle's members, with one row per member
 * and a remove button for the current manager. initData reads the circle id and then asks the
 * presenter for the manager and for the members. The presenter answers through
 * showResourceManager, showMembers and showError, in whichever order the two loads finish. The
 * circle id goes to the manager calls as a string and to the member load as a long.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter;

import java.util.List;

import app.contract.InviteContract;
import app.di.InviteResourceManagerComponent;
import app.inject.InviteResourceModule;
import util.ToastUtils2;

/**
 * A circle's resource manager: the owner taps a member to invite them to the role, or removes the
 * manager. The circle's id comes as EXTRA_COMMON.
 */
public final class InviteResourceManagerActivity extends BaseActivity<InviteResourceManagerPresenter> implements InviteContract.InviteView {
    /**
     * Circle id from the intent, or 0 when the extra is missing. The invite and remove handlers
     * read it when tapped, so initData must set it before either load can answer.
     */
    private long circleId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        InviteResourceManagerComponent.builder().appComponent((xe.a_2) appComponent)
                .inviteResourceModule(new InviteResourceModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_resource_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        circleId = getIntent().getLongExtra("EXTRA_COMMON", 0L);
        findViewById(R.id.iv_bak).setOnClickListener(v -> finish());
        mPresenter.loadResourceManager(String.valueOf(circleId));
        mPresenter.loadMembers(circleId);
    }

    @Override
    public void showResourceManager(CircleResourceManagerResp manager) {
        ((TextView) findViewById(R.id.tv_manager)).setText(manager == null ? getString(R.string.invite_resource_manager_none) : manager.getNickName());
        View remove = findViewById(R.id.tv_remove);
        remove.setVisibility(manager == null ? View.GONE : View.VISIBLE);
        // The handler reads manager only when tapped. With no manager the view is GONE just above,
        // so it cannot be tapped while manager is null.
        remove.setOnClickListener(v -> mPresenter.remove(String.valueOf(circleId), manager.getUserId()));
    }

    @Override
    public void showMembers(List<CircleMemberList> members) {
        LinearLayout list = findViewById(R.id.ll_members);
        // Clearing first lets showMembers run again without doubling the rows.
        list.removeAllViews();
        for (CircleMemberList member : members) {
            // Inflated with the list as parent but not attached (false), so the row gets the
            // LinearLayout's layout params and is added only once, by addView. The item layout's
            // root must be a TextView or the cast throws.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_invite_resource_manager, list, false);
            row.setText(member.getNickName());
            // Each row's handler captures its own member, so a tap invites that member's user id
            // into this circle.
            row.setOnClickListener(v -> mPresenter.invite(String.valueOf(circleId), member.getUserId()));
            list.addView(row);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils2.showMessage(message);
    }
}
