/*
 * Lets the user pick one citation from a searchable, paged list and returns its info id to the
 * activity that started it. A caller opens it for a result with CitationLauncher. initData wires
 * the listeners and asks the presenter for the first page, and the presenter answers through
 * showCitations, setLoadable and hideLoading. Pull-to-refresh and the keyboard search action
 * reload from the start, load-more appends, and tapping a row makes it the only selected one. The
 * check button returns the selected row's info id with result code 4 and closes the screen.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CitationVoteAdapter;

import app.contract.CitationVoteContract;
import app.di.CitationVoteComponent;
import app.inject.CitationVoteModule;
import app.intent.IntentRouterKt;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;
import com.renvenia.yiping.mvp.presenter.CitationVotePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CitationVoteActivity extends BaseActivity<CitationVotePresenter> implements CitationVoteContract.CitationVoteView {
   public static final CitationVoteActivity.CitationLauncher launcher = new CitationVoteActivity.CitationLauncher();
   private CitationVoteAdapter adapter;

   /**
    * Index of the tapped row in the adapter's list, or -1 when nothing is chosen. showCitations
    * resets it on refresh because the old index would point into replaced data.
    */
   private int selectedPosition = -1;

   /**
    * Sent with setResult, so the calling activity receives 4, not RESULT_OK, in onActivityResult.
    */
   private int resultCode = 4;
   private HashMap viewCache;

   @Override
   public void showMessage(@NotNull String message) {
      ArmsUtils.snackbarText(message);
   }

   @Override
   public void setupActivityComponent(@NotNull AppComponent appComponent) {
      CitationVoteComponent.builder().appComponent((xe.a_2) appComponent).citationVoteModule(new CitationVoteModule(this)).build().inject(this);
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.act_citation_vote;
   }

   @Override
   public void showLoading() {
   }

   @Override
   public void delay(long millisecond) {
      IntentRouterKt.scheduleDelay(null, millisecond);
   }

   @Override
   public void killMyself() {
      this.finish();
   }

   @Override
   public void initListeners() {
      ((EditText)this.findCachedView(R.id.et_citation_vote_search)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            // 3 is EditorInfo.IME_ACTION_SEARCH
            if (actionId == 3) {
               CitationVotePresenter presenter = CitationVoteActivity.this.mPresenter;
               if (presenter != null) {
                  EditText searchInput = (EditText)CitationVoteActivity.this.findCachedView(R.id.et_citation_vote_search);
                  // Asks for results from the start with the typed text as the last argument. The
                  // refresh and load-more calls below send null in that place.
                  presenter.requestCitationVotes(true, 1, 1, null, searchInput.getText().toString());
               }

               return true;
            } else {
               return false;
            }
         }
      });
      ((SmartRefreshLayout)this.findCachedView(R.id.trl_refresh)).setOnRefreshListener(new OnRefreshListener() {
         @Override
         public final void onRefresh(@NotNull RefreshLayout it) {
            CitationVotePresenter presenter = CitationVoteActivity.this.mPresenter;
            if (presenter != null) {
               presenter.requestCitationVotes(true, 1, 1, null, null);
            }

         }
      });
      ((SmartRefreshLayout)this.findCachedView(R.id.trl_refresh)).setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public final void onLoadMore(@NotNull RefreshLayout it) {
            CitationVotePresenter presenter = CitationVoteActivity.this.mPresenter;
            if (presenter != null) {
               // Load-more differs from refresh only in passing false as the first argument.
               presenter.requestCitationVotes(false, 1, 1, null, null);
            }

         }
      });
      RecyclerView contentView = (RecyclerView)this.findCachedView(R.id.rv_content);
      // The adapter starts with an empty list, which showCitations later fills through getInfos().
      SpUtils.initRecyclerView(contentView);
      ArrayList items = new ArrayList();
      this.adapter = new CitationVoteAdapter(items);
      RecyclerView contentList = (RecyclerView)this.findCachedView(R.id.rv_content);
      CitationVoteAdapter currentAdapter = this.adapter;
      contentList.setAdapter(currentAdapter);
      DefaultAdapter baseAdapter = this.adapter;
      baseAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<Object>() {
         @Override
         public final void onItemClick(@NotNull View view, int viewType, @NotNull Object data, int position) {
            // Clears the flag on every row, sets it on the tapped one and redraws the whole list,
            // so at most one row is marked. For example, tapping row 2 after row 0 unmarks row 0
            // and marks row 2.
            CitationVoteActivity.this.selectedPosition = position;
            Iterator iterator = CitationVoteActivity.this.adapter.getInfos().iterator();

            while(iterator.hasNext()) {
               CitationVoteResp resp = (CitationVoteResp)iterator.next();
               resp.setmIsSel(false);
            }

            CitationVoteActivity.this.adapter.getInfos().get(position).setmIsSel(true);
            CitationVoteActivity.this.adapter.notifyDataSetChanged();
         }
      });
      ((ImageView)this.findCachedView(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            CitationVoteActivity.this.finish();
         }
      });
      ((ImageView)this.findCachedView(R.id.iv_check)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // With no row chosen (-1), the tap does nothing and the screen stays open.
            if (CitationVoteActivity.this.selectedPosition > -1) {
               Intent intent = new Intent();
               Object selected = CitationVoteActivity.this.adapter.getInfos().get(CitationVoteActivity.this.selectedPosition);
               intent.putExtra("EXTRA_COMMON", ((CitationVoteResp)selected).getInfoId());
               CitationVoteActivity.this.setResult(CitationVoteActivity.this.resultCode, intent);
               CitationVoteActivity.this.finish();
            }

         }
      });
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      // Listeners and the adapter must exist before the first request, because showCitations
      // writes into the adapter.
      this.initListeners();
      CitationVotePresenter citationVotePresenter = this.mPresenter;
      if (citationVotePresenter != null) {
         citationVotePresenter.requestCitationVotes(true, 1, 1, null, null);
      }

   }

   @Override
   public void hideLoading() {
      ((SmartRefreshLayout)this.findCachedView(R.id.trl_refresh)).finishRefresh();
      ((SmartRefreshLayout)this.findCachedView(R.id.trl_refresh)).finishLoadMore();
   }

   @Override
   public void showCitations(boolean isRefresh, @NotNull List<? extends CitationVoteResp> data) {
      CitationVoteAdapter currentAdapter;
      // On refresh, the old rows are cleared and the selection is reset before the new page is
      // added. Otherwise the page is appended, so existing indices and the current selection stay
      // valid.
      if (isRefresh) {
         this.selectedPosition = -1;
         currentAdapter = this.adapter;
         currentAdapter.getInfos().clear();
      }

      currentAdapter = this.adapter;
      currentAdapter.getInfos().addAll(data);
      CitationVoteAdapter listAdapter = this.adapter;
      listAdapter.notifyDataSetChanged();
   }

   @Override
   public void setLoadable(boolean loadable) {
      ((SmartRefreshLayout)this.findCachedView(R.id.trl_refresh)).setEnableLoadMore(loadable);
   }

   @Override
   public void launchActivity(@NotNull Intent intent) {
      ArmsUtils.startActivity(intent);
   }

   /**
    * Builds the map on first use and caches each view lookup by id. A null result is stored but
    * looked up again on the next call.
    */
   public View findCachedView(int id) {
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

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public static final class CitationLauncher {
      private CitationLauncher() {
      }

      /** The chosen info id comes back to act's onActivityResult under requestCode. */
      public final void launch(@NotNull Activity act, int requestCode) {
         act.startActivityForResult(new Intent(act, CitationVoteActivity.class), requestCode);
      }
   }
}
