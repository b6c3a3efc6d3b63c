/*
 * Collects, in the activity's model, the ids of options removed from a sort question so they can
 * be deleted. An option whose id is null or empty is ignored.
 */
package listener;

import adapter.QuestionOptionPostAdapter;

import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionPostReq;

import java.util.ArrayList;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SortQuestionPostActivity;

/** An option removed from the sort question: one the server has is sent for deletion. */
public final class OptionClickListener implements QuestionOptionPostAdapter.OnOptionClickListener {
    private final SortQuestionPostActivity activity;

    public OptionClickListener(SortQuestionPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionClick(int position, SurveyQuestionPostReq.Option item) {
        if (item.getId() != null && !item.getId().isEmpty()) {
            // The delete list is created only when the first removed option that has an id
            // arrives, so it stays null if none was removed.
            if (activity.getModel().getDelOptionIds() == null) {
                activity.getModel().setDelOptionIds(new ArrayList<>());
            }
            // Ids are appended with no duplicate check.
            activity.getModel().getDelOptionIds().add(item.getId());
        }
    }
}
