/*
 * When the dialog it is attached to is dismissed, by whatever means, the posting fragment closes
 * itself through killMyself.
 */
package listener;

import android.content.DialogInterface;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;

/** The posted vote's ID and password were shown: the form closes. */
public final class SuccessPostDismissListener implements DialogInterface.OnDismissListener {
    private final GroupVotePostFragment fragment;
    private final InformationPostReq params;

    public SuccessPostDismissListener(GroupVotePostFragment fragment, InformationPostReq params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, so the fragment closes whether or not anything was shared
        // first.
        fragment.killMyself();
    }
}
