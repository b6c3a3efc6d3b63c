package listener;

import android.content.Intent;

import app.vote.di.GroupVotePostFragment;

import io.reactivex.functions.Action;

/** Switching the description to a picture or a video starts with choosing the file. */
public final class AlterToMediaAction implements Action {
    private final GroupVotePostFragment fragment;

    public AlterToMediaAction(GroupVotePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"}), GroupVotePostFragment.PICK_DESC_MEDIA);
    }
}
