package listener;

import android.app.Activity;
import android.view.View;

/** The back arrow of a question's editor: leaves without an answer, so the survey keeps the question as it was. */
public final class CompletionBackClickListener implements View.OnClickListener {
    private final Activity activity;

    public CompletionBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
