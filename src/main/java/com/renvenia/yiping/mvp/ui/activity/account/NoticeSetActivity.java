/*
 * Shows the notification-settings screen, where one switch per notice category reflects and
 * changes that category's setting. On entry, initData wires the listeners, sets the title and asks
 * the injected NoticeSetPresenter for the current settings. The presenter answers through
 * showNoticeSettings, and the status-layout methods switch the content view between its states.
 * When the user flips a switch, a NoticeSettingsReq holding a category code and an on/off value
 * goes back to the presenter. Views are looked up through a per-activity id-to-view cache that
 * every method here shares.
 */
package com.renvenia.yiping.mvp.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsResp;
import com.renvenia.yiping.mvp.presenter.NoticeSetPresenter;

import statuslayout.OnRetryListener;
import statuslayout.StatusLayoutManager;

import helper.DelayHelper;

import java.util.HashMap;

import app.di.DaggerNoticeSetComponent;

import app.inject.NoticeSetPresenterModule;

import contract.NoticeSetContract;

import com.jess.arms.di.component.AppComponent;

import utils.ToastUtils;

/**
 * 通知设置
 */
public final class NoticeSetActivity extends BaseActivity<NoticeSetPresenter> implements NoticeSetContract.View {
    /**
     * Static holder whose start method is the shown way to open this screen from another activity.
     */
    public static final Companion companion = new Companion();
    /**
     * Null until genStatusLayoutManager first runs; after that the same manager is returned on
     * every call.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Maps layout ids to views found by _$_findCachedViewById; stays null until the first lookup.
     */
    private HashMap _$_findViewCache;

    public NoticeSetActivity() {
    }

    /**
     * Passes isFirstLoad through to the presenter unchanged; both callers in this class, initData
     * and the retry handler, pass true.
     */
    private final void requestSettings(boolean isFirstLoad) {
        NoticeSetPresenter presenter;
        // If the presenter has not been injected yet, the method returns and no settings request
        // is made.
        if (this.mPresenter == null || (presenter = this.mPresenter) == null) {
            return;
        }
        presenter.getNoticeSettings(isFirstLoad);
    }

    /**
     * Static helper that lets the anonymous switch listeners read mPresenter from outside the
     * activity's own methods.
     */
    public static final NoticeSetPresenter access$getPresenter(NoticeSetActivity noticeSetActivity) {
        return noticeSetActivity.mPresenter;
    }

    /**
     * Static helper used by the status layout's retry listener to reach the private
     * requestSettings.
     */
    public static final void access$requestSettings(NoticeSetActivity noticeSetActivity, boolean z) {
        noticeSetActivity.requestSettings(z);
    }

    /**
     * Static helper that replaces mPresenter on the given activity.
     */
    public static final void access$setPresenter(NoticeSetActivity noticeSetActivity, NoticeSetPresenter noticeSetPresenter) {
        noticeSetActivity.mPresenter = noticeSetPresenter;
    }

    @Override
    public void showLoadingLayout(boolean z) {
        // Delegates to the shared default behaviour defined on NoticeSetContract.View, as do the
        // other show and hide layout methods below.
        NoticeSetContract.View.DefaultImpls.showLoadingLayout(this, z);
    }

    @Override
    public void showEmptyLayout() {
        NoticeSetContract.View.DefaultImpls.showEmptyLayout(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app-wide AppComponent plus a module that wraps
        // this view, then injects this activity; mPresenter is expected to be set by this step.
        DaggerNoticeSetComponent.builder().appComponent(appComponent).noticeSetModule(new NoticeSetPresenterModule(this)).build().inject(this);
    }

    @Override
    public void showSuccessLayout() {
        NoticeSetContract.View.DefaultImpls.showSuccessLayout(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    // A switch that is turned off sends 1, a switch that is turned on sends 0.
    @Override
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back arrow just closes this screen; it sends no request.
                NoticeSetActivity.this.finish();
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_notice_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Only acts when the switch is in the pressed state, so changes made in code, such
                // as the setChecked calls in showNoticeSettings, do not send their values back
                // through setNoticeSettings.
                if (compoundButton.isPressed()) {
                    // Category code 0 belongs to the overall notice switch; for example, turning
                    // it on makes z true, so the request is (0, 0), and turning it off gives (0,
                    // 1).
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(0, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    // A missing presenter drops the change silently, and the switch keeps its new
                    // visual state.
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_like_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // Category code 1 goes with the like switch.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(1, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_comment_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // Category code 2 goes with the comment switch.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(2, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_letter_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // Category code 3 goes with the letter switch.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(3, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_focus_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // Category code 4 goes with the focus switch.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(4, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_circle_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // Category code 5 goes with the circle switch.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(5, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_circle_newmember_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    // The new-member switch sends code 7, while the new-chat switch below sends 6,
                    // so the codes do not follow the order in which the switches are wired here.
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(7, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
        ((Switch) _$_findCachedViewById(R.id.s_notice_set_circle_newchat_state)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed()) {
                    NoticeSettingsReq noticeSettingsReq = new NoticeSettingsReq(6, !z ? 1 : 0);
                    NoticeSetPresenter access$getPresenter = NoticeSetActivity.access$getPresenter(NoticeSetActivity.this);
                    if (access$getPresenter != null) {
                        access$getPresenter.setNoticeSettings(noticeSettingsReq);
                    }
                }
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starting another activity is delegated to ToastUtils rather than calling startActivity
        // on this activity.
        ToastUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        // Listeners are attached before the first request, and the pressed-state check keeps the
        // later programmatic updates from firing requests.
        initListeners();
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
        // Both lookups return the same cached title view; the second is used only to supply a
        // Context for reading the string resource.
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_title);
        textView.setText(ToastUtils.getString(textView2.getContext(), R.string.act_setting_func_9));
        requestSettings(true);
    }

    @Override
    public void hideStatusLayout() {
        NoticeSetContract.View.DefaultImpls.hideStatusLayout(this);
    }

    @Override
    public StatusLayoutManager genStatusLayoutManager() {
        // Built once around the sv_content scroll view, so the status views cover only the
        // settings content.
        if (this.statusLayoutManager == null) {
            this.statusLayoutManager = new StatusLayoutManager.Builder((ScrollView) _$_findCachedViewById(R.id.sv_content)).setOnRetryListener(new OnRetryListener() {
                @Override
                public void onEmptyClick(View view) {
                }

                @Override
                public void onRetry(View view) {
                    // Retry repeats the initial load with isFirstLoad set to true, and empty-state
                    // and custom-view clicks are ignored.
                    NoticeSetActivity.access$requestSettings(NoticeSetActivity.this, true);
                }

                @Override
                public void onCustomClick(View view) {
                }
            }).build();
        }
        return this.statusLayoutManager;
    }

    @Override
    public void showCustomLayout(int layoutId, int viewId) {
        NoticeSetContract.View.DefaultImpls.showCustomLayout(this, layoutId, viewId);
    }

    @Override
    public int initView(Bundle bundle) {
        // Returns the layout resource id for this screen.
        return R.layout.act_setting_noti;
    }

    /**
     * Does nothing; no separate loading indicator is shown through this call.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void postDelay(long delayMillis) {
        // Delegates the delay to DelayHelper, with this activity as the target.
        DelayHelper.postDelay(this, delayMillis);
    }

    @Override
    public void hideLoading() {
    }

    public View _$_findCachedViewById(int i) {
        // The cache map is created lazily, on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result from findViewById is stored, but because of this null check it is treated
        // as a miss and looked up again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void clearViewCache() {
        // Emptying the map makes the next lookups call findViewById again; if no lookup has
        // happened yet, the map is null and this does nothing.
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void showErrorLayout(boolean z) {
        NoticeSetContract.View.DefaultImpls.showErrorLayout(this, z);
    }

    // A setting value of 0 means the notice is switched on.
    @Override
    public void showNoticeSettings(NoticeSettingsResp noticeSettingsResp) {
        Switch noticeSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_notice_state);
        // For example, getAllSettings returning 0 checks the overall switch, and any other value,
        // such as 1, unchecks it.
        noticeSwitch.setChecked(noticeSettingsResp.getAllSettings() == 0);
        Switch likeSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_like_state);
        likeSwitch.setChecked(noticeSettingsResp.getLikeCollectionSettings() == 0);
        Switch commentSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_comment_state);
        commentSwitch.setChecked(noticeSettingsResp.getCommentSettings() == 0);
        Switch letterSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_letter_state);
        letterSwitch.setChecked(noticeSettingsResp.getMessageSettings() == 0);
        Switch focusSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_focus_state);
        focusSwitch.setChecked(noticeSettingsResp.getAttentionSettings() == 0);
        Switch circleSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_circle_state);
        circleSwitch.setChecked(noticeSettingsResp.getCircleSettings() == 0);
        Switch newMemberSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_circle_newmember_state);
        // The new-member switch is driven by getCircleUserSettings, which matches request code 7
        // for that switch.
        newMemberSwitch.setChecked(noticeSettingsResp.getCircleUserSettings() == 0);
        Switch newChatSwitch = (Switch) _$_findCachedViewById(R.id.s_notice_set_circle_newchat_state);
        // The new-chat switch is driven by getDynamicSettings, which matches request code 6 for
        // that switch.
        newChatSwitch.setChecked(noticeSettingsResp.getDynamicSettings() == 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Activity activity) {
            // Uses an explicit intent with no extras, so the screen always starts by loading its
            // settings fresh.
            activity.startActivity(new Intent(activity, NoticeSetActivity.class));
        }
    }
}
