package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;

/** The sort question's add button: the question with its options goes back to the survey. */
public final class SortSubmitClickListener implements View.OnClickListener {
    private final SortQuestionPostActivity activity;

    public SortSubmitClickListener(SortQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.synModel();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_COMMON", activity.getModel()));
        activity.finish();
    }
}
