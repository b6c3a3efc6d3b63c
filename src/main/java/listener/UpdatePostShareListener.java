/*
 * On share, fills a format string with the vote's title, ID and password. It puts the result on
 * the clipboard as plain text labelled with the title, shows a toast and then closes the fragment.
 */
package listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.vote.di.GroupVotePostFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.ui.dialog.GroupVoteShareDialog;

import util.ToastUtils2;

/** Shares the vote: its title, ID and password go to the clipboard, to be sent to the group. */
public final class UpdatePostShareListener implements GroupVoteShareDialog.Operation {
    private final GroupVotePostFragment fragment;
    private final InformationPostReq params;

    public UpdatePostShareListener(GroupVotePostFragment fragment, InformationPostReq params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onShare() {
        // requireContext throws if the fragment is no longer attached, so this must run before
        // killMyself below.
        Context context = fragment.requireContext();
        // The argument order must match the placeholders of group_vote_share_text: title, then ID,
        // then password.
        String text = context.getString(R.string.group_vote_share_text, params.getTitle(), params.getId(), params.getVotePassword());
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(params.getTitle(), text));
        ToastUtils2.showToast(context, R.string.group_vote_share_copied);
        // Comes after the copy and the toast, so the text is on the clipboard before the fragment
        // goes.
        fragment.killMyself();
    }
}
