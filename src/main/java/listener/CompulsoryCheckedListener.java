/*
 * Keeps the sort question model's required flag in step with the switch, stored as the string "1"
 * or "0" rather than a boolean.
 */
package listener;

import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;

/** The sort question's "required" switch: "1" when on, "0" when off. */
public final class CompulsoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SortQuestionPostActivity activity;

    public CompulsoryCheckedListener(SortQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes only when the switch changes; the switch's starting state is not copied here.
        activity.getModel().setRequired(isChecked ? "1" : "0");
    }
}
