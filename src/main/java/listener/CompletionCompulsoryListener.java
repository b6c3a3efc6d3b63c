/*
 * Keeps the fill-in question model's required flag in step with the switch, stored as the string
 * "1" or "0" rather than a boolean.
 */
package listener;

import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionPostActivity;

/** The fill-in question's "required" switch: "1" when on, "0" when off. */
public final class CompletionCompulsoryListener implements CompoundButton.OnCheckedChangeListener {
    private final CompletionQuestionPostActivity activity;

    public CompletionCompulsoryListener(CompletionQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes only when the switch changes; the switch's starting state is not copied here.
        activity.getMModel().setRequired(isChecked ? "1" : "0");
    }
}
