/*
 * Turns the vote description back into text. It sets the model's description type to Txt, clears
 * the cover image address and redraws the description from the model.
 */
package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.view.VotePostModel;

/** Removing the description's image makes it a text description again. */
public final class RemoveImageClickListener implements View.OnClickListener {
    private final GroupVotePostFragment fragment;

    public RemoveImageClickListener(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mModel.setDescType(VotePostModel.DescType.Txt);
        fragment.mModel.setCoverImgUrl(null);
        // Runs last, so the redraw sees both model changes.
        fragment.loadDesc(fragment.mModel);
    }
}
