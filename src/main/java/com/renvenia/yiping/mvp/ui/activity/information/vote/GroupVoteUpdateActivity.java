/*
 * Opens the vote editor for one vote. The vote id arrives as an intent extra, is appended to the
 * screen title and is handed to a GroupVotePostFragment set to its Update type, which fills the
 * content area. The back icon is hidden, and the right-hand text button just closes the screen.
 * Companion.start builds the intent with the same extra key that onCreate reads.
 */
package com.renvenia.yiping.mvp.ui.activity.information.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.vote.R;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

/**
 * 编辑小组团队投票信息
 */
public final class GroupVoteUpdateActivity extends AppCompatActivity {
    /**
     * Never null once onCreate has run, because a missing extra becomes an empty string.
     */
    public String mVoteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVoteId = getIntent().getStringExtra("EXTRA_COMMON");
        // The empty string keeps the title from ending in "null" and gives the fragment a non-null
        // id.
        if (mVoteId == null)
            mVoteId = "";
        setContentView(R.layout.act_group_vote_update);
        ((ImageView) findViewById(R.id.iv_bak_1)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.act_group_vote_update_title) + mVoteId);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(R.string.act_group_vote_update_right);
        tvRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.group_vote_update_right));
        // Finishing is all the right button does in this class.
        tvRight.setOnClickListener(it -> finish());
        tvRight.setVisibility(View.VISIBLE);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // earlier fragment, and replacing it again would swap it for a new one and lose its state.
        if (savedInstanceState == null) {
            final GroupVotePostFragment fragment = new GroupVotePostFragment();
            fragment.setData(mVoteId, GroupVotePostFragment.Type.Update);
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_content, fragment).commit();
        }
    }

    public static final Companion companion = new Companion();

    public final static class Companion {
        public Companion() {
        }

        /** The vote id goes under "EXTRA_COMMON", the key onCreate reads. */
        public final void start(final Activity act, final String voteId) {
            act.startActivity(new Intent(act, GroupVoteUpdateActivity.class)
                    .putExtra("EXTRA_COMMON", voteId));
        }
    }

	public void _$_clearFindViewByIdCache() {
		HashMap hashMap = this._$_findViewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * The id-to-view map is created lazily. A lookup that finds no view stores null, so the next
	 * call for that id searches again.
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
