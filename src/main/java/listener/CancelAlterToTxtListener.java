package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

/** The reminder's cancel: closes it, the description stays as it is. */
public final class CancelAlterToTxtListener implements View.OnClickListener {
    private final GroupVotePostFragment.AlterToTxtReminderDialog dialog;

    public CancelAlterToTxtListener(GroupVotePostFragment.AlterToTxtReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
