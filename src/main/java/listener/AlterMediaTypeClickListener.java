package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.view.VotePostModel;

/**
 * The description's switch button: a text description asks before switching to a picture or
 * video, a picture or video one asks before switching back to text.
 */
public final class AlterMediaTypeClickListener implements View.OnClickListener {
    private final GroupVotePostFragment fragment;

    public AlterMediaTypeClickListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VotePostModel.DescType type = fragment.mModel.getDescType();
        if (type == null || type == VotePostModel.DescType.Txt) {
            fragment.mAlterToMediaDlg.show(fragment.getChildFragmentManager(), "AlterToMedia");
        } else {
            fragment.mAlterToTxtDlg.show(fragment.getChildFragmentManager(), "AlterToTxt");
        }
    }
}
