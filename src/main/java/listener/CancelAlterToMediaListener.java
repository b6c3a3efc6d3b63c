package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

/** The reminder's cancel: closes it, the description stays as it is. */
public final class CancelAlterToMediaListener implements View.OnClickListener {
    private final GroupVotePostFragment.AlterToMediaReminderDialog dialog;

    public CancelAlterToMediaListener(GroupVotePostFragment.AlterToMediaReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
