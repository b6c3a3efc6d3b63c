package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;

/** The sort question's "add option" row: one more empty option to order. */
public final class AddOptionClickListener2 implements View.OnClickListener {
    private final SortQuestionPostActivity activity;

    public AddOptionClickListener2(SortQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOptionAdapter().addItem();
    }
}
