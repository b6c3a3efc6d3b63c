package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.Constant;

/** The form's button: posts a new group vote, or saves the changes of one being updated. */
public final class PostClickListener implements View.OnClickListener {
    private final GroupVotePostFragment fragment;

    public PostClickListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reqVotePost(fragment.mType == GroupVotePostFragment.Type.Update
                ? Constant.Dict.EditType.Update : Constant.Dict.EditType.Post);
    }
}
