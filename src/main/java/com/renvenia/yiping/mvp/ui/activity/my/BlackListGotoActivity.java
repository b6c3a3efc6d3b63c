/*
 * Shows two block-list entries, one for users and one for content, each with its count, and opens
 * the matching list screen when one is tapped. Dagger injects a BlackListGotoPresenter through
 * setupActivityComponent. initData then wires the title and clicks and asks the presenter for the
 * counts, which come back through showBlackListCount. The same load runs again on onRestart and
 * when the error view of the lazily built status layout over ll_container is tapped. Most other
 * view callbacks forward to BlackListViewDefaults, while toasts, activity starts and countdowns go
 * to ToastUtils and IntentRouter.
 */
package com.renvenia.yiping.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.BlackListCountResp;
import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;
import com.renvenia.yiping.mvp.ui.widget.HorizontalKeyValueView;

import app.di.DaggerBlackListGotoComponent;

import app.contract.BlackListContract;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;

import app.inject.BlackListGotoModule;

import app.intent.IntentRouter;

import statuslayout.OnStatusChildClickListener;
import statuslayout.StatusLayoutManager;

import utils.ToastUtils;

public final class BlackListGotoActivity extends BaseActivity<BlackListGotoPresenter>
		implements BlackListContract.BlackListView {

	public static final Companion Companion = new Companion();

	/**
	 * Built on the first getStatusLayout call and reused after that.
	 */
	private StatusLayoutManager statusLayoutManager;

	public void _$_clearFindViewByIdCache() {
		HashMap hashMap = this._$_findViewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	private HashMap _$_findViewCache;

	@Override
	public StatusLayoutManager getStatusLayout() {
		if (this.statusLayoutManager == null) {
			this.statusLayoutManager = new StatusLayoutManager.Builder((LinearLayout) _$_findCachedViewById(R.id
					.ll_container)).setOnStatusChildClickListener(new OnStatusChildClickListener() {
				@Override
				public void onErrorChildClick(View view) {
					// Tapping the error view retries with the flag set to true, as the first load
					// in initData does. Empty and custom taps do nothing.
					BlackListGotoActivity.reloadFromStatic(BlackListGotoActivity.this, true);
				}

				@Override
				public void onEmptyChildClick(View view) {
				}

				@Override
				public void onCustomerChildClick(View view) {
				}
			}).build();
		}
		return this.statusLayoutManager;
	}

	@Override
	public void refreshBlackList() {
		((ImageView) _$_findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
		textView.setText(R.string.act_black_list_goto_title);
		((HorizontalKeyValueView) _$_findCachedViewById(R.id.hkvv_user_black_list)).setOnClickListener
				(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						UserBlackListActivity.launcher.start(BlackListGotoActivity.this);
					}
				});
		((HorizontalKeyValueView) _$_findCachedViewById(R.id.hkvv_content_black_list)).setOnClickListener
				(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						InformationBlackListActivity.launcher.start(BlackListGotoActivity.this);
					}
				});
	}

	@Override
	public void showNetError() {
		BlackListContract.BlackListView.BlackListViewDefaults.showNetError(this);
	}

	@Override
	public void setLoadingMore(boolean z) {
		BlackListContract.BlackListView.BlackListViewDefaults.setLoadingMore(this, z);
	}

	private final void loadData(boolean z) {
		// While no presenter has been injected the request is dropped, not queued.
		if (!(this.mPresenter == null)) {
			BlackListGotoPresenter blackListGotoPresenter = this.mPresenter;
			if (blackListGotoPresenter != null) {
				blackListGotoPresenter.loadBlackListCount(z);
			}
		}
	}

	/**
	 * Static route that the status-layout listener uses to reach the private loadData.
	 */
	public static final void reloadFromStatic(BlackListGotoActivity blackListGotoActivity, boolean z) {
		blackListGotoActivity.loadData(z);
	}

	@Override
	public void launchActivity(Intent intent) {
		ToastUtils.startActivity(intent);
	}

	@Override
	public void onCountdown(long j) {
		IntentRouter.scheduleDelay(this, j);
	}

	@Override
	public void onLoadFinish() {
		BlackListContract.BlackListView.BlackListViewDefaults.onLoadFinish(this);
	}

	@Override
	public void onLoadError() {
		BlackListContract.BlackListView.BlackListViewDefaults.onLoadError(this);
	}

	@Override
	public void showMessage(String str) {
		ToastUtils.showToast(str);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void setRefreshing(boolean z) {
		BlackListContract.BlackListView.BlackListViewDefaults.setRefreshing(this, z);
	}

	/**
	 * Both loading hooks do nothing in this class.
	 */
	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showBlackListCount(BlackListCountResp blackListCountResp) {
		((HorizontalKeyValueView) _$_findCachedViewById(R.id.hkvv_user_black_list)).setValueTxt(blackListCountResp
				.getUserCount());
		((HorizontalKeyValueView) _$_findCachedViewById(R.id.hkvv_content_black_list)).setValueTxt
				(blackListCountResp.getInfoCount());
	}

	@Override
	public void onSizeChanged(int i, int i2) {
		BlackListContract.BlackListView.BlackListViewDefaults.onSizeChanged(this, i, i2);
	}

	@Override
	public void initData(Bundle bundle) {
		// The handlers are set before the first request, so the entries are clickable while the
		// counts load.
		refreshBlackList();
		loadData(true);
	}

	/** Back from a list, whose unblocks change the counts, they load again. */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadData(false);
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// The module is given this activity, and inject then sets this activity's injected fields.
		DaggerBlackListGotoComponent.builder().appComponent((xe.AppComponent) appComponent)
				.blackListGotoModule(new BlackListGotoModule(this)).build().inject(this);
	}

	/**
	 * The map starts lazily. A missing view is stored as null, so the next call looks it up again.
	 */
	public View _$_findCachedViewById(int i) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap<>();
		}
		View view = (View) this._$_findViewCache.get(i);
		if (view == null) {
			view = findViewById(i);
			this._$_findViewCache.put(i, view);
		}
		return view;
	}

	@Override
	public int initView(Bundle bundle) {
		// Returns the layout id instead of inflating it, since setContentView is never called in
		// this class.
		return R.layout.act_black_list_goto;
	}

	public static final class Companion {
		/**
		 * With a private constructor, the static Companion field is the only instance, used as
		 * Companion.start(activity).
		 */
		private Companion() {
		}

		public final void start(Activity act) {
			act.startActivity(new Intent(act, BlackListGotoActivity.class));
		}
	}
}
