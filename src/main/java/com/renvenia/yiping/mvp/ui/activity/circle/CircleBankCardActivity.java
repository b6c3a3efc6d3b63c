/*
 * Shows one bank card's details, with the holder name and card number masked before display.
 * initData sets up the title, back and modify buttons, asks the presenter for card info using the
 * application's token, then lets pull-to-refresh repeat that request. If the application instance,
 * token or presenter is missing, the request is skipped and the refresh indicator is finished at
 * once. Otherwise showBankCardInfo fills the card fields. Every view lookup goes through
 * findCachedView, which keeps findViewById results in a map.
 */
package com.renvenia.yiping.mvp.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.presenter.CircleBankCardPresenter;

import app.comment.StringHelper;

import app.contract.BankCardContract;

import app.di.CircleBankCardComponent;

import app.inject.CircleBankCardViewModule;

import app.intent.IntentRouter;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 显示钱包里面绑定的银行卡
 */
public final class CircleBankCardActivity extends BaseActivity<CircleBankCardPresenter> implements BankCardContract.BankCardView {

    private void initRefreshLayout() {
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnRefreshListener(it -> loadBankCardInfo());
    }

    private void initTitle() {
        TextView tvTitle = (TextView) findCachedView(R.id.tv_title);
        tvTitle.setText(ArmsUtils.getString(this, R.string.act_my_wallet_bank_card));
    }

    /**
     * Each early return calls dismissLoading so a pull-to-refresh that led here does not keep
     * spinning; on the presenter path this method leaves the indicator alone.
     */
    private void loadBankCardInfo() {
        SpVoteApplication app = SpVoteApplication.Companion.getInstance();
        if (app == null) {
            dismissLoading();
            return;
        }

        // A null token means no request is sent at all.
        String token = app.getToken();
        if (token == null) {
            dismissLoading();
            return;
        }

        if (mPresenter != null) {
            mPresenter.fetchBankCardInfo(token);
        } else {
            dismissLoading();
        }
    }

    private void initBackButton() {
        ((ImageView) findCachedView(R.id.iv_bak_2)).setOnClickListener(view -> {
            CircleBankCardActivity.this.killMyself();
        });
    }

    private void initModifyButton() {
        TextView childView = (TextView) findCachedView(R.id.tv_right_2);
        childView.setVisibility(View.VISIBLE);
        childView.setText(ArmsUtils.getString(this, R.string.base_action_modify));
        childView.setOnClickListener(v -> {
            // Opens the bind-or-modify screen with 2 and then finishes this activity, so going
            // back from that screen skips this one.
            CircleBindOrModifyBankCardActivity.start(CircleBankCardActivity.this, 2);
            CircleBankCardActivity.this.killMyself();
        });
    }

    @Override
    public void showBankCardInfo(@NotNull BankCardInfoResp resp) {
        // Holder name and card number go through StringHelper masking; bank and sub-branch are
        // shown as received.
        TextView tvCardOwner = (TextView) findCachedView(R.id.tv_cardowner);
        tvCardOwner.setText(StringHelper.Companion.maskCardHolder(resp.getCardholder()));
        TextView tvCardNo = (TextView) findCachedView(R.id.tv_cardno);
        tvCardNo.setText(StringHelper.Companion.maskCardNumber(resp.getCardNumber()));
        TextView tvBankName = (TextView) findCachedView(R.id.tv_bankname);
        tvBankName.setText(resp.getBank());
        TextView tvBranchName = (TextView) findCachedView(R.id.tv_branchname);
        tvBranchName.setText(resp.getSubBranch());
    }

    @Override
    public void showMessage(@NotNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        CircleBankCardComponent.builder()
                .appComponent(appComponent)
                .circleBankCardViewModule(new CircleBankCardViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, like showLoading; the only progress shown is the refresh indicator, which
     * dismissLoading ends.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circlebankcard;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        initBackButton();
        initModifyButton();
        // The first load runs before initRefreshLayout, so the listener only covers later pulls,
        // while an early dismissLoading here still works because findCachedView looks the layout
        // up on demand.
        loadBankCardInfo();
        initRefreshLayout();
    }

    @Override
    public void dismissLoading() {
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh();
    }

    @Override
    public void onTimeout(long i) {
        // Passes the timeout value to IntentRouter.scheduleDelay with this activity as context.
        IntentRouter.scheduleDelay(this, i);
    }

    /**
     * The single Launcher instance; Launcher's private constructor means only this class can
     * create one.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Static entry point that forwards to Companion.start, which opens this screen without extras.
     */
    @JvmStatic
    public static final void start(@NotNull Context context) {
        Companion.start(context);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Map from view id to the View found for it, created lazily by findCachedView.
     */
    private HashMap _$_findViewCache;

    /**
     * After clearing, the next findCachedView for each id calls findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Example: the first call for R.id.tv_title misses the map, runs findViewById and stores the
     * result, and a second call returns the stored view without searching.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // A null from findViewById is stored as well, but get returns null again, so a missing id
        // is searched for on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        @JvmStatic
        public final void start(@NotNull Context context) {
            Intent intent = new Intent(context, CircleBankCardActivity.class);
            context.startActivity(intent);
        }

        private Launcher() {

        }

    }
}
