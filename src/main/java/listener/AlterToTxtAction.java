/*
 * Resets the group vote's description model to text, clears both media URLs, then redraws the
 * description from the model.
 */
package listener;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.view.VotePostModel;

import io.reactivex.functions.Action;

/** Switches the description back to text: the picture and video go. */
public final class AlterToTxtAction implements Action {
    private final GroupVotePostFragment fragment;

    public AlterToTxtAction(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mModel.setDescType(VotePostModel.DescType.Txt);
        fragment.mModel.setCoverImgUrl(null);
        fragment.mModel.setCoverVideoUrl(null);
        // The redraw comes last, after all three fields change, so the view shows the cleared
        // media.
        fragment.loadDesc(fragment.mModel);
    }
}
