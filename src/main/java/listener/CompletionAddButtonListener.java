package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionPostActivity;

/** The fill-in question's add button: the question as typed goes back to the survey. */
public final class CompletionAddButtonListener implements View.OnClickListener {
    private final CompletionQuestionPostActivity activity;

    public CompletionAddButtonListener(CompletionQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.synModel();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_COMMON", activity.getMModel()));
        activity.finish();
    }
}
