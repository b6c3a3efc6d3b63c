/*
 * Shows a vote's update screen. onCreate reads the vote id from the launching intent and titles
 * the screen with a text resource followed by that id. It then places a GroupVotePostFragment, set
 * to the Update type, into the content container. Companion.start is the matching entry point: it
 * stores the id under the same "EXTRA_COMMON" key that onCreate reads.
 */
package com.renvenia.vote.mvp.ui.activity.information.vote;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvenia.vote.R;
import com.renvenia.vote.mvp.ui.fragment.information.vote.GroupVotePostFragment;

import util.AppUtils;

import za.D_2;

public final class GroupVoteUpdateActivity extends AppCompatActivity {
    public String mVoteId;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVoteId = getIntent().getStringExtra("EXTRA_COMMON");
        // A missing extra becomes an empty string, so the title concatenation and setData never
        // receive null; the title then shows only the resource text.
        if (mVoteId == null)
            mVoteId = "";
        setContentView(2131558445);
        ((ImageView) findViewById(R.id.iv_bak_1)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText(AppUtils.getString(getApplicationContext(), 2131886380) + mVoteId);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(2131886320);
        tvRight.setTextColor(AppUtils.getColor(getApplicationContext(), 2131099883));
        // The listener does nothing but finish the activity.
        tvRight.setOnClickListener(it -> {
            finish();
        });
        tvRight.setVisibility(View.VISIBLE);
        final D_2 transaction = ca().a();
        final GroupVotePostFragment fragment = new GroupVotePostFragment();
        // The fragment gets the same id, possibly empty, together with the Update type before it
        // is placed into ll_content.
        fragment.setData(mVoteId, GroupVotePostFragment.Type.Update);
        transaction.b(R.id.ll_content, fragment).a();
    }

    public static final Companion companion = new Companion();

    public final static class Companion {
        public Companion() {
        }

        public final void start(final Activity act, final String voteId) {
            act.startActivity(new Intent(act, GroupVoteUpdateActivity.class)
                    .putExtra("EXTRA_COMMON", voteId));
        }
    }
}
