/*
 * newInstance stores the maximum under "ARG_COMMON". onCreateDialog reads it back, defaulting to
 * 2, and uses it to bound a NumberPicker. OK passes the picked value to sendResult, while cancel
 * sends nothing. The caller must set a target fragment before showing the dialog, or the choice is
 * dropped.
 */
package app.circle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


/**
 * Picks how many options a multiple-choice vote allows, from 2 up to the given maximum. The
 * choice goes back to the target fragment's onActivityResult (RESULT_OK) as the Int extra
 * "ARG_COMMON_2".
 */
public final class NumberPickerDialog extends DialogFragment {
    private static final String ARG_MAX = "ARG_COMMON";

    public static NumberPickerDialog newInstance(int max) {
        NumberPickerDialog dialog = new NumberPickerDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MAX, max);
        dialog.setArguments(args);
        return dialog;
    }

    public void showDialog(FragmentManager manager) {
        if (manager != null) {
            show(manager, "NumberPickerDialog");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int max = requireArguments().getInt(ARG_MAX, 2);
        NumberPicker picker = new NumberPicker(requireContext());
        // The minimum is 2 unless max is below 2; then both bounds clamp to at least 1. So max 5
        // gives 2..5, max 1 gives 1..1, and max 0 or less also gives 1..1.
        picker.setMinValue(Math.min(2, Math.max(1, max)));
        picker.setMaxValue(Math.max(1, max));
        // Without wrapping, scrolling stops at the ends instead of jumping from the maximum back
        // to the minimum.
        picker.setWrapSelectorWheel(false);
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> sendResult(picker.getValue()))
                .create();
    }

    private void sendResult(int value) {
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra("ARG_COMMON_2", value);
            // The target's onActivityResult is called directly with the request code stored
            // alongside the target, not delivered through the activity.
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }
    }
}
