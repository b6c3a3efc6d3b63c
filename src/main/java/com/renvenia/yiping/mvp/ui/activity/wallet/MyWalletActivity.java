/*
 * A wallet summary screen. setupActivityComponent builds a component that injects this activity,
 * and initView supplies the layout. initData then wires every control and the pull-to-refresh
 * layout before it calls loadWallet(true) on the presenter. The presenter answers through the
 * WalletContract.View2 callbacks. showMyWallet fills the balance, monthly income and four summary
 * figures, and hideLoading or onLoadComplete stops the refresh animation. All view lookups go
 * through a per-activity map from view id to View.
 */
package com.renvenia.yiping.mvp.ui.activity.wallet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import helpers.EditTextHelper;

import app.di.MyWalletComponent2;

import app.inject.MyWalletModule;

import app.contract.WalletContract;

import utils.ScreenUtils;

import listeners.BackClickListener;
import listeners.InvestBakClickListener;
import listeners.InvestReceivedClickListener;
import listeners.InvestRecordClickListener;
import listeners.RightClickListener;
import listeners.TopUpClickListener;
import listeners.TopUpRecordClickListener;
import listeners.WithdrawClickListener;
import listeners.RefreshListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements WalletContract.View2 {

  /**
   * Created on first lookup. _$_findCachedViewById fills it and _$_clearFindViewByIdCache empties
   * it.
   */
  public HashMap _$_findViewCache;

  /**
   * Static accessors that read and write the mPresenter field of the given activity.
   */
  public static final MyWalletPresenter access$getMPresenter$p(MyWalletActivity activity) {
    return activity.mPresenter;
  }

  public static final void access$setMPresenter$p(MyWalletActivity activity, MyWalletPresenter presenter) {
    activity.mPresenter = presenter;
  }

  @Override
  public void setupActivityComponent(@NotNull AppComponent appComponent) {
    Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
    // The module wraps this activity, and inject runs on it so its injected fields, the presenter
    // among them, can be filled.
    MyWalletComponent2
        .builder().appComponent(appComponent)
        .myWalletModule(new MyWalletModule(this))
        .build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle bundleArgs) {
    return R.layout.activity_my_wallet;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Views and listeners are set up first, so the refresh layout already exists when a presenter
    // callback reaches hideLoading.
    this.initView();
    MyWalletPresenter presenter = mPresenter;
    // If no presenter was injected, no load starts and the views keep their layout defaults.
    if (presenter != null) {
      presenter.loadWallet(true);
    }
  }

  /**
   * Each control gets its own listener object built with this activity; the title comes from the
   * my_wallet string.
   */
  public void initView() {
    ((ImageView) this._$_findCachedViewById(R.id.iv_bak))
        .setOnClickListener(new BackClickListener(this));
    ((TextView) this._$_findCachedViewById(R.id.tv_title))
        .setText(R.string.my_wallet);
    ((LinearLayout) this._$_findCachedViewById(R.id.ll_right))
        .setOnClickListener(new RightClickListener(this));
    // The refresh layout is configured first, then it receives the listener that handles
    // pull-to-refresh.
    SpUtils.setupRefresh(this,
        ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh)), true, false);
    ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh))
        .setOnRefreshListener(new RefreshListener(this));
    ((TextView) this._$_findCachedViewById(R.id.tv_top_up))
        .setOnClickListener(new TopUpClickListener(this));
    ((TextView) this._$_findCachedViewById(R.id.tv_withdraw))
        .setOnClickListener(new WithdrawClickListener(this));
    ((LinearLayout) this._$_findCachedViewById(R.id.ll_top_up_record))
        .setOnClickListener(new TopUpRecordClickListener(this));
    ((LinearLayout) this._$_findCachedViewById(R.id.ll_invest_received))
        .setOnClickListener(new InvestReceivedClickListener(this));
    ((LinearLayout) this._$_findCachedViewById(R.id.ll_invest_bak))
        .setOnClickListener(new InvestBakClickListener(this));
    ((LinearLayout) this._$_findCachedViewById(R.id.ll_invest_record))
        .setOnClickListener(new InvestRecordClickListener(this));
  }

  /**
   * Does nothing; the only indicator handled here is the refresh layout, which hideLoading stops.
   */
  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh)).finishRefreshing();
  }

  /**
   * Each amount's text is split on "." into two views. For a balance whose toPlainString is
   * "123.45", the integer view shows "123." and the decimal view "45". "100" gives one part, so
   * the views show "100." and "00". A null balance gives "0." and "00". Income is already a
   * string, so "12.5" shows "12." and "5", with no padding.
   */
  @Override
  @SuppressLint(value = "SetTextI18n")
  public void showMyWallet(@NotNull MyWalletResp data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    // Amounts are shown as an integer part and a decimal part in separate views
    String recentBalanceParts = data.getBalance() != null ? data.getBalance().toPlainString() : null;
    List<String> recentBalancePartsStrings =
        recentBalanceParts != null ? StringsKt.split(recentBalanceParts, new String[]{"."}, false,
            0) : null;
    TextView textView = ((TextView) this._$_findCachedViewById(R.id.tv_recent_balance_int));
    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_recent_balance_int");
    StringBuilder sb = new StringBuilder();
    String firstOrNull = null;
    if (recentBalancePartsStrings !=
            null) {
      firstOrNull =
          CollectionsKt.firstOrNull(recentBalancePartsStrings);
    }
    String
        stringOrNullDefault1 =
        firstOrNull != null ? firstOrNull : "0";
    // The dot is appended to the integer part so the two views read as one number.
    textView.setText(sb.append(stringOrNullDefault1).append('.').toString());
    TextView textView1 =
        ((TextView) this._$_findCachedViewById(R.id.tv_recent_balance_deci));
    Intrinsics.checkExpressionValueIsNotNull(textView1, "tv_recent_balance_deci");
    boolean isCollectionEmpty =
        recentBalancePartsStrings == null || recentBalancePartsStrings.isEmpty();
    // Only a text with at least two parts shows its last part; otherwise the view shows "00".
    textView1.setText(
        isCollectionEmpty || recentBalancePartsStrings.size() < 2 ? "00" :
            CollectionsKt.lastOrNull(recentBalancePartsStrings));
    String monthlyIncomeParts = data.getIncome();
    List<String> monthlyIncomePartsStrings =
        monthlyIncomeParts != null ? StringsKt.split(monthlyIncomeParts, new String[]{"."}, false,
            0) : null;
    TextView textView2 =
        ((TextView) this._$_findCachedViewById(R.id.tv_monthly_income_int));
    Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_monthly_income_int");
    StringBuilder sb1 = new StringBuilder();
    String firstOrNull1 = null;
    if (monthlyIncomePartsStrings !=
            null) {
      firstOrNull1 =
          CollectionsKt.firstOrNull(monthlyIncomePartsStrings);
    }
    String
        stringOrNullDefault2 =
        firstOrNull1 != null ? firstOrNull1 : "0";
    textView2.setText(sb1.append(stringOrNullDefault2).append('.').toString());
    TextView textView3 =
        ((TextView) this._$_findCachedViewById(R.id.tv_monthly_income_deci));
    Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_monthly_income_deci");
    boolean isCollectionEmpty1 =
        monthlyIncomePartsStrings == null ||
            monthlyIncomePartsStrings.isEmpty();
    textView3.setText(
        isCollectionEmpty1 || monthlyIncomePartsStrings.size() <
            2 ? "00" :
            CollectionsKt.lastOrNull(monthlyIncomePartsStrings));
    TextView textView4 =
        ((TextView) this._$_findCachedViewById(R.id.tv_top_up_record));
    Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_top_up_record");
    // Recharge, profit and support are each parsed on their own. Null or unparsable text becomes
    // 0.0, which is formatted by formatAmount and prefixed with the flag_RMB string.
    Double recharge = StringsKt.toDoubleOrNull(data.getRecharge());
    textView4.setText(new StringBuilder().append(ScreenUtils.getStringRes(this.getApplicationContext(), R.string.flag_RMB)).append(EditTextHelper.Companion.formatAmount(recharge != null ? recharge.doubleValue() : 0.0)).toString());
    TextView textView5 =
        ((TextView) this._$_findCachedViewById(R.id.tv_invest_received));
    Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_invest_received");
    // How many users one has supported: a count, without the currency sign. Each field falls
    // back to 0 on its own.
    Double supportUser = StringsKt.toDoubleOrNull(data.getSupportUser());
    // intValue truncates, so "3.9" is shown as "3".
    textView5.setText(String.valueOf(supportUser != null ? supportUser.intValue() : 0));
    TextView textView6 =
        ((TextView) this._$_findCachedViewById(R.id.tv_invest_bak));
    Intrinsics.checkExpressionValueIsNotNull(textView6, "tv_invest_bak");
    Double profit = StringsKt.toDoubleOrNull(data.getProfit());
    textView6.setText(new StringBuilder().append(ScreenUtils.getStringRes(this.getApplicationContext(), R.string.flag_RMB)).append(EditTextHelper.Companion.formatAmount(profit != null ? profit.doubleValue() : 0.0)).toString());
    TextView textView7 =
        ((TextView) this._$_findCachedViewById(R.id.tv_invest_record));
    Intrinsics.checkExpressionValueIsNotNull(textView7, "tv_invest_record");
    Double support = StringsKt.toDoubleOrNull(data.getSupport());
    textView7.setText(new StringBuilder().append(ScreenUtils.getStringRes(this.getApplicationContext(), R.string.flag_RMB)).append(EditTextHelper.Companion.formatAmount(support != null ? support.doubleValue() : 0.0)).toString());
  }

  /** This screen shows the wallet totals only; the transaction list is on its own screen. */
  @Override
  public void showTransactions(boolean isRefresh, @NotNull List<? extends TransactionItemResp> data) {
  }

  /**
   * Ending a load stops the refresh animation through hideLoading.
   */
  @Override
  public void onLoadComplete() {
    hideLoading();
  }

  /**
   * Ignored on this screen.
   */
  @Override
  public void setLoadable(boolean isLoadable) {
  }

  @Override
  public void showMessage(@NotNull String message) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    // Messages from the presenter appear as a toast.
    ScreenUtils.showToast(message);
  }

  @Override
  public void launchActivity(@NotNull Intent intent) {
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    // The intent is started through ScreenUtils.startIntent, not this activity's startActivity.
    ScreenUtils.startIntent(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * On a miss, findViewById runs and its result is stored. A stored null reads back as a miss, so
   * an id not in the layout is looked up again on every call. Keys are the boxed int ids.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache =
          new HashMap();
    }
    View view = (View) _$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  /**
   * Empties the map but keeps it, so later lookups refill it.
   */
  public void _$_clearFindViewByIdCache() {
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
    }
  }

  public static final class Companion {
    /**
     * Opens this screen from the given activity with an explicit intent that carries no extras.
     */
    public final void start(@NotNull Activity act) {
      Intrinsics.checkParameterIsNotNull(act, "act");
      act.startActivity(
          new Intent(act, MyWalletActivity.class));
    }

    public Companion() {
    }

    /**
     * Takes an unused marker argument and delegates to the no-argument constructor.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Single shared instance through which start is called.
   */
  public static final Companion companion = new Companion(null);
}
