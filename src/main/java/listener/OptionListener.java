package listener;

import adapter.VotePostOptionAdapter;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

/** A removed option leaves the list; one the server already has is sent for deletion. */
public final class OptionListener implements VotePostOptionAdapter.OnItemListener {
    private final GroupVotePostFragment fragment;

    public OptionListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemRemoved(int position, VoteOptionPostReq item) {
        CharSequence id = item.getId();
        if (id != null && id.length() > 0) {
            fragment.mModel.getOptDelList().add(item);
        }
        fragment.mOptionAdapter.removeInfo(position);
    }
}
