package com.renvenia.yiping.mvp.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter;

import adapter.CircleCreateSuccessModule;

import app.contract.TransactionHistoryContract;
import app.di.TransactionHistoryComponent;
import dialog.ExplanationDialog;
import app.inject.TransactionHistoryModule;
import app.intent.IntentRouterKt;

import bg.OnLoadMoreListener;
import bg.OnRefreshListener;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nn.NotNull;
import nn.Nullable;

import sm.DefaultConstructorMarker;

import wl.Metadata;

import xf.RefreshLayout;

@Metadata(bv = {1, 0, 3}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 ,2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u0010B\u0007\u00a2\u0006\u0004\b+\u0010\u0011J\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\f\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0019\u0010\u000e\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J%\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\u00122\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u001c\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001c\u0010\u0011J\u000f\u0010\u001d\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u0011J\u0017\u0010 \u001a\u00020\u00062\u0006\u0010\u001f\u001a\u00020\u001eH\u0016\u00a2\u0006\u0004\b \u0010!J\u0017\u0010$\u001a\u00020\u00062\u0006\u0010#\u001a\u00020\"H\u0016\u00a2\u0006\u0004\b$\u0010%J\u000f\u0010&\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b&\u0010\u0011R\u0016\u0010*\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b(\u0010)\u00a8\u0006-", d2 = {"Lcom/renvenia/yiping/mvp/ui/activity/wallet/TransactionHistoryActivity;", "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/yiping/mvp/presenter/TransactionHistoryPresenter;", "Lph/s2$b;", "Lxe/a;", "appComponent", "Lwl/j1;", "P2", "(Lxe/a;)V", "Landroid/os/Bundle;", "savedInstanceState", "", "T2", "(Landroid/os/Bundle;)I", "i0", "(Landroid/os/Bundle;)V", "a", "()V", "", "isLoadable", "c", "(Z)V", "isRefresh", "", "Lcom/renvenia/yiping/mvp/model/entity/net/TransactionItemResp;", "data", "b", "(ZLjava/util/List;)V", "t3", "a3", "", "message", "P0", "(Ljava/lang/String;)V", "Landroid/content/Intent;", "intent", "c2", "(Landroid/content/Intent;)V", "X2", "Lgi/f1;", "F", "Lgi/f1;", "mAdapter", "<init>", "E", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class TransactionHistoryActivity extends BaseActivity<TransactionHistoryPresenter> implements TransactionHistoryContract.TransactionHistoryView {
   public static final Launcher Companion = new Launcher(null);
   private CircleCreateSuccessModule mAdapter;
   private HashMap viewCache;

   public static final TransactionHistoryPresenter getPresenter(TransactionHistoryActivity activity) {
      return activity.mPresenter;
   }

   public static final void setPresenter(TransactionHistoryActivity activity, TransactionHistoryPresenter presenter) {
      activity.mPresenter = presenter;
   }

   @Override
   public void showMessage(@NotNull String message) {
      ArmsUtils.snackbarText(message);
   }

   @Override
   public void setupActivityComponent(@NotNull AppComponent appComponent) {
      TransactionHistoryComponent.builder().appComponent((xe.a_2) appComponent).transactionHistoryModule(new TransactionHistoryModule(this)).build().inject(this);
   }

   @Override
   public void killMyself() {
      this.finish();
   }

   @Override
   public void initViews() {
      ((ImageView)this.findViewCached(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            TransactionHistoryActivity.this.finish();
         }
      });
      ((LinearLayout)this.findViewCached(R.id.ll_right)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            (new ExplanationDialog.Builder()).setTitle(ArmsUtils.getString(TransactionHistoryActivity.this, R.string.act_my_wallet_detail_explanation)).setMessage("1.订单明细：指成员入圈的订单支付收益(不含税)\n2.结算明细：平台每次结算的实际到账资金").build().show(TransactionHistoryActivity.this.getSupportFragmentManager());
         }
      });
      ((TextView)this.findViewCached(R.id.tv_title)).setText(R.string.act_my_wallet_money_detail);
      ((SmartRefreshLayout)this.findViewCached(R.id.trl_refresh)).setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public final void onLoadMore(@NotNull RefreshLayout it) {
            TransactionHistoryPresenter presenter = TransactionHistoryActivity.getPresenter(TransactionHistoryActivity.this);
            if (presenter != null) {
               presenter.loadHistory(false);
            }

         }
      });
      ((SmartRefreshLayout)this.findViewCached(R.id.trl_refresh)).setOnRefreshListener(new OnRefreshListener() {
         @Override
         public final void onRefresh(@NotNull RefreshLayout it) {
            TransactionHistoryPresenter presenter = TransactionHistoryActivity.getPresenter(TransactionHistoryActivity.this);
            if (presenter != null) {
               presenter.loadHistory(true);
            }

         }
      });
      this.mAdapter = new CircleCreateSuccessModule(new ArrayList());
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv_content);
      CircleCreateSuccessModule adapter = this.mAdapter;

      recyclerView.setAdapter(adapter);
   }

   @Override
   public void finishLoading() {
      ((SmartRefreshLayout)this.findViewCached(R.id.trl_refresh)).finishRefresh();
      ((SmartRefreshLayout)this.findViewCached(R.id.trl_refresh)).finishLoadMore();
   }

   @Override
   public void showHistory(boolean isRefresh, @NotNull List<? extends TransactionItemResp> data) {
      CircleCreateSuccessModule adapter;
      if (isRefresh) {
         adapter = this.mAdapter;

         adapter.getData().clear();
      }

      adapter = this.mAdapter;

      adapter.getData().addAll(data);
      RecyclerView.Adapter recyclerAdapter = this.mAdapter;

      recyclerAdapter.notifyDataSetChanged();
      CircleCreateSuccessModule loadedAdapter = this.mAdapter;

      if (loadedAdapter.getData().size() == 0) {
         LinearLayout emptyView = (LinearLayout)this.findViewCached(R.id.ll_empty);
         emptyView.setVisibility(0);
      } else {
         LinearLayout emptyView = (LinearLayout)this.findViewCached(R.id.ll_empty);
         emptyView.setVisibility(8);
      }

   }

   @Override
   public void setLoadMoreEnabled(boolean isLoadable) {
      ((SmartRefreshLayout)this.findViewCached(R.id.trl_refresh)).setNoMoreData(!isLoadable);
   }

   @Override
   public void launchActivity(@NotNull Intent intent) {
      ArmsUtils.startActivity(intent);
   }

   /** Public, as RouterListener declares it: a new intent only replaces the current one. */
   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      setIntent(intent);
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      this.initViews();
      TransactionHistoryPresenter presenter = this.mPresenter;
      if (presenter != null) {
         presenter.loadHistory(true);
      }

   }

   // Looks up a view by id once and keeps it for later calls.
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.act_transaction_history;
   }

   @Override
   public void scheduleDelay(long delay) {
      IntentRouterKt.scheduleDelay(this, delay);
   }

   @Override
   public void showLoading() {
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
      d2 = {"com/renvenia/yiping/mvp/ui/activity/wallet/TransactionHistoryActivity$a", "", "Landroid/app/Activity;", "act", "Lwl/j1;", "a", "(Landroid/app/Activity;)V", "<init>", "()V", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public static final class Launcher {
      private Launcher() {
      }

      public final void start(@NotNull Activity act) {
         act.startActivity(new Intent(act, TransactionHistoryActivity.class));
      }

      public Launcher(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
