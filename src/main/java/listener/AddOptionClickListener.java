package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

/** The group vote form's "add option": a new empty option at the end of the list. */
public final class AddOptionClickListener implements View.OnClickListener {
    private final GroupVotePostFragment fragment;

    public AddOptionClickListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mOptionAdapter.addInfo(new VoteOptionPostReq());
    }
}
