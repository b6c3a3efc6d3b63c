package com.renvenia.yiping.mvp.ui.activity.information.vote;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * 编辑小组团队投票信息
 */
public final class GroupVoteUpdateActivity extends AppCompatActivity {

	public void _$_clearFindViewByIdCache() {
		HashMap hashMap = this._$_findViewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * Looks each id up once and keeps the view; a null result is stored but looked up again on the
	 * next call.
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

	private HashMap _$_findViewCache;
}
