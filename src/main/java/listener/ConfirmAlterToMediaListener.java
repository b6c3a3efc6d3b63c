/*
 * Runs the dialog's stored action, then dismisses the dialog; a checked exception from the action
 * comes back unchecked.
 */
package listener;

import android.view.View;

import app.vote.di.GroupVotePostFragment;

/** The reminder's confirm: runs the switch and closes the reminder. */
public final class ConfirmAlterToMediaListener implements View.OnClickListener {
    private final GroupVotePostFragment.AlterToMediaReminderDialog dialog;

    public ConfirmAlterToMediaListener(GroupVotePostFragment.AlterToMediaReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Action.run declares Exception, hence the try; if it throws, dismiss is skipped and
            // the dialog stays open.
            dialog.action.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        dialog.dismiss();
    }
}
